/*
 * Reads and writes SuggestionMessageResult through kotlinx.serialization with a three-element
 * descriptor of id, label and content, all required non-nullable strings. Deserialize loops over
 * element indices until the end marker, reading each string and setting a presence bit, then
 * passes the values and mask to the model's constructor. Serialize places the model's static write
 * method between beginStructure and endStructure. Both paths read the same static descriptor.
 */
package app.messaging.serialization;

import fr.ixvator.repositories.messaging.entities.api.SuggestionMessageResult;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class SuggestionMessageResultSerializer implements GeneratedSerializer<SuggestionMessageResult> {
    /**
     * Placed before the static block because the descriptor is created there with INSTANCE; static
     * fields initialize top to bottom.
     */
    public static final SuggestionMessageResultSerializer INSTANCE = new SuggestionMessageResultSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("fr.ixvator.repositories.messaging.entities.api.SuggestionMessageResult", INSTANCE, 3);
        // false marks each element as required in the descriptor.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("label", false);
        pluginGeneratedSerialDescriptor.addElement("content", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] childSerializers() {
        // Three string serializers, one per descriptor index. None is nullable, which matches the
        // decodeStringElement reads.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public SuggestionMessageResult deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = INSTANCE.getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Bits 1, 2 and 4 stand for id, label and content. A complete object yields 7, and a
        // missing key leaves its bit clear and its local null.
        int mask = 0;
        String id = null;
        String label = null;
        String content = null;
        boolean keepDecoding = true;
        while (keepDecoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE. Indices are handled in whatever order the input
            // supplies them.
            if (decodeElementIndex == -1) {
                keepDecoding = false;
            } else if (decodeElementIndex == 0) {
                id = beginStructure.decodeStringElement(serialDescriptor, 0);
                mask |= 1;
            } else if (decodeElementIndex == 1) {
                label = beginStructure.decodeStringElement(serialDescriptor, 1);
                mask |= 2;
            } else if (decodeElementIndex != 2) {
                // Any index beyond 2 is outside the descriptor and raises UnknownFieldException.
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                content = beginStructure.decodeStringElement(serialDescriptor, 2);
                mask |= 4;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new SuggestionMessageResult(mask, id, label, content, null);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, SuggestionMessageResult suggestionMessageResult) {
        SerialDescriptor serialDescriptor = INSTANCE.getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        SuggestionMessageResult.write$Self$MessagingRepository_release(suggestionMessageResult, beginStructure, serialDescriptor);
        // endStructure must follow the write call to close the object opened by beginStructure.
        beginStructure.endStructure(serialDescriptor);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
