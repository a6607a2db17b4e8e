/*
 * Produces either a ViewModel factory or a CreationExtras object on each call, with dispatchIndex
 * choosing the branch. Factory branches read a ViewModelStoreOwner from the viewModelDelegate
 * value and use that owner's default factory when it offers one. Otherwise they use the default
 * factory of fragment, cast to the screen type tied to that index. Extras branches ignore
 * viewModelDelegate and treat fragment as a SwitchedLambda or CreationExtrasProducer, returning
 * its result as CreationExtras. All three fields are set once in the constructor and never
 * reassigned, so one instance always takes the same branch.
 */
package actions2

import adview.dispatch.SwitchedLambda
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import delegate.LazyValue
import extras.CreationExtrasProducer
import fr.ixvator.features.adview.verticals.holidays.awareness.AdViewAwarenessFragment
import fr.ixvator.features.adview.verticals.holidays.cta.AdViewCtaFragment
import fr.ixvator.features.adview.verticals.holidays.feedbacks.AdViewFeedbacksFragment
import fr.ixvator.features.adview.verticals.vehicle.awareness.cgu.AdViewVehicleCGUFragment
import fr.ixvator.features.adview.verticals.vehicle.awareness.p2p.AdViewVehicleAwarenessSecuredPaymentFragment
import fr.ixvator.features.adview.verticals.vehicle.awareness.p2p.AdViewVehicleAwarenessSerenityPackFragment
import fr.ixvator.features.bookmarks.ui.savedsearch.SavedSearchFiltersFragment
import fr.ixvator.features.bookmarks.ui.savedsearch.SavedSearchesFragment
import fr.ixvator.features.obvenex.ui.pages.variations.VariationsFragment
import fr.ixvator.features.obvenex.ui.pages.vehiclep2p.VehicleP2PPageFragment
import fr.ixvator.features.keepad.KeepAdDialogFragment
import fr.ixvator.features.paymentconfirmation.ui.PaymentConfirmationFragment
import fr.ixvator.features.dralatra.ui.create.coordinates.ValtaVoCreateProfileCoordinatesFragment
import fr.ixvator.features.dralatra.ui.create.preview.ValtaVoCreateProfilePreviewFragment
import fr.ixvator.features.dralatra.ui.create.project.ValtaVoCreateProfileProjectFragment
import fr.ixvator.features.dralatra.ui.create.situation.ValtaVoCreateProfileSituationFragment
import fr.ixvator.features.dralatra.ui.create.success.ValtaVoCreateProfileSuccessFragment
import fr.ixvator.features.dralatra.ui.error.DralaTraErrorFragment
import fr.ixvator.features.cyvaza.ui.payout.done.PayoutDoneFragment
import fr.ixvator.features.cyvaza.ui.payout.soldario.SoldaRioPayoutModalFragment
import fr.ixvator.features.cyvaza.ui.payout.kycpending.KycPendingPayoutModalFragment
import fr.ixvator.quadera.form.title.QuadeRaTitleFragment

/**
 * Shared lambda body: returns the owner's default factory (falling back to the fragment's)
 * or the creation extras, depending on [dispatchIndex].
 */
public class ViewModelFactoryProvider(
	fragment: Any?,
	viewModelDelegate: LazyValue?,
	dispatchIndex: Int
) : Function0<Any?> {

	/**
	 * Branch selector: 0 to 28 each map to a fixed branch, and every other value, negative ones
	 * included, runs the DralaTraErrorFragment fallback.
	 */
	@JvmField
	public val dispatchIndex: Int = dispatchIndex

	/**
	 * Holds the screen whose default factory is the fallback, or, for the extras indexes, the
	 * function object that produces the extras; which type is expected depends on dispatchIndex.
	 */
	@JvmField
	public val fragment: Any? = fragment

	/**
	 * Typed Any? although the constructor only accepts LazyValue?, so each factory branch casts it
	 * back; a null here makes those branches throw, while extras branches never read it.
	 */
	@JvmField
	public val viewModelDelegate: Any? = viewModelDelegate

	/**
	 * Stores nothing between calls, so the delegate value and the fallback factory are looked up
	 * again on each invocation.
	 */
	override fun invoke(): Any? {
		// Indexes 3 and 7 return SwitchedLambda output; 9, 16, 22, 24, 25 and 27 return
		// CreationExtrasProducer output; every other index returns a factory.
		return when (dispatchIndex) {
			// Example: with an owner that implements HasDefaultViewModelProviderFactory, this
			// returns the owner's factory; with a null owner, or one that lacks that interface, it
			// returns the QuadeRaTitleFragment's own default factory.
			0 -> {
				// A non-null value that is not a ViewModelStoreOwner throws ClassCastException
				// here instead of falling back.
				val owner = (viewModelDelegate as LazyValue).value as ViewModelStoreOwner?
				val factoryOwner = if (owner is HasDefaultViewModelProviderFactory) owner else null
				// The elvis fallback is reached when factoryOwner is null, that is, when the owner
				// is null or does not implement HasDefaultViewModelProviderFactory.
				factoryOwner?.defaultViewModelProviderFactory
					?: (fragment as QuadeRaTitleFragment).defaultViewModelProviderFactory
			}
			1 -> {
				val owner = (viewModelDelegate as LazyValue).value as ViewModelStoreOwner?
				val factoryOwner = if (owner is HasDefaultViewModelProviderFactory) owner else null
				factoryOwner?.defaultViewModelProviderFactory
					?: (fragment as VariationsFragment).defaultViewModelProviderFactory
			}
			2 -> {
				val owner = (viewModelDelegate as LazyValue).value as ViewModelStoreOwner?
				val factoryOwner = if (owner is HasDefaultViewModelProviderFactory) owner else null
				factoryOwner?.defaultViewModelProviderFactory
					?: (fragment as PayoutDoneFragment).defaultViewModelProviderFactory
			}
			// For this index the extras source sits in the fragment field, and the delegate is
			// never read, so it may be null here.
			3 -> {
				(fragment as SwitchedLambda).invoke() as CreationExtras?
			}
			// Same owner-first lookup as index 0, with AdViewVehicleCGUFragment as the fallback
			// screen.
			4 -> {
				val owner = (viewModelDelegate as LazyValue).value as ViewModelStoreOwner?
				val factoryOwner = if (owner is HasDefaultViewModelProviderFactory) owner else null
				factoryOwner?.defaultViewModelProviderFactory
					?: (fragment as AdViewVehicleCGUFragment).defaultViewModelProviderFactory
			}
			5 -> {
				val owner = (viewModelDelegate as LazyValue).value as ViewModelStoreOwner?
				val factoryOwner = if (owner is HasDefaultViewModelProviderFactory) owner else null
				factoryOwner?.defaultViewModelProviderFactory
					?: (fragment as ValtaVoCreateProfileCoordinatesFragment).defaultViewModelProviderFactory
			}
			6 -> {
				val owner = (viewModelDelegate as LazyValue).value as ViewModelStoreOwner?
				val factoryOwner = if (owner is HasDefaultViewModelProviderFactory) owner else null
				factoryOwner?.defaultViewModelProviderFactory
					?: (fragment as SoldaRioPayoutModalFragment).defaultViewModelProviderFactory
			}
			// Second SwitchedLambda index; its result must be a CreationExtras or null, or the
			// cast throws.
			7 -> {
				(fragment as SwitchedLambda).invoke() as CreationExtras?
			}
			8 -> {
				val owner = (viewModelDelegate as LazyValue).value as ViewModelStoreOwner?
				val factoryOwner = if (owner is HasDefaultViewModelProviderFactory) owner else null
				factoryOwner?.defaultViewModelProviderFactory
					?: (fragment as AdViewVehicleAwarenessSecuredPaymentFragment).defaultViewModelProviderFactory
			}
			// First CreationExtrasProducer index; the fragment field must hold a producer, not a
			// fragment, for this cast to succeed.
			9 -> {
				(fragment as CreationExtrasProducer).invoke() as CreationExtras?
			}
			10 -> {
				val owner = (viewModelDelegate as LazyValue).value as ViewModelStoreOwner?
				val factoryOwner = if (owner is HasDefaultViewModelProviderFactory) owner else null
				factoryOwner?.defaultViewModelProviderFactory
					?: (fragment as AdViewVehicleAwarenessSerenityPackFragment).defaultViewModelProviderFactory
			}
			11 -> {
				val owner = (viewModelDelegate as LazyValue).value as ViewModelStoreOwner?
				val factoryOwner = if (owner is HasDefaultViewModelProviderFactory) owner else null
				factoryOwner?.defaultViewModelProviderFactory
					?: (fragment as VehicleP2PPageFragment).defaultViewModelProviderFactory
			}
			12 -> {
				val owner = (viewModelDelegate as LazyValue).value as ViewModelStoreOwner?
				val factoryOwner = if (owner is HasDefaultViewModelProviderFactory) owner else null
				factoryOwner?.defaultViewModelProviderFactory
					?: (fragment as KeepAdDialogFragment).defaultViewModelProviderFactory
			}
			// The right side of the elvis is only evaluated when needed, so a fragment field of
			// another type throws ClassCastException only when the owner gives no factory.
			13 -> {
				val owner = (viewModelDelegate as LazyValue).value as ViewModelStoreOwner?
				val factoryOwner = if (owner is HasDefaultViewModelProviderFactory) owner else null
				factoryOwner?.defaultViewModelProviderFactory
					?: (fragment as PaymentConfirmationFragment).defaultViewModelProviderFactory
			}
			14 -> {
				val owner = (viewModelDelegate as LazyValue).value as ViewModelStoreOwner?
				val factoryOwner = if (owner is HasDefaultViewModelProviderFactory) owner else null
				factoryOwner?.defaultViewModelProviderFactory
					?: (fragment as ValtaVoCreateProfilePreviewFragment).defaultViewModelProviderFactory
			}
			15 -> {
				val owner = (viewModelDelegate as LazyValue).value as ViewModelStoreOwner?
				val factoryOwner = if (owner is HasDefaultViewModelProviderFactory) owner else null
				factoryOwner?.defaultViewModelProviderFactory
					?: (fragment as KycPendingPayoutModalFragment).defaultViewModelProviderFactory
			}
			// Extras index 16 makes the same producer call as 9, 22, 24, 25 and 27.
			16 -> {
				(fragment as CreationExtrasProducer).invoke() as CreationExtras?
			}
			17 -> {
				val owner = (viewModelDelegate as LazyValue).value as ViewModelStoreOwner?
				val factoryOwner = if (owner is HasDefaultViewModelProviderFactory) owner else null
				factoryOwner?.defaultViewModelProviderFactory
					?: (fragment as AdViewAwarenessFragment).defaultViewModelProviderFactory
			}
			18 -> {
				val owner = (viewModelDelegate as LazyValue).value as ViewModelStoreOwner?
				val factoryOwner = if (owner is HasDefaultViewModelProviderFactory) owner else null
				factoryOwner?.defaultViewModelProviderFactory
					?: (fragment as SavedSearchFiltersFragment).defaultViewModelProviderFactory
			}
			19 -> {
				val owner = (viewModelDelegate as LazyValue).value as ViewModelStoreOwner?
				val factoryOwner = if (owner is HasDefaultViewModelProviderFactory) owner else null
				factoryOwner?.defaultViewModelProviderFactory
					?: (fragment as SavedSearchesFragment).defaultViewModelProviderFactory
			}
			20 -> {
				val owner = (viewModelDelegate as LazyValue).value as ViewModelStoreOwner?
				val factoryOwner = if (owner is HasDefaultViewModelProviderFactory) owner else null
				factoryOwner?.defaultViewModelProviderFactory
					?: (fragment as ValtaVoCreateProfileProjectFragment).defaultViewModelProviderFactory
			}
			21 -> {
				val owner = (viewModelDelegate as LazyValue).value as ViewModelStoreOwner?
				val factoryOwner = if (owner is HasDefaultViewModelProviderFactory) owner else null
				factoryOwner?.defaultViewModelProviderFactory
					?: (fragment as ValtaVoCreateProfileSituationFragment).defaultViewModelProviderFactory
			}
			22 -> {
				(fragment as CreationExtrasProducer).invoke() as CreationExtras?
			}
			// Index 23 is a factory branch that lies between extras indexes 22 and 24, so its
			// fallback casts to AdViewCtaFragment.
			23 -> {
				val owner = (viewModelDelegate as LazyValue).value as ViewModelStoreOwner?
				val factoryOwner = if (owner is HasDefaultViewModelProviderFactory) owner else null
				factoryOwner?.defaultViewModelProviderFactory
					?: (fragment as AdViewCtaFragment).defaultViewModelProviderFactory
			}
			24 -> {
				(fragment as CreationExtrasProducer).invoke() as CreationExtras?
			}
			25 -> {
				(fragment as CreationExtrasProducer).invoke() as CreationExtras?
			}
			26 -> {
				val owner = (viewModelDelegate as LazyValue).value as ViewModelStoreOwner?
				val factoryOwner = if (owner is HasDefaultViewModelProviderFactory) owner else null
				factoryOwner?.defaultViewModelProviderFactory
					?: (fragment as ValtaVoCreateProfileSuccessFragment).defaultViewModelProviderFactory
			}
			27 -> {
				(fragment as CreationExtrasProducer).invoke() as CreationExtras?
			}
			// Highest explicit index; anything above 28 goes to the else branch below.
			28 -> {
				val owner = (viewModelDelegate as LazyValue).value as ViewModelStoreOwner?
				val factoryOwner = if (owner is HasDefaultViewModelProviderFactory) owner else null
				factoryOwner?.defaultViewModelProviderFactory
					?: (fragment as AdViewFeedbacksFragment).defaultViewModelProviderFactory
			}
			else -> {
				// Fallback branch: an unknown index still expects a LazyValue delegate and, when
				// no owner factory is available, a DralaTraErrorFragment.
				val owner = (viewModelDelegate as LazyValue).value as ViewModelStoreOwner?
				val factoryOwner = if (owner is HasDefaultViewModelProviderFactory) owner else null
				// For example, dispatchIndex 29 or -1 with a null owner returns the
				// DralaTraErrorFragment's default factory.
				factoryOwner?.defaultViewModelProviderFactory
					?: (fragment as DralaTraErrorFragment).defaultViewModelProviderFactory
			}
		}
	}
}
