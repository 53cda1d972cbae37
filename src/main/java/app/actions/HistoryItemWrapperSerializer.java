/*
 * Encodes and decodes HistoryItemWrapper as a structure of two string elements, url at index 0 and
 * title at index 1. The static block builds the one shared descriptor under the serial name shown,
 * with a ProtoNumberAdapter annotation carrying 1 or 2 after each element. serialize writes both
 * elements in index order. deserialize takes whatever indexes the decoder returns, records each
 * one in a bitmask, and passes that mask to the wrapper's checking constructor.
 */
package app.actions;

import adapters.GeneratedSerializerAdapter;
import adapters.ProtoNumberAdapter;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class HistoryItemWrapperSerializer implements GeneratedSerializerAdapter {
    public static final HistoryItemWrapperSerializer Instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        HistoryItemWrapperSerializer serializer = new HistoryItemWrapperSerializer();
        Instance = serializer;
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("wrth.app.browser.screens.browser.HistoryItemWrapper", serializer, 2);
        // false marks the element as required. pushAnnotation applies to the element added just
        // before it, so each addElement call must come before its annotation.
        builder.addElement("url", false);
        builder.pushAnnotation(new ProtoNumberAdapter(1, 3));
        builder.addElement("title", false);
        builder.pushAnnotation(new ProtoNumberAdapter(2, 3));
        descriptor = builder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] codecs = new KSerializer[2];
        // Both elements share StringSerializer.INSTANCE.
        codecs[1] = codecs[0] = StringSerializer.INSTANCE;
        return codecs;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        HistoryItemWrapper wrapper = (HistoryItemWrapper) value;
        adapters.IntrinsicsAdapter.checkNotNullParameter(encoder, "encoder");
        adapters.IntrinsicsAdapter.checkNotNullParameter(wrapper, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.encodeStringElement(desc, 0, wrapper.url);
        composite.encodeStringElement(desc, 1, wrapper.title);
        composite.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        adapters.IntrinsicsAdapter.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        composite.getClass();
        String url = null;
        boolean going = true;
        int seen = 0;
        String title = null;

        while (going) {
            // The decoder can return indexes in any order. A repeated index overwrites the earlier
            // value, and its bit stays set. -1 is CompositeDecoder.DECODE_DONE, which ends the
            // loop.
            int index = composite.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    going = false;
                    break;
                case 0:
                    url = composite.decodeStringElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    title = composite.decodeStringElement(desc, 1);
                    seen |= 2;
                    break;
                default:
                    // Any index other than -1, 0 or 1 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(desc);

        // For example, input holding only a title gives seen 2, and the constructor then throws
        // because url is missing.
        return new HistoryItemWrapper(seen, url, title);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
