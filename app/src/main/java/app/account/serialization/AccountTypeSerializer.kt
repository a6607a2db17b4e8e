/*
 * Decodes an AccountType leniently and encodes it strictly. Decoding first tries an integer index,
 * then the delegate's JSON form, and returns PART if both attempts fail. Encoding always goes
 * through the delegate, so the output follows the delegate's format rather than the integer index.
 */
package app.account.serialization

import fr.ixvator.core.account.AccountType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonDecoder

/**
 * Reads an [AccountType] from its integer index, falls back to the delegate's JSON form and
 * finally to [AccountType.PART].
 */
class AccountTypeSerializer(
    private val delegate: KSerializer<Any>,
) : KSerializer<AccountType> {

    override val descriptor: SerialDescriptor
        get() = delegate.descriptor

    override fun deserialize(decoder: Decoder): AccountType {
        return runCatching {
            // For example, 2 gives PRO and 1 gives PART; any other integer throws, which moves
            // decoding on to the JSON fallback.
            when (decoder.decodeInt()) {
                PRO_SERIAL_INDEX -> AccountType.PRO
                PART_SERIAL_INDEX -> AccountType.PART
                else -> throw IllegalArgumentException("Unknown value")
            }
        }.recoverCatching {
            // If the decoder is not a JsonDecoder, the cast throws; that failure, like any other,
            // reaches getOrDefault and yields PART.
            Json.decodeFromJsonElement(delegate, (decoder as JsonDecoder).decodeJsonElement()) as AccountType
        }.getOrDefault(AccountType.PART)
    }

    override fun serialize(encoder: Encoder, value: AccountType) {
        delegate.serialize(encoder, value)
    }

    companion object {
        private const val PART_SERIAL_INDEX = 1
        private const val PRO_SERIAL_INDEX = 2
    }
}
