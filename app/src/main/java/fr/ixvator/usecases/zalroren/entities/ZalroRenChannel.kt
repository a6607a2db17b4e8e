/*
 * Sealed pair of singleton cases naming a channel: Messaging or Emails.
 */
package fr.ixvator.usecases.zalroren.entities

sealed class ZalroRenChannel {
    object Messaging : ZalroRenChannel()
    object Emails : ZalroRenChannel()
}
