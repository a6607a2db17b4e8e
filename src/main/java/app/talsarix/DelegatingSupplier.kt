/*
 * Returns a value picked by kind from a single target. Most kinds cast the target to a fragment or
 * other type and return it. Others call a nested provider, resolver or supplier and cast its
 * result to ViewModelStoreOwner, and two run a side effect and return Unit. Suppliers can chain,
 * since several kinds expect the target to be another DelegatingSupplier. A kind paired with the
 * wrong target fails with ClassCastException when invoked, not when constructed.
 */
package app.talsarix

import androidx.lifecycle.ViewModelStoreOwner
import androidx.compose.runtime.Composer
import app.dynamicform3.FragmentProvider
import app.holder.ValueHolder
import app.adview.support.LazyResolver
import app.textvalue.CharSequenceText
import app.ui.compose20.LayoutBounds
import app.ui.selection.SelectionHolder
import fr.ixvator.features.obvenex.ui.pages.isbn.compose.DepositIsbnComposePageFragment
import fr.ixvator.features.obvenex.ui.pages.location.DynamicLocationFragment
import fr.ixvator.features.messagingconversation.ui.webviews.MessagingWebViewDialogFragment
import fr.ixvator.features.p2pbuyerreturnform.BelveZoFormComposeModalFragment
import fr.ixvator.features.p2pbuyerreturnform.confirmreturn.BelveZoFormConfirmReturnConformityModalFragment
import fr.ixvator.features.pubformcontent.ui.SponsoredSectionFormComposeFragment
import fr.ixvator.features.pubformcontent.ui.SponsoredSectionFormFragment
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.summary.InstallmentsSimulationsDetailFragment
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.summary.InstallmentsSimulationsSummaryFragment
import fr.ixvator.features.vehicleavailability.ui.proposal.OldProposeSecuredPaymentFragment
import fr.ixvator.features.vehicleavailability.ui.proposal.ProposeSecuredPaymentFragment
import uihelpers.ComposeHelpers
import ui.density.Color2
import ui.density.ColorProvider

class DelegatingSupplier(
    val kind: Int,
    val target: Any,
) : () -> Any? {

    override fun invoke(): Any? =
        when (kind) {
            // Kinds 0, 1 and 5 unwrap the provider's result and require it to be a
            // ViewModelStoreOwner.
            0 -> (target as FragmentProvider).invoke() as ViewModelStoreOwner
            1 -> (target as LazyResolver).invoke() as ViewModelStoreOwner
            2 -> target as LayoutBounds
            3 -> target as MessagingWebViewDialogFragment
            // Chained kinds delegate to the inner supplier. For example, a kind 8 supplier
            // wrapping a kind 7 supplier yields that InstallmentsSimulationsDetailFragment as the
            // owner.
            4 -> (target as DelegatingSupplier).invoke() as ViewModelStoreOwner
            5 -> (target as LazyResolver).invoke() as ViewModelStoreOwner
            // Kind 6 flips the selection, so checked true calls onCheckedChange(false), and it
            // returns Unit rather than a value.
            6 -> (target as SelectionHolder).let {
                it.onCheckedChange(!it.checked)
                Unit
            }
            7 -> target as InstallmentsSimulationsDetailFragment
            8 -> (target as DelegatingSupplier).invoke() as ViewModelStoreOwner
            9 -> target as InstallmentsSimulationsSummaryFragment
            10 -> (target as DelegatingSupplier).invoke() as ViewModelStoreOwner
            11 -> target as DepositIsbnComposePageFragment
            12 -> (target as DelegatingSupplier).invoke() as ViewModelStoreOwner
            13 -> target as BelveZoFormComposeModalFragment
            14 -> (target as DelegatingSupplier).invoke() as ViewModelStoreOwner
            15 -> target as SponsoredSectionFormComposeFragment
            16 -> (target as DelegatingSupplier).invoke() as ViewModelStoreOwner
            17 -> target as SponsoredSectionFormFragment
            18 -> (target as DelegatingSupplier).invoke() as ViewModelStoreOwner
            19 -> target as OldProposeSecuredPaymentFragment
            20 -> (target as DelegatingSupplier).invoke() as ViewModelStoreOwner
            21 -> target as ProposeSecuredPaymentFragment
            22 -> (target as DelegatingSupplier).invoke() as ViewModelStoreOwner
            // Kind 23 returns the held value without any cast.
            23 -> (target as ValueHolder).value
            24 -> target as DynamicLocationFragment
            25 -> (target as DelegatingSupplier).invoke() as ViewModelStoreOwner
            26 -> target as CharSequenceText
            27 -> {
                // Kind 27 clears state through the helper on the given Composer and returns Unit.
                ComposeHelpers.clearState(target as Composer)
                Unit
            }

            // Kind 28 builds a new Color2 from the provider's current color on every call, and any
            // kind outside 0 to 28, such as 29 or -1, falls to the final cast.
            28 -> Color2((target as ColorProvider).color())

            else -> (target as BelveZoFormConfirmReturnConformityModalFragment)
        }
}
