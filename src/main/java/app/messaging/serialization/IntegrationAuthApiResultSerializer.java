/*
 * Reads and writes IntegrationAuthApiResult through kotlinx.serialization with a single-element
 * descriptor holding flow_url. The element is flagged as required yet decoded as a nullable
 * string, so the key is expected but an explicit null is accepted as its value. Deserialize loops
 * until the end marker, stores the value and one presence bit, and passes both to the model's
 * constructor. serialize forwards field writing to the model's static write method.
 */
package app.messaging.serialization;

import app.welletra.CommonUtils;
import fr.ixvator.repositories.messaging.entities.api.IntegrationAuthApiResult;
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

public final class IntegrationAuthApiResultSerializer implements GeneratedSerializer<IntegrationAuthApiResult> {
    /**
     * Must precede the static block, which builds the descriptor with INSTANCE; static fields
     * initialize in textual order.
     */
    public static final IntegrationAuthApiResultSerializer INSTANCE = new IntegrationAuthApiResultSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("fr.ixvator.repositories.messaging.entities.api.IntegrationAuthApiResult", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("flow_url", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] childSerializers() {
        // This single entry matches descriptor index 0. CommonUtils.nullable pairs with the
        // nullable decode of flow_url.
        return new KSerializer[]{CommonUtils.nullable(StringSerializer.INSTANCE)};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public IntegrationAuthApiResult deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = INSTANCE.getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String flowUrl = null;
        boolean keepDecoding = true;
        // Bit 1 is the only bit used. mask is 1 when flow_url was read, even as null, and 0 when
        // the key never appeared.
        int mask = 0;
        while (keepDecoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                keepDecoding = false;
            } else if (decodeElementIndex != 0) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                flowUrl = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, flowUrl);
                mask |= 1;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new IntegrationAuthApiResult(mask, flowUrl, null);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, IntegrationAuthApiResult integrationAuthApiResult) {
        SerialDescriptor serialDescriptor = INSTANCE.getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        IntegrationAuthApiResult.write$Self$MessagingRepository_release(integrationAuthApiResult, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] typeParametersSerializers() {
        // The class has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
