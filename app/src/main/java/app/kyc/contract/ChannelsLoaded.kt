/*
 * Event carrying a loaded list of channels; two instances are equal when their lists are equal,
 * and hashing follows the list.
 */
package app.kyc.contract

class ChannelsLoaded(
    val channels: List<Any?>,
) : KycBase() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChannelsLoaded) return false
        if (channels != other.channels) return false

        return true
    }

    override fun hashCode(): Int {
        return channels.hashCode()
    }

    override fun toString(): String {
        return "Success(channels=$channels)"
    }
}
