/*
 * Supplies two three-argument composable bodies for the purchase details screen, told apart by
 * kind. Kind 0 takes the scaffold's inner padding, the Composer and flags, and lays out the padded
 * details column. Kind 1 takes a LazyItemScope, the Composer and flags, and delegates to the
 * activity's transaction summary. The two public constructors differ only in argument order, and
 * that order alone sets kind.
 */
package purchasedetails.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import detailsections.DetailsColumn
import detailslist.DetailsListContent
import fr.ixvator.features.pelrotix.ui.detailspurchase.PelroTixPurchaseDetailsComposeActivity
import app.delivery6.TransactionPurchaseDetails

// kind 0: scaffold content holding the details list; kind 1: list item showing the transaction summary.
class PurchaseDetailsLazyItem private constructor(
    val kind: Int,
    val viewState: TransactionPurchaseDetails,
    val activity: PelroTixPurchaseDetailsComposeActivity,
    val isBuyer: Boolean,
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Order (viewState, activity, isBuyer) gives kind 0, the scaffold content.
     */
    constructor(
        viewState: TransactionPurchaseDetails,
        activity: PelroTixPurchaseDetailsComposeActivity,
        isBuyer: Boolean,
    ) : this(0, viewState, activity, isBuyer)

    /**
     * Order (activity, viewState, isBuyer) gives kind 1, the summary list item.
     */
    constructor(
        activity: PelroTixPurchaseDetailsComposeActivity,
        viewState: TransactionPurchaseDetails,
        isBuyer: Boolean,
    ) : this(1, viewState, activity, isBuyer)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                val innerPaddings = p1 as PaddingValues
                val composer = p2 as Composer
                var flags = p3 as Int
                // When the caller left the padding bits at 0, they are computed here: 4 if
                // innerPaddings changed since the last composition, 2 if it is the same.
                if (flags and 0x6 == 0) {
                    flags = flags or if (composer.changed(innerPaddings)) 4 else 2
                }
                // 0x13 masks the padding bits and 16; flags 18 (same padding plus 16) allows
                // skipping, while 20 (changed padding plus 16) gives 20 and 19 = 16, so the list
                // recomposes.
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    val modifier = Modifier.padding(innerPaddings).fillMaxSize(1.0f)
                    val contentPadding = PaddingValues(16.dp, 16.dp, 16.dp, 16.dp)
                    val arrangement = Arrangement.spacedBy(16.dp)
                    // The remembered list content is rebuilt when the viewState or activity
                    // instance changes, and kept otherwise.
                    val changed = composer.changedInstance(viewState) or composer.changedInstance(activity)
                    var content = composer.rememberedValue()
                    if (changed || content === Composer.Empty) {
                        content = DetailsListContent(viewState, isBuyer, activity, 4)
                        composer.updateRememberedValue(content)
                    }
                    DetailsColumn.show(
                        modifier, null, contentPadding, false, arrangement, null, null, false, null,
                        content as (Any?) -> Unit, composer, 24960, 490,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Only the type is checked; the scope itself is not used.
                p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = p3 as Int
                // 0x11 masks bits 1 and 16; skipping is allowed only when flags and 0x11 equals
                // 16, e.g. flags 16.
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    activity.transactionSummary(viewState, isBuyer, composer, 48)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
