/*
 * Runs one activity callback, chosen by an index. Index 0 routes navigation events: it shows the
 * matching step screen in a bottom sheet, passes the event to the activity's action handler, or
 * shows a sub-step. Index 1 turns a price source into a title string, and any other index shows
 * the generic error page. Each step screen is shown in the same container under its own tag, with
 * the fragment supplied by either ActivityFragmentSupplier or MessageCache plus a number. The
 * handler keeps no state beyond the activity and the index, so one instance can be invoked any
 * number of times.
 */
package adoptions.navigation

import androidx.fragment.app.FragmentContainerView
import app.compose.runtime.ObservableState
import app.lambdas2.MessageCache
import app.navigation2.BottomSheetNavigator
import qualerex.model.NoPriceSource
import qualerex.model.PriceSource
import qualerex.model.SerenityError
import qualerex.model.UnknownError
import fr.ixvator.domains.obvenex.models.navigation.Action
import fr.ixvator.domains.obvenex.models.navigation.MainStep
import fr.ixvator.domains.obvenex.models.navigation.NavigationEvent
import fr.ixvator.domains.obvenex.models.navigation.SubStep
import fr.ixvator.features.obvenex.ui.ObveNexActivity

/**
 * Backs three activity callbacks; [index] selects which one runs:
 * navigation events, title updates, or showing the generic error page.
 */
class ZalraRixNavigationHandler(
    private val activity: ObveNexActivity,
    private val index: Int,
) : (Any?) -> Unit {
    /**
     * Each branch casts the untyped value. For index 0 a null event is ignored, but an event of
     * another type throws. For index 1 a null or wrongly typed value throws, and the error branch
     * ignores the value.
     */
    override fun invoke(value: Any?) {
        // Only 0 and 1 have their own branches. Index 2, or any other number, falls through to the
        // generic error page.
        when (index) {
            0 -> {
                // The nullable cast lets a null event through so that the let below skips it.
                val navigationEvent = value as NavigationEvent?
                navigationEvent?.let {
                    // The view that has focus loses it before the screen changes. This step is
                    // skipped when nothing has focus.
                    activity.currentFocus?.clearFocus()
                    when (navigationEvent) {
                        is Action -> activity.handleAction(navigationEvent)
                        is NavigationEvent.NavigateToMainStep -> {
                            // The step is kept in a local so that the else branch can cast it. A
                            // step not listed here that is also not a SubStep throws
                            // ClassCastException in that branch.
                            when (val step = navigationEvent.step) {
                                // Going back to the category step closes the activity instead of
                                // showing a screen.
                                MainStep.Category -> activity.finish()
                                // Each screen step calls showFragment with the activity's
                                // container and a tag used only for that step. Steps that use
                                // ActivityFragmentSupplier each pass it a different number:
                                // Shipping 5, Summary 3, Photos 0, Variations 6 and Congratulation
                                // 7.
                                MainStep.Shipping -> BottomSheetNavigator.showFragment(
                                    fragmentManager = activity.supportFragmentManager,
                                    containerId = (activity.binding.fragmentContainer as FragmentContainerView).id,
                                    tag = "ShippingFragment",
                                    supplier = ActivityFragmentSupplier(activity, 5),
                                )
                                // Ad options and payment open only through the GoToAdOptions and
                                // GoToPayment actions, which carry their arguments. Reaching
                                // either one here as a bare step throws IllegalStateException with
                                // this message.
                                MainStep.AdOptions -> error("Must be handled by handleNavigationGoToAdOptions")
                                MainStep.Payment -> error("Must be handled by handleNavigationGoToPayment")

                                MainStep.Congratulation -> BottomSheetNavigator.showFragment(
                                    fragmentManager = activity.supportFragmentManager,
                                    containerId = (activity.binding.fragmentContainer as FragmentContainerView).id,
                                    tag = "CongratsFragment",
                                    supplier = ActivityFragmentSupplier(activity, 7),
                                )
                                MainStep.Photos -> BottomSheetNavigator.showFragment(
                                    fragmentManager = activity.supportFragmentManager,
                                    containerId = (activity.binding.fragmentContainer as FragmentContainerView).id,
                                    tag = "PhotoFragment",
                                    supplier = ActivityFragmentSupplier(activity, 0),
                                )
                                // MessageCache numbers run from 1 to 9 across this handler, each
                                // used once: Criteria 1 through ShippingPro 6, Isbn 7, the error
                                // page 8 and VehicleP2P 9. This series is separate from the
                                // ActivityFragmentSupplier numbers, so Congratulation and Isbn can
                                // both use 7.
                                MainStep.Criteria -> BottomSheetNavigator.showFragment(
                                    fragmentManager = activity.supportFragmentManager,
                                    containerId = (activity.binding.fragmentContainer as FragmentContainerView).id,
                                    tag = "CriteriaFragment",
                                    supplier = MessageCache(1),
                                )
                                MainStep.Description -> BottomSheetNavigator.showFragment(
                                    fragmentManager = activity.supportFragmentManager,
                                    containerId = (activity.binding.fragmentContainer as FragmentContainerView).id,
                                    tag = "DescriptionFragment",
                                    supplier = MessageCache(2),
                                )
                                MainStep.Price -> BottomSheetNavigator.showFragment(
                                    fragmentManager = activity.supportFragmentManager,
                                    containerId = (activity.binding.fragmentContainer as FragmentContainerView).id,
                                    tag = "PriceFragment",
                                    supplier = MessageCache(3),
                                )
                                // The tag does not match the step name here: Location uses
                                // DynamicLocationFragment and Summary uses EditSummaryFragment.
                                // Any lookup by tag must use these exact strings.
                                MainStep.Location -> BottomSheetNavigator.showFragment(
                                    fragmentManager = activity.supportFragmentManager,
                                    containerId = (activity.binding.fragmentContainer as FragmentContainerView).id,
                                    tag = "DynamicLocationFragment",
                                    supplier = MessageCache(4),
                                )
                                MainStep.Contact -> BottomSheetNavigator.showFragment(
                                    fragmentManager = activity.supportFragmentManager,
                                    containerId = (activity.binding.fragmentContainer as FragmentContainerView).id,
                                    tag = "ContactFragment",
                                    supplier = MessageCache(5),
                                )
                                MainStep.ShippingPro -> BottomSheetNavigator.showFragment(
                                    fragmentManager = activity.supportFragmentManager,
                                    containerId = (activity.binding.fragmentContainer as FragmentContainerView).id,
                                    tag = "ShippingProFragment",
                                    supplier = MessageCache(6),
                                )
                                MainStep.Summary -> BottomSheetNavigator.showFragment(
                                    fragmentManager = activity.supportFragmentManager,
                                    containerId = (activity.binding.fragmentContainer as FragmentContainerView).id,
                                    tag = "EditSummaryFragment",
                                    supplier = ActivityFragmentSupplier(activity, 3),
                                )
                                MainStep.Isbn -> BottomSheetNavigator.showFragment(
                                    fragmentManager = activity.supportFragmentManager,
                                    containerId = (activity.binding.fragmentContainer as FragmentContainerView).id,
                                    tag = "DepositIsbnFragment",
                                    supplier = MessageCache(7),
                                )
                                MainStep.VehicleP2P -> BottomSheetNavigator.showFragment(
                                    fragmentManager = activity.supportFragmentManager,
                                    containerId = (activity.binding.fragmentContainer as FragmentContainerView).id,
                                    tag = "VehicleP2PPageFragment",
                                    supplier = MessageCache(9),
                                )
                                MainStep.Variations -> BottomSheetNavigator.showFragment(
                                    fragmentManager = activity.supportFragmentManager,
                                    containerId = (activity.binding.fragmentContainer as FragmentContainerView).id,
                                    tag = "VariationsFragment",
                                    supplier = ActivityFragmentSupplier(activity, 6),
                                )

                                else -> activity.showSubStep(step as SubStep)
                            }
                        }
                        is NavigationEvent.NavigateToSubStep -> activity.showSubStep(navigationEvent.subStep)
                    }
                }
            }
            // Index 1 maps the price source to a string resource and publishes it through the
            // activity's title state, so observers of that state get the new title.
            1 -> {
                // This when is an expression, so it must cover every PriceSource case. Adding a
                // new subtype stops this line from compiling until the subtype is handled.
                // SerenityError gets one string, and UnknownError and NoPriceSource share another.
                // The cast on titleState throws if it is not an ObservableState.
                val string = when (value as PriceSource) {
                    is SerenityError -> activity.getString(2132085943)
                    is UnknownError, NoPriceSource -> activity.getString(2132086359)
                }
                (activity.titleState as ObservableState).value = string
            }
            else -> {
                // The error page uses the same container as the step screens and MessageCache
                // number 8, so it appears in the bottom sheet like any other screen.
                BottomSheetNavigator.showFragment(
                    fragmentManager = activity.supportFragmentManager,
                    containerId = (activity.binding.fragmentContainer as FragmentContainerView).id,
                    tag = "GenericErrorFragment",
                    supplier = MessageCache(8),
                )
            }
        }
    }
}
