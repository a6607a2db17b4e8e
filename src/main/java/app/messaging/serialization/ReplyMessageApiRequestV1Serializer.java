/*
 * Reads and writes ReplyMessageApiRequestV1 through kotlinx.serialization using a six-element
 * descriptor: text, textHtml, attachments, clientMessageId, notificationData and type. All six are
 * flagged optional, so any subset may appear in the input. The list and map elements take their
 * serializers from the model's lazily resolved $childSerializers array, which childSerializers and
 * deserialize share; the other elements use the string serializer. Deserialize switches on each
 * decoded index and fills locals and a six-bit presence mask, then passes them all to the model's
 * constructor. serialize forwards field writing to the model's static write method.
 */
package app.messaging.serialization;

import app.welletra.CommonUtils;
import fr.ixvator.repositories.messaging.entities.api.ReplyMessageApiRequestV1;
import java.util.List;
import java.util.Map;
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

public final class ReplyMessageApiRequestV1Serializer implements GeneratedSerializer<ReplyMessageApiRequestV1> {
    /**
     * Declared before the static block, since the descriptor is built there with INSTANCE and Java
     * initializes static fields in textual order.
     */
    public static final ReplyMessageApiRequestV1Serializer INSTANCE = new ReplyMessageApiRequestV1Serializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("fr.ixvator.repositories.messaging.entities.api.ReplyMessageApiRequestV1", INSTANCE, 6);
        pluginGeneratedSerialDescriptor.addElement("text", true);
        pluginGeneratedSerialDescriptor.addElement("textHtml", true);
        pluginGeneratedSerialDescriptor.addElement("attachments", true);
        pluginGeneratedSerialDescriptor.addElement("clientMessageId", true);
        pluginGeneratedSerialDescriptor.addElement("notificationData", true);
        // type is optional in the input, yet it is the one element decoded as a non-nullable
        // string.
        pluginGeneratedSerialDescriptor.addElement("type", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] childSerializers() {
        // Only positions 2 and 4 of the Lazy array are read here; the other elements need no
        // model-specific serializer.
        Lazy[] childSerializers = ReplyMessageApiRequestV1.$childSerializers;
        KSerializer serializer = (KSerializer) childSerializers[2].getValue();
        KSerializer serializer2 = (KSerializer) childSerializers[4].getValue();
        // Entries follow descriptor order 0 to 5. The first five pass through CommonUtils.nullable
        // to match their nullable decodes, while type at index 5 does not.
        return new KSerializer[]{CommonUtils.nullable(StringSerializer.INSTANCE), CommonUtils.nullable(StringSerializer.INSTANCE), CommonUtils.nullable(serializer), CommonUtils.nullable(StringSerializer.INSTANCE), CommonUtils.nullable(serializer2), StringSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public ReplyMessageApiRequestV1 deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = INSTANCE.getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] childSerializers = ReplyMessageApiRequestV1.$childSerializers;
        // One bit per element in index order: 1 text, 2 textHtml, 4 attachments, 8
        // clientMessageId, 16 notificationData, 32 type. Input with only text and type gives 1 |
        // 32 = 33; an empty object gives 0.
        int mask = 0;
        String text = null;
        String textHtml = null;
        List attachments = null;
        String clientMessageId = null;
        Map notificationData = null;
        String type = null;
        boolean keepDecoding = true;
        while (keepDecoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    keepDecoding = false;
                    break;
                case 0:
                    text = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, text);
                    mask |= 1;
                    break;
                case 1:
                    textHtml = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, textHtml);
                    mask |= 2;
                    break;
                case 2:
                    // The raw List cast relies on the Lazy at index 2 resolving to a serializer
                    // whose output is a List.
                    attachments = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, (DeserializationStrategy) childSerializers[2].getValue(), attachments);
                    mask |= 4;
                    break;
                case 3:
                    clientMessageId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, clientMessageId);
                    mask |= 8;
                    break;
                case 4:
                    // Likewise, the Map cast depends on the serializer at index 4 producing a Map.
                    notificationData = (Map) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, (DeserializationStrategy) childSerializers[4].getValue(), notificationData);
                    mask |= 16;
                    break;
                case 5:
                    // type is read with decodeStringElement, so it comes back as a non-null
                    // String, unlike the nullable reads above.
                    type = beginStructure.decodeStringElement(serialDescriptor, 5);
                    mask |= 32;
                    break;
                default:
                    // Indices outside 0 to 5 are not in the descriptor and abort decoding.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new ReplyMessageApiRequestV1(mask, text, textHtml, attachments, clientMessageId, notificationData, type, null);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, ReplyMessageApiRequestV1 replyMessageApiRequestV1) {
        SerialDescriptor serialDescriptor = INSTANCE.getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        ReplyMessageApiRequestV1.write$Self$MessagingRepository_release(replyMessageApiRequestV1, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
