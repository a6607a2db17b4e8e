/*
 * Three deposit UI event classes nested in a sealed class; two carry an AdDeposit, the third
 * carries nothing.
 */
package fr.ixvator.feature.deposit.ui.events

import fr.ixvator.feature.deposit.entities.AdDeposit

sealed class DepositEvent {

    class ShowAdInsertionConfirmationEvent(val adDeposit: AdDeposit)
    class DraftAdSelectedEvent(val ad: AdDeposit)
    class NewDepositFromDraftEvent
}
