package app.actions;

import download.ElementAnnotation;

/**
 * Writes and reads HistoryItemWrapper as two string elements: index 0 is url and index 1 is title.
 */
public final class HistoryItemWrapperSerializer implements i3.l_2 {
    public static final HistoryItemWrapperSerializer Instance;
    public static final i3.v_2 descriptor;

    static {
        HistoryItemWrapperSerializer serializer = new HistoryItemWrapperSerializer();
        Instance = serializer;
        // The descriptor name is the wire identity, and changing it breaks reading data already
        // stored.
        i3.v_2 builder = new i3.v_2("wrth.app.browser.screens.browser.HistoryItemWrapper", serializer, 2);
        builder.j("url", false);
        builder.k(new ElementAnnotation(1, 3));
        builder.j("title", false);
        builder.k(new ElementAnnotation(2, 3));
        descriptor = builder;
    }

    @Override
    public final f3.a_2[] a() {
        f3.a_2[] codecs = new f3.a_2[2];
        // Both elements share one codec instance.
        codecs[1] = codecs[0] = i3.A_2.a;
        return codecs;
    }

    @Override
    public final void b(k3.i_2 encoder, Object value) {
        HistoryItemWrapper wrapper = (HistoryItemWrapper) value;
        N2.h_2.e(encoder, "encoder");
        N2.h_2.e(wrapper, "value");
        i3.v_2 desc = descriptor;
        k3.i_2 composite = encoder.e(desc);
        // Elements are written in index order and the structure is closed afterward.
        composite.j(desc, 0, wrapper.url);
        composite.j(desc, 1, wrapper.title);
        composite.o(desc);
    }

    @Override
    public final Object c(k3.h_2 decoder) {
        N2.h_2.e(decoder, "decoder");
        i3.v_2 desc = descriptor;
        k3.h_2 composite = decoder.d(desc);
        composite.getClass();
        String url = null;
        boolean going = true;
        int seen = 0;
        String title = null;

        // Reads until index -1, so the elements may arrive in any order. A repeated index
        // overwrites the earlier value.
        while (going) {
            int index = composite.e(desc);
            switch (index) {
                case -1:
                    going = false;
                    break;
                case 0:
                    url = composite.i(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    title = composite.i(desc, 1);
                    seen |= 2;
                    break;
                // Any index other than 0 or 1 aborts decoding.
                default:
                    throw new f3.d_2(index);
            }
        }
        composite.endStructure(desc);

        // The seen bits go to the checking constructor, which rejects input missing url or title.
        return new HistoryItemWrapper(seen, url, title);
    }

    @Override
    public final g3.d_2 d() {
        return descriptor;
    }
}
