/*
 * Reads and writes InboxMetadataApiResult through kotlinx.serialization with a fixed three-element
 * descriptor: current_user, next_page_hash and size. The static descriptor is built once and
 * shared by deserialize and serialize through INSTANCE.getDescriptor(). childSerializers lists one
 * serializer per element in the same index order. Decoding loops over element indices until the
 * decoder signals the end, collecting the values and a presence bitmask that are handed to the
 * model's constructor. Encoding hands the field writing to the model's own static write method.
 */
package app.messaging.serialization;

import app.welletra.CommonUtils;
import fr.ixvator.repositories.messaging.entities.api.InboxMetadataApiResult;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class InboxMetadataApiResultSerializer implements GeneratedSerializer<InboxMetadataApiResult> {
    /**
     * INSTANCE must be declared before the static block, because Java runs static initializers in
     * textual order and the descriptor is constructed with INSTANCE as its serializer; swapping
     * them would pass null.
     */
    public static final InboxMetadataApiResultSerializer INSTANCE = new InboxMetadataApiResultSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("fr.ixvator.repositories.messaging.entities.api.InboxMetadataApiResult", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("current_user", false);
        // The second argument marks optionality: only next_page_hash may be absent from the input,
        // while current_user and size are flagged as required.
        pluginGeneratedSerialDescriptor.addElement("next_page_hash", true);
        pluginGeneratedSerialDescriptor.addElement("size", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] childSerializers() {
        // The order must match descriptor indices 0, 1 and 2. next_page_hash goes through
        // CommonUtils.nullable to match its nullable decode below.
        return new KSerializer[]{StringSerializer.INSTANCE, CommonUtils.nullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public InboxMetadataApiResult deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = INSTANCE.getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean keepDecoding = true;
        int size = 0;
        String currentUser = null;
        String nextPageHash = null;
        // Each decoded element sets its bit: 1 for current_user, 2 for next_page_hash and 4 for
        // size. Input with current_user and size but no next_page_hash yields 1 | 4 = 5.
        int mask = 0;
        while (keepDecoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE, the end of the object.
            if (decodeElementIndex == -1) {
                keepDecoding = false;
            } else if (decodeElementIndex == 0) {
                currentUser = beginStructure.decodeStringElement(serialDescriptor, 0);
                mask |= 1;
            } else if (decodeElementIndex == 1) {
                nextPageHash = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, nextPageHash);
                mask |= 2;
            } else if (decodeElementIndex != 2) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                size = beginStructure.decodeIntElement(serialDescriptor, 2);
                mask |= 4;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new InboxMetadataApiResult(mask, currentUser, nextPageHash, size, null);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, InboxMetadataApiResult inboxMetadataApiResult) {
        SerialDescriptor serialDescriptor = INSTANCE.getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        InboxMetadataApiResult.write$Self$MessagingRepository_release(inboxMetadataApiResult, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
