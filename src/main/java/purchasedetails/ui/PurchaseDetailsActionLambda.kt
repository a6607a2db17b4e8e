/*
 * Renders one lazy-list item as a cancel-transaction block, picking a variant from switchingField0
 * each time the list calls it with an item scope, a composer and changed flags. Both branches
 * check the flags, then either call X() or fetch or rebuild a click callback tied to activity and
 * pass it to showCancelTransaction. The branches differ only in the integer given to
 * AdRegionContinuation.
 */
package purchasedetails.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.foundation.lazy.LazyItemScope
import fr.ixvator.features.pelrotix.ui.detailspurchase.PelroTixPurchaseDetailsComposeActivity
import purchasedetails.components.showCancelTransaction

class PurchaseDetailsActionLambda(
    val activity: PelroTixPurchaseDetailsComposeActivity,
    val switchingField0: Int
) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(
        items: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        // Compose's Composer.Empty sentinel, compared by identity below to spot a value that has
        // not been stored yet.
        val emptyValue = androidx.compose.runtime.Composer.Companion.getEmpty()
        // 0 selects the callback built with 1; every other value, not just 1, takes the branch
        // built with 3.
        when (switchingField0) {
            0 -> {
                // Masking with 0x11 keeps bits 0 and 4, and the result is false only when it is
                // exactly 16: changed 18 gives 16 and false, changed 19 gives 17 and true, and
                // changed 0 gives 0 and true.
                val parametersChanged = (changed and 0x11) != 16
                // Unchecked cast: any other Composer implementation throws ClassCastException
                // here.
                val composerImpl = composer as ComposerImpl
                if (composerImpl.U(changed and 1, parametersChanged)) {
                    val activityChanged = composerImpl.i(activity)
                    var onSeeRefundTermsClick = composerImpl.P()
                    // A new AdRegionContinuation is made only when i(activity) is true or the
                    // value read back is still the empty sentinel; otherwise the earlier instance
                    // is passed on.
                    if (activityChanged || onSeeRefundTermsClick === emptyValue) {
                        onSeeRefundTermsClick = AdRegionContinuation(activity, 1)
                        composerImpl.p0(onSeeRefundTermsClick)
                    }
                    showCancelTransaction(0, composerImpl, null, onSeeRefundTermsClick as Function0<*>)
                } else {
                    composerImpl.X()
                }
            }

            else -> {
                val parametersChanged = (changed and 0x11) != 16
                val composerImpl = composer as ComposerImpl
                if (composerImpl.U(changed and 1, parametersChanged)) {
                    val activityChanged = composerImpl.i(activity)
                    var onSeeRefundTermsClick = composerImpl.P()
                    if (activityChanged || onSeeRefundTermsClick === emptyValue) {
                        onSeeRefundTermsClick = AdRegionContinuation(activity, 3)
                        composerImpl.p0(onSeeRefundTermsClick)
                    }
                    showCancelTransaction(0, composerImpl, null, onSeeRefundTermsClick as Function0<*>)
                } else {
                    composerImpl.X()
                }
            }
        }
    }
}
