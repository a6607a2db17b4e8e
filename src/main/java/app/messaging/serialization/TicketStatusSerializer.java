/*
 * Serializes TicketStatus by forwarding deserialize and serialize to a FallbackEnumSerializer
 * built around the enum's cached serializer, with UNKNOWN as the fallback value.
 */
package app.messaging.serialization;

import fr.ixvator.repositories.messaging.entities.api.TicketStatus;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import serializers7.FallbackEnumSerializer;

public final class TicketStatusSerializer implements KSerializer<TicketStatus> {
    // Unknown values fall back to TicketStatus.UNKNOWN
    public final FallbackEnumSerializer<TicketStatus> serializer = new FallbackEnumSerializer<>((KSerializer) TicketStatus.$cachedKeepSerializer$delegate.getValue(), TicketStatus.UNKNOWN);
    /**
     * serializer is an instance field, so INSTANCE and any other instance each build their own
     * wrapper.
     */
    public static final TicketStatusSerializer INSTANCE = new TicketStatusSerializer();

    public TicketStatusSerializer() {
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public TicketStatus deserialize(Decoder decoder) {
        return this.serializer.deserialize(decoder);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy
    public SerialDescriptor getDescriptor() {
        // The descriptor comes from the wrapped delegate, so this serializer reports the same
        // shape as the enum's own serializer.
        return this.serializer.delegate.getDescriptor();
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, TicketStatus ticketStatus) {
        this.serializer.serialize(encoder, ticketStatus);
    }
}
