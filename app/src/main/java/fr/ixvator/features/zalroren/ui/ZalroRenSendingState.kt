/*
 * Two-state flag that tells whether a reply is being sent.
 */
package fr.ixvator.features.zalroren.ui

sealed class ZalroRenSendingState {
        object Sending : ZalroRenSendingState()
        object NotSending : ZalroRenSendingState()
    }
