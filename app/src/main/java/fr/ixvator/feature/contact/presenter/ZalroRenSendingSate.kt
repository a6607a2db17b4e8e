/*
 * A two-value flag that tells whether a reply is being sent.
 */
package fr.ixvator.feature.contact.presenter

sealed class ZalroRenSendingSate {
  object Sending : ZalroRenSendingSate()

  object NotSending : ZalroRenSendingSate()
}
