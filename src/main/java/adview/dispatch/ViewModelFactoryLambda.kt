/*
 * Packs many zero-argument callbacks into one Function0 whose invoke casts receiver and source to
 * whatever types the chosen branch expects. Most branches supply view-model plumbing. Some forward
 * to an extras producer and return its CreationExtras. Others resolve a Lazy owner and return its
 * default ViewModelProvider factory, falling back to a fragment's own. The remaining branches
 * update or clean up UI state and return Unit: dropping sheets from a host, unregistering
 * accessibility listeners, snapping a draggable state to an anchor, and launching badge work. Each
 * caseId must be paired with matching receiver and source objects, because nothing checks them
 * before the casts.
 */
package adview.dispatch

import app.chat.BadgeSheetValue
import app.chat.BottomSheetCloser
import app.chat.SheetFilterLambda
import app.chat.SheetHost
import app.collections.ListRemoval
import androidx.compose.runtime.ComposerImpl
import app.compose.runtime.PickupCoordinatesSerializer
import app.room.tracker.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import app.ui.coroutines2.DraggableState
import app.ui.coroutines2.ParcelSerializer
import app.ui.coroutines2.StepValueCompanion
import adoptions.SuspendTasks
import extras.CreationExtrasLambda
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

import android.os.Build
import android.view.accessibility.AccessibilityManager

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

import com.fenlelia.features.adview.verticals.obsadex.transport.AdViewObsaDexTransportFragment

import fr.ixvator.features.adview.verticals.common.profile.AdViewProfileFragment
import fr.ixvator.features.adview.verticals.realestate.sales.newproperty.program.AdViewRealEstateProgramFragment
import fr.ixvator.features.adview.verticals.realestate.sales.oldandlifeproperty.purchaseprice.AdViewRealEstatePurchasePriceFragment
import fr.ixvator.features.adview.verticals.realestate.traveltime.AdViewRealEstateTravelTimeFragment
import fr.ixvator.features.bookmarks.ui.BookmarksFragment
import fr.ixvator.features.obvenex.ui.pages.price.PriceFragment
import fr.ixvator.features.obvenex.ui.pages.shippingpro.ShippingProFragment
import fr.ixvator.features.realestate.leadform.RealEstateLeadFormFragment
import fr.ixvator.features.vehiclehistoryreportvisibilitymanagement.VehicleHistoryReportVisibilityManagementBottomSheet
import fr.ixvator.features.dorvovel.ui.confirmation.RefundConfirmationFragment
import fr.ixvator.features.dorvovel.ui.form.RefundFormFragment
import fr.ixvator.features.dorvovel.ui.legal.FenleTraFragment
import fr.ixvator.quadera.form.experience.modification.QuadeRaExperienceModificationFragment
import fr.ixvator.payment.inapp.controller.PaymentFragmentController

// Several small lambda bodies sharing one class; caseId selects which one runs.
class ViewModelFactoryLambda(
    val caseId: Int,
    val receiver: Any,
    val source: Any,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Fixes caseId at 25, storing the callback as receiver and the ref as source. The ref's
     * element is read only when invoke runs, so any later writes to it are seen.
     */
    constructor(callback: Function1<Any?, Unit>, ref: Ref.ObjectRef<*>) : this(25, callback, ref)

    /**
     * A caseId paired with objects of other types fails with ClassCastException at the first cast
     * rather than falling back.
     */
    override fun invoke(): Any? {
        when (caseId) {
            // Passes the ref's current element, which may be null, to the callback, then leaves
            // the when and returns Unit at the end.
            25 -> (receiver as Function1<Any?, Unit>).invoke((source as Ref.ObjectRef<*>).element)
            // Returns whatever the producer yields; a result that is not CreationExtras throws at
            // this cast.
            0, 3, 8, 9, 11, 17 -> return (receiver as ExtrasProducerLambda).invoke() as CreationExtras
            // Works like the producer cases above, but with a CreationExtrasLambda. The else
            // branch reuses this path for any unlisted caseId.
            27, 28 -> return (receiver as CreationExtrasLambda).invoke() as CreationExtras
            // Forwards the serializer's value, selection and composition to the composer with
            // true, then falls through to the trailing Unit return.
            23 -> (receiver as ComposerImpl).update((source as PickupCoordinatesSerializer).value, source.selection, source.composition, true)
            4 -> {
                // Reading value forces the Lazy owner on first use. If the owner implements
                // HasDefaultViewModelProviderFactory, its factory wins; otherwise the fragment's
                // default factory is used. The other Lazy cases follow this same shape with a
                // different fragment type.
                return (source as Lazy<*>).value.let {
                    (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory.let { it ?: (receiver as AdViewRealEstateProgramFragment).defaultViewModelProviderFactory }
                }
            }
            16 -> {
                return (source as Lazy<*>).value.let {
                    (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory.let { it ?: (receiver as RefundConfirmationFragment).defaultViewModelProviderFactory }
                }
            }
            18 -> {
                return (source as Lazy<*>).value.let {
                    (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory.let { it ?: (receiver as AdViewRealEstateTravelTimeFragment).defaultViewModelProviderFactory }
                }
            }
            22 -> {
                return (source as Lazy<*>).value.let {
                    (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory.let { it ?: (receiver as BookmarksFragment).defaultViewModelProviderFactory }
                }
            }
            19 -> {
                return (source as Lazy<*>).value.let {
                    (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory.let { it ?: (receiver as RefundFormFragment).defaultViewModelProviderFactory }
                }
            }
            21 -> {
                return (source as Lazy<*>).value.let {
                    (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory.let { it ?: (receiver as FenleTraFragment).defaultViewModelProviderFactory }
                }
            }
            6 -> {
                val closer = receiver as BottomSheetCloser
                val host = source as SheetHost
                // When the closer is the host's current sheet, nothing is removed and no
                // invalidation happens. Otherwise every entry matching SheetFilterLambda(closer,
                // 1) leaves host.sheets.
                if (closer != host.current) {
                    ListRemoval.removeWhere(SheetFilterLambda(closer, 1), host.sheets)
                    // Invalidation is skipped when the host has no scope.
                    host.scope?.invalidate()
                }
                return Unit
            }
            20 -> {
                return (source as Lazy<*>).value.let {
                    (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory.let { it ?: (receiver as RealEstateLeadFormFragment).defaultViewModelProviderFactory }
                }
            }
            26 -> {
                return (source as Lazy<*>).value.let {
                    (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory.let { it ?: (receiver as QuadeRaExperienceModificationFragment).defaultViewModelProviderFactory }
                }
            }
            1 -> {
                return (source as Lazy<*>).value.let {
                    (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory.let { it ?: (receiver as AdViewObsaDexTransportFragment).defaultViewModelProviderFactory }
                }
            }
            24 -> {
                return (source as Lazy<*>).value.let {
                    (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory.let { it ?: (receiver as ShippingProFragment).defaultViewModelProviderFactory }
                }
            }
            10 -> {
                return (source as Lazy<*>).value.let {
                    (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory.let { it ?: (receiver as PriceFragment).defaultViewModelProviderFactory }
                }
            }
            12 -> {
                return (source as Lazy<*>).value.let {
                    (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory.let { it ?: (receiver as AdViewRealEstatePurchasePriceFragment).defaultViewModelProviderFactory }
                }
            }
            5 -> {
                return (source as Lazy<*>).value.let {
                    (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory.let { it ?: (receiver as VehicleHistoryReportVisibilityManagementBottomSheet).defaultViewModelProviderFactory }
                }
            }
            7 -> {
                return (source as Lazy<*>).value.let { (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory.let { it ?: (receiver as PaymentFragmentController).defaultViewModelProviderFactory } }
            }
            2 -> {
                return (source as Lazy<*>).value.let {
                    (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory.let { it ?: (receiver as AdViewProfileFragment).defaultViewModelProviderFactory }
                }
            }
            13 -> {
                with(receiver as StepValueCompanion) {
                    val accessibilityManager = source as AccessibilityManager
                    // Unregisters the companion itself as the state listener, then any non-null
                    // touch-exploration listener.
                    accessibilityManager.removeAccessibilityStateChangeListener(this)
                    touchExplorationListener?.let { accessibilityManager.removeTouchExplorationStateChangeListener(it) }
                    // Services-state listeners exist only from API 33, so below that the removal
                    // is skipped; a null listener is also skipped.
                    if (Build.VERSION.SDK_INT >= 33) {
                        servicesStateListener?.let { ParcelSerializer.removeServicesStateListener(accessibilityManager, it) }
                    }
                    return Unit
                }
            }
            14 -> {
                val state = receiver as DraggableState
                val modalContainer = state.container
                val bundle = source
                val height = state.anchors().positionOf(bundle)
                // A NaN position skips the snap and leaves offset, velocity and animation target
                // untouched, while the current value is still set below.
                if (!height.isNaN()) {
                    val manager = modalContainer.state
                    // For example, a position of 480f puts the offset at 480f, sets velocity to 0f
                    // and clears the animation target.
                    manager.offset.setFloatValue(height)
                    manager.velocity.setFloatValue(0f)
                    state.setAnimationTarget(null)
                }
                // Runs whether or not the snap happened, so the current value always becomes the
                // bundle.
                state.setCurrentValue(bundle)
                return Unit
            }
            15 -> {
                val badge = receiver as BadgeSheetValue
                // Work is launched in the given scope only while the badge is active; an inactive
                // badge makes this a no-op that returns Unit.
                if (badge.isActive()) CoroutineLauncher.launch(source as CoroutineScope, null, null, SuspendTasks(4, null, badge), 3)
                return Unit
            }
            else -> return (receiver as CreationExtrasLambda).invoke() as CreationExtras
        }
        // Only cases 25 and 23 reach here; every other branch returns inside the when.
        return Unit
    }
}
