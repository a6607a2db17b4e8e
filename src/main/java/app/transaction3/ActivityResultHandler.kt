/*
 * Reacts to an activity result for one of three screens, chosen by kind. The kind fixes both the
 * target's type and the result's type, and a mismatched pairing fails at the casts.
 */
package app.transaction3

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.trade.TradeKind
import fr.ixvator.features.obvenex.BookInformationIsbn
import fr.ixvator.features.obvenex.ui.pages.isbn.compose.DepositIsbnComposePageFragment
import fr.ixvator.features.mivavan.ui.MivaVanActivity
import fr.ixvator.features.pelrotix.ui.listing.P2PMyTransactionsListingActivity

internal class ActivityResultHandler(
    private val kind: Int,
    private val target: Any,
) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when (kind) {
            0 -> {
                val activity = target as P2PMyTransactionsListingActivity
                // Only RESULT_OK reloads, and it forces both the purchase list and the sale list.
                if ((result as ActivityResult).resultCode == Activity.RESULT_OK) {
                    activity.viewModel.loadTransactions(forceReload = true, TradeKind.Purchase)
                    activity.viewModel.loadTransactions(forceReload = true, TradeKind.Sale)
                }
            }
            1 -> {
                val fragment = target as DepositIsbnComposePageFragment
                // A null result falls to the else branch, since its result code reads as null.
                val activityResult = result as ActivityResult?
                when (activityResult?.resultCode) {
                    // 33 reloads the page. 32 hands any parcelable book information in the
                    // returned intent to the view model, and a missing intent or extra is ignored.
                    33 -> fragment.viewModel.reload()
                    32 -> {
                        (activityResult ?: throw NullPointerException())
                            .data
                            ?.getParcelableExtra<BookInformationIsbn?>("BOOK_INFORMATION_KEY")
                            ?.also { fragment.viewModel.setIsbnBookInformation(it) }
                    }
                    else -> {}
                }
            }
            else -> {
                val activity = target as MivaVanActivity
                // Here the result is a Boolean rather than an ActivityResult, and a null result
                // fails this cast.
                val shouldReload = result as Boolean
                if (shouldReload) activity.viewModel.value.loadFirstPage()
                // The flag is passed on under followed_sellers_should_reload_result with
                // RESULT_OK, whether or not a reload happened.
                activity.setResult(Activity.RESULT_OK, Intent().putExtra("followed_sellers_should_reload_result", shouldReload))
            }
        }
    }
}
