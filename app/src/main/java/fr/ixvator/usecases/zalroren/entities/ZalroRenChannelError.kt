/*
 * Channel failures extend Throwable, so they can be thrown; only UnknownChannel carries text.
 */
package fr.ixvator.usecases.zalroren.entities

sealed class ZalroRenChannelError : Throwable() {
    object GenericError : ZalroRenChannelError()
    object Unauthorized : ZalroRenChannelError()
    object DeletedAd : ZalroRenChannelError()
    /**
     * The given text becomes Throwable's message.
     */
    data class UnknownChannel(override val message: String) : ZalroRenChannelError()
}
