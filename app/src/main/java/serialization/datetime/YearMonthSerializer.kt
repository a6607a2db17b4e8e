/*
 * Writes a YearMonth as its toString text and reads it back with YearMonth.parse, so the stored
 * form is whatever toString produces and any string that parse rejects makes decoding throw.
 */
package serialization.datetime

import kotlinx.datetime.YearMonth
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object YearMonthSerializer : KSerializer<YearMonth> {
    override val descriptor = PrimitiveSerialDescriptor("kotlinx.datetime.YearMonth", PrimitiveKind.STRING)
    override fun deserialize(decoder: Decoder): YearMonth = YearMonth.parse(decoder.decodeString())
    override fun serialize(encoder: Encoder, value: YearMonth) = encoder.encodeString(value.toString())
}
