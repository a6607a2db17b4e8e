/*
 * Resolves, by branch number, what a lazily called ViewModel helper returns. Most branches cast
 * source to a provider, invoke it and cast the result to ViewModelStoreOwner. A few return
 * CreationExtras, the source fragment itself, or another value. A source of the wrong type for its
 * branch throws ClassCastException.
 */
package adview.b2cfinancing.simulator

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.adview.titleprice.TitlePriceParentFragmentProvider
import app.adview.titleprice.TitlePriceStateProvider
import app.coroutine3.PopupContentHolder
import app.protection.ui.FragmentParentProvider
import app.dralatra.UpsellViewModelSource
import app.screen.ScreenFactory
import app.tenantprofile2.SuccessFragmentAccessor
import account.portal.part.FragmentProvider
import adview.dispatch.AdViewDispatchLambda
import fr.ixvator.features.solbenia.ui.SolbeNiaBottomSheetFragment
import fr.ixvator.features.dralatra.ui.error.DralaTraErrorFragment
import fr.ixvator.features.searchsuggestions.SuggestionsFragment
import fr.ixvator.features.userreport.ui.UserReportDialogFragment
import fr.ixvator.features.cyvaza.ui.transfer.done.TransferDoneFragment
import viewinterop.ResetBlockHolder

class ViewModelOwnerProvider(
    private val branch: Int,
    private val source: Any,
) : Function0<Any?> {

    // The fragment is accepted for the call sites but not used.
    constructor(source: Function0<*>, fragment: Fragment, branch: Int) : this(branch, source)

    /**
     * The secondary constructor drops the fragment and swaps the argument order into the primary
     * constructor.
     */
    override fun invoke(): Any? {
        return when (branch) {
            // Branches 0 and 25 give CreationExtras instead of an owner.
            0 -> (source as ScreenFactory).invoke() as CreationExtras
            1, 2 -> (source as ParentFragmentProvider).invoke() as ViewModelStoreOwner
            3 -> (source as SuccessFragmentAccessor).invoke() as ViewModelStoreOwner
            4 -> (source as AdViewDispatchLambda).invoke() as ViewModelStoreOwner
            // Branch 5 returns whatever resetBlock returns when it is called with the holder's
            // view.
            5 -> {
                val r = source as ResetBlockHolder
                r.resetBlock.invoke(r.view)
            }
            // Branches 6, 8, 10 and 17, and the else branch, return source itself after checking
            // that it is the expected fragment type.
            6 -> source as DralaTraErrorFragment
            // Branches 7, 9, 11 and 18 wrap another ViewModelOwnerProvider. The nested provider is
            // invoked and must end in an owner.
            7 -> (source as ViewModelOwnerProvider).invoke() as ViewModelStoreOwner
            8 -> source as SuggestionsFragment
            9 -> (source as ViewModelOwnerProvider).invoke() as ViewModelStoreOwner
            10 -> source as TransferDoneFragment
            11 -> (source as ViewModelOwnerProvider).invoke() as ViewModelStoreOwner
            12, 13 -> (source as AdViewDispatchLambda).invoke() as ViewModelStoreOwner
            14 -> {
                // Branch 14 gives a Boolean that is true only when the layout coordinates exist
                // and are attached and popupContentSize is set. Because && short-circuits, the
                // size is not read when the first check fails.
                val holder = source as PopupContentHolder
                holder.findLayoutCoordinates()?.takeIf { it.isAttached } != null &&
                    holder.popupContentSize != null
            }
            15, 16 -> (source as AdViewDispatchLambda).invoke() as ViewModelStoreOwner
            17 -> source as SolbeNiaBottomSheetFragment
            18 -> (source as ViewModelOwnerProvider).invoke() as ViewModelStoreOwner
            19 -> (source as UpsellViewModelSource).invoke() as ViewModelStoreOwner
            20, 21 -> (source as FragmentProvider).invoke() as ViewModelStoreOwner
            22 -> (source as AdViewDispatchLambda).invoke() as ViewModelStoreOwner
            23, 24 -> (source as FragmentParentProvider).invoke() as ViewModelStoreOwner
            25 -> (source as TitlePriceStateProvider).invoke() as CreationExtras
            // Any branch outside 0 to 28, including a negative one, treats source as a
            // UserReportDialogFragment.
            26, 27, 28 -> (source as TitlePriceParentFragmentProvider).invoke() as ViewModelStoreOwner
            else -> source as UserReportDialogFragment
        }
    }
}
