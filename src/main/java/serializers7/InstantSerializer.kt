package serializers7

import instant.Instant2
import serialization.LabelInformationSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object InstantSerializer : KSerializer<Instant2> {
    /**
     * Must run before delegate is assigned; reordering these initialisers would reach
     * LabelInformationSerializer before Instant2 is ready.
     */
    init {
        // Touches Instant2 so its static state is initialised before the delegate is set.
        val instant = Instant2.DEFAULT
    }

    /**
     * Every call forwards to this delegate, so format and descriptor are whatever it defines.
     */
    private val delegate: LabelInformationSerializer = LabelInformationSerializer

    public override val descriptor: SerialDescriptor
        get() = delegate.descriptor

    public override fun deserialize(decoder: Decoder): Instant2 {
        return delegate.deserialize(decoder)
    }

    public override fun serialize(encoder: Encoder, value: Instant2) {
        delegate.serialize(encoder, value)
    }
}
