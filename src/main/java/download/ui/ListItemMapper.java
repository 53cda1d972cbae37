/*
 * Function1 that maps a position to the item at that index and returns mapper applied to it. Every
 * kind unboxes the position the same way before the lookup. A position outside the list throws
 * from List.get before mapper runs.
 */
package download.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ListItemMapper extends Lambda implements Function1 {

    public final int kind;
    public final Function1 mapper;
    public final List items;

    public ListItemMapper(Function1 mapper, List items, int kind) {
        super(1);
        this.kind = kind;
        this.mapper = mapper;
        this.items = items;
    }

    @Override
    public final Object invoke(Object position) {
        int index;
        switch (this.kind) {
            case 0:
                index = ((Number) position).intValue();
                break;
            default:
                index = ((Number) position).intValue();
                break;
        }
        return mapper.invoke(items.get(index));
    }
}
