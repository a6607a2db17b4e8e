/*
 * Implements a zero-argument function whose result is picked by dispatchIndex from the captured
 * target. For some indexes the target itself is returned, cast to a specific fragment type. For
 * others, another function object held in target is invoked and its result is cast to
 * ViewModelStoreOwner. Index 7 computes a value from a size state. A target can be another
 * ScreenProvider, so one call may pass through a chain of them before it reaches a fragment.
 */
package actions2

import adview.dispatch.AdViewDispatchLambda
import androidx.lifecycle.ViewModelStoreOwner
import app.compose.runtime.ObservableState
import app.paymentconfirmation.FragmentViewModelLambda
import app.tenantprofile.CoordinatesFragmentSupplier
import app.tenantprofile.situation.FragmentViewModelProvider
import app.ui.preview.ProjectFragmentOwnerProvider
import brush.style.GalneMexSiretViewModel
import fr.ixvator.features.bookmarks.ui.savedsearch.SavedSearchFiltersFragment
import fr.ixvator.features.bookmarks.ui.savedsearch.SavedSearchesFragment
import fr.ixvator.features.obvenex.ui.pages.variations.VariationsFragment
import fr.ixvator.features.obvenex.ui.pages.vehiclep2p.VehicleP2PPageFragment
import fr.ixvator.features.keepad.KeepAdDialogFragment
import fr.ixvator.features.cyvaza.ui.payout.done.PayoutDoneFragment
import fr.ixvator.features.cyvaza.ui.payout.soldario.SoldaRioPayoutModalFragment
import fr.ixvator.features.cyvaza.ui.payout.kycpending.KycPendingPayoutModalFragment
import fr.ixvator.quadera.form.title.QuadeRaTitleFragment
import geometry.SizeValue
import valtavo.FragmentViewModelLookup
import serialization.EncryptedCardRequestSerializer

/** Shared lambda body: [dispatchIndex] selects what is returned for the captured [target]. */
public class ScreenProvider(
	@JvmField public val dispatchIndex: Int,
	@JvmField public val target: Any?
) : Function0<Any?> {

	/**
	 * Each call evaluates its branch again and stores nothing, so a delegated call runs the inner
	 * function again every time.
	 */
	override fun invoke(): Any? {
		// Indexes outside 0 to 28, negative ones included, fall to the else branch and expect an
		// AdViewDispatchLambda target; a target of the wrong type throws ClassCastException.
		return when (dispatchIndex) {
			// Casts to a nullable type let a null target pass through as null.
			0 -> target as QuadeRaTitleFragment?
			1 -> (target as ScreenProvider).invoke() as ViewModelStoreOwner?
			2 -> target as VariationsFragment?
			3 -> (target as ScreenProvider).invoke() as ViewModelStoreOwner?
			4 -> target as PayoutDoneFragment?
			5 -> (target as ScreenProvider).invoke() as ViewModelStoreOwner?
			6 -> (target as AdViewDispatchLambda).invoke() as ViewModelStoreOwner?
			7 -> {
				// obj.sizeState must hold an ObservableState whose value is a SizeValue, or the
				// cast fails; a packed value that passes both checks is handed unchanged to
				// obj.source.create.
				val obj = target as EncryptedCardRequestSerializer
				// 9205357640488583168L is the packed sentinel value; it and unspecified values yield null
				if (((obj.sizeState as ObservableState).value as SizeValue).packedValue != 9205357640488583168L && !SizeValue.isUnspecified(((obj.sizeState as ObservableState).value as SizeValue).packedValue)) obj.source.create(((obj.sizeState as ObservableState).value as SizeValue).packedValue) else null
			}
			8 -> (target as CoordinatesFragmentSupplier).invoke() as ViewModelStoreOwner?
			9 -> target as SoldaRioPayoutModalFragment?
			10 -> (target as ScreenProvider).invoke() as ViewModelStoreOwner?
			11 -> (target as AdViewDispatchLambda).invoke() as ViewModelStoreOwner?
			12 -> (target as AdViewDispatchLambda).invoke() as ViewModelStoreOwner?
			13 -> target as VehicleP2PPageFragment?
			14 -> (target as ScreenProvider).invoke() as ViewModelStoreOwner?
			15 -> (target as GalneMexSiretViewModel).provide()
			16 -> target as KeepAdDialogFragment?
			17 -> (target as ScreenProvider).invoke() as ViewModelStoreOwner?
			18 -> (target as FragmentViewModelLambda).invoke() as ViewModelStoreOwner?
			19 -> (target as FragmentViewModelLookup).invoke() as ViewModelStoreOwner?
			20 -> target as KycPendingPayoutModalFragment?
			21 -> (target as ScreenProvider).invoke() as ViewModelStoreOwner?
			22 -> (target as AdViewDispatchLambda).invoke() as ViewModelStoreOwner?
			23 -> target as SavedSearchFiltersFragment?
			24 -> (target as ScreenProvider).invoke() as ViewModelStoreOwner?
			25 -> target as SavedSearchesFragment?
			26 -> (target as ScreenProvider).invoke() as ViewModelStoreOwner?
			27 -> (target as ProjectFragmentOwnerProvider).invoke() as ViewModelStoreOwner?
			28 -> (target as FragmentViewModelProvider).invoke() as ViewModelStoreOwner?
			else -> (target as AdViewDispatchLambda).invoke() as ViewModelStoreOwner?
		}
	}
}
