/*
 * Reads and writes InboxPartnerApiResult through kotlinx.serialization using a three-element
 * descriptor: id, name and type. id and name are plain strings, while type is a nullable UserType.
 * Its serializer comes from the model's lazily resolved $childSerializers array, so
 * childSerializers and deserialize use the same instance. Decoding walks element indices until the
 * end marker, records each element in a presence bitmask and passes the values and mask to the
 * model's constructor. serialize forwards field writing to the model's static write method.
 */
package app.messaging.serialization;

import app.welletra.CommonUtils;
import fr.ixvator.repositories.messaging.entities.api.InboxPartnerApiResult;
import fr.ixvator.repositories.messaging.entities.api.UserType;
import kotlin.Lazy;
import kotlinx.serialization.DeserializationStrategy;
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

public final class InboxPartnerApiResultSerializer implements GeneratedSerializer<InboxPartnerApiResult> {
    /**
     * Declared before the static block so that the descriptor built there with INSTANCE does not
     * receive null; Java runs static initializers top to bottom.
     */
    public static final InboxPartnerApiResultSerializer INSTANCE = new InboxPartnerApiResultSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("fr.ixvator.repositories.messaging.entities.api.InboxPartnerApiResult", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        // Only type is optional; id and name are flagged as required.
        pluginGeneratedSerialDescriptor.addElement("type", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] childSerializers() {
        // Index 2 resolves the Lazy at position 2 of the model's array, which must stay aligned
        // with the descriptor's element order.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, CommonUtils.nullable((KSerializer) InboxPartnerApiResult.$childSerializers[2].getValue())};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public InboxPartnerApiResult deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = INSTANCE.getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] childSerializers = InboxPartnerApiResult.$childSerializers;
        boolean keepDecoding = true;
        // Bits 1, 2 and 4 mark id, name and type as read. For example, id plus name without type
        // gives 3.
        int mask = 0;
        String id = null;
        String name = null;
        UserType userType = null;
        while (keepDecoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                keepDecoding = false;
            } else if (decodeElementIndex == 0) {
                id = beginStructure.decodeStringElement(serialDescriptor, 0);
                mask |= 1;
            } else if (decodeElementIndex == 1) {
                name = beginStructure.decodeStringElement(serialDescriptor, 1);
                mask |= 2;
            } else if (decodeElementIndex != 2) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                userType = (UserType) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, (DeserializationStrategy) childSerializers[2].getValue(), userType);
                mask |= 4;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // A missing type leaves userType null and its bit clear, and the constructor receives
        // both.
        return new InboxPartnerApiResult(mask, id, name, userType, null);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, InboxPartnerApiResult inboxPartnerApiResult) {
        SerialDescriptor serialDescriptor = INSTANCE.getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        InboxPartnerApiResult.write$Self$MessagingRepository_release(inboxPartnerApiResult, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
