package serializers7

import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object InstantSerializer : KSerializer<Instant> {
    /**
     * Must run before delegate is assigned; reordering these initialisers would reach
     * InstantIso8601Serializer before Instant is ready.
     */
    init {
        // Touches Instant so its static state is initialised before the delegate is set.
        val instant = Instant.Companion
    }

    /**
     * Every call forwards to this delegate, so format and descriptor are whatever it defines.
     */
    private val delegate: InstantIso8601Serializer = InstantIso8601Serializer

    public override val descriptor: SerialDescriptor
        get() = delegate.descriptor

    public override fun deserialize(decoder: Decoder): Instant {
        return delegate.deserialize(decoder)
    }

    public override fun serialize(encoder: Encoder, value: Instant) {
        delegate.serialize(encoder, value)
    }
}
