/*
 * For most modes, owner is one specific ad view fragment and argument is its factory lambda, which
 * is wrapped in a ViewModelLambda (AdViewLambda for mode 0) and passed to withFactoryCallback on
 * the fragment's default creation extras, and those extras are the result. Modes 10 and 21 instead
 * close a prompt or consent session and resume a suspended coroutine with CompletedResult. Modes
 * 17 and 20 hand a filter to a callback. Owner and argument are cast anew for each mode, so
 * callers must pair every mode with exactly the types its branch expects.
 */
package app.adview.effects

import app.adaction.CtaFragmentCallback
import app.adview.AdViewFactoryLambda
import adview.b2cfinancing.simulator.FinancingViewModelFactory
import app.adview.evrolor.DynamicStoreViewModelFactory
import app.adview.cgcta.CgCtaFactoryLambda
import adview.clickandcollect.ClickAndCollectLambda
import app.adview.holidays.AwarenessFactoryLambda
import app.adview.jobs.JobsFactoryLambda
import app.adview.lambdas.AdViewLambda
import app.adview.titleprice.TitlePriceFactoryLambda
import app.adview.travellerprotection.TravellerProtectionFactoryLambda
import dorritor.JobsCtaEventHandler
import app.prompt.CompletedResult
import app.prompt.ConsentSession
import app.prompt.PromptSession
import app.support.ViewModelLambda
import app.viewmodel.withFactoryCallback
import fr.ixvator.features.adview.verticals.bdc.evrolor.part.AdViewEvroLorFragment
import fr.ixvator.features.adview.verticals.bdc.clickandcollect.AdViewClickAndCollectFragment
import fr.ixvator.features.adview.verticals.bdc.cta.AdViewCgCtaFragment
import fr.ixvator.features.adview.verticals.holidays.awareness.AdViewAwarenessFragment
import fr.ixvator.features.adview.verticals.holidays.cta.AdViewCtaFragment
import fr.ixvator.features.adview.verticals.holidays.feedbacks.AdViewFeedbacksFragment
import fr.ixvator.features.adview.verticals.holidays.hostcta.AdViewHostCtaFragment
import fr.ixvator.features.adview.verticals.holidays.titleprice.EltaVanFragment
import fr.ixvator.features.adview.verticals.holidays.travellerprotection.AdViewTravellerProtectionFragment
import fr.ixvator.features.adview.verticals.jobs.advantages.DaldaVelCompanyAdvantagesFragment
import fr.ixvator.features.adview.verticals.jobs.cta.DaldaVelCtaFragment
import fr.ixvator.features.adview.verticals.jobs.description.DaldaVelCompanyDescriptionFragment
import fr.ixvator.features.adview.verticals.vehicle.awareness.p2p.AdViewVehicleAwarenessSerenityPackFragment
import fr.ixvator.features.adview.verticals.vehicle.b2cfinancing.simulator.AdViewB2cFinancingSimulatorFragment
import fr.ixvator.features.adview.verticals.vehicle.financing.AdViewVehicleFinancingFragment
import fr.ixvator.features.feedbacklist.model.FeedbackFilterUiModel
import fr.ixvator.features.proorders.ui.compose.ProOrdersFilterUIData
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

// Each mode either builds the creation extras of one ad view screen's view model
// or forwards a value to a callback.
class ViewModelFactoryProvider(
    private val mode: Int,
    private val owner: Any?,
    private val argument: Any?,
) : () -> Any? {

    /**
     * The casts to CancellableContinuation<Any?> and to function types are checked only against
     * the raw type at runtime, not their type arguments.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (mode) {
        // Mode 0 alone wraps its SerenityPackCallback in AdViewLambda rather than ViewModelLambda.
        0 -> (owner as AdViewVehicleAwarenessSerenityPackFragment).defaultViewModelCreationExtras
            .withFactoryCallback(AdViewLambda(29, argument as SerenityPackCallback))
        // From here on, the first ViewModelLambda argument does not track the mode: mode 1 passes
        // 1, mode 2 passes 3, mode 11 passes 12 and mode 22 passes 21, so check the pair before
        // reusing or adding an index.
        1 -> (owner as AdViewAwarenessFragment).defaultViewModelCreationExtras
            .withFactoryCallback(ViewModelLambda(1, argument as AwarenessFactoryLambda))
        2 -> (owner as AdViewCtaFragment).defaultViewModelCreationExtras
            .withFactoryCallback(ViewModelLambda(3, argument as AdViewFactoryLambda))
        // Modes 3 and 4 share fragment and factory types and differ only in the index passed, 4
        // versus 5.
        3 -> (owner as AdViewB2cFinancingSimulatorFragment).defaultViewModelCreationExtras
            .withFactoryCallback(ViewModelLambda(4, argument as FinancingViewModelFactory))
        4 -> (owner as AdViewB2cFinancingSimulatorFragment).defaultViewModelCreationExtras
            .withFactoryCallback(ViewModelLambda(5, argument as FinancingViewModelFactory))
        5 -> (owner as AdViewFeedbacksFragment).defaultViewModelCreationExtras
            .withFactoryCallback(ViewModelLambda(6, argument as AdViewFactoryLambda))
        6 -> (owner as AdViewHostCtaFragment).defaultViewModelCreationExtras
            .withFactoryCallback(ViewModelLambda(7, argument as AdViewFactoryLambda))
        7 -> (owner as fr.ixvator.features.adview.verticals.vehicle.cta.AdViewCtaFragment).defaultViewModelCreationExtras
            .withFactoryCallback(ViewModelLambda(8, argument as CtaFragmentCallback))
        8 -> (owner as EltaVanFragment).defaultViewModelCreationExtras
            .withFactoryCallback(ViewModelLambda(9, argument as AdViewFactoryLambda))
        9 -> (owner as AdViewVehicleFinancingFragment).defaultViewModelCreationExtras
            .withFactoryCallback(ViewModelLambda(10, argument as AdViewFactoryLambda))
        10 -> {
            // The unchecked cast succeeds for any CancellableContinuation, so only an owner of
            // another type throws here.
            val continuation = owner as CancellableContinuation<Any?>
            // A continuation that was already resumed or cancelled is left untouched and its
            // session stays open, since resuming it a second time would throw.
            if (continuation.isActive) {
                (argument as PromptSession).close()
                // The session is closed before the suspended caller is resumed with
                // CompletedResult.
                continuation.resume(CompletedResult)
            }
            // Side-effect modes return Unit instead of creation extras.
            Unit
        }
        11 -> (owner as fr.ixvator.features.adview.verticals.bdc.awareness.AdViewAwarenessFragment).defaultViewModelCreationExtras
            .withFactoryCallback(ViewModelLambda(12, argument as AdViewFactoryLambda))
        12 -> (owner as AdViewTravellerProtectionFragment).defaultViewModelCreationExtras
            .withFactoryCallback(ViewModelLambda(13, argument as AdViewFactoryLambda))
        13 -> (owner as AdViewTravellerProtectionFragment).defaultViewModelCreationExtras
            .withFactoryCallback(ViewModelLambda(14, argument as TravellerProtectionFactoryLambda))
        // Modes 14 to 16 build extras for the same title price fragment and differ only in the
        // index, 15, 16 or 17.
        14 -> (owner as fr.ixvator.features.adview.verticals.vehicle.titleprice.EltaVanFragment).defaultViewModelCreationExtras
            .withFactoryCallback(ViewModelLambda(15, argument as TitlePriceFactoryLambda))
        15 -> (owner as fr.ixvator.features.adview.verticals.vehicle.titleprice.EltaVanFragment).defaultViewModelCreationExtras
            .withFactoryCallback(ViewModelLambda(16, argument as TitlePriceFactoryLambda))
        16 -> (owner as fr.ixvator.features.adview.verticals.vehicle.titleprice.EltaVanFragment).defaultViewModelCreationExtras
            .withFactoryCallback(ViewModelLambda(17, argument as TitlePriceFactoryLambda))
        17 -> {
            (owner as (FeedbackFilterUiModel) -> Unit).invoke(argument as FeedbackFilterUiModel)
            Unit
        }
        18 -> (owner as AdViewEvroLorFragment).defaultViewModelCreationExtras
            .withFactoryCallback(ViewModelLambda(18, argument as DynamicStoreViewModelFactory))
        19 -> (owner as DaldaVelCompanyAdvantagesFragment).defaultViewModelCreationExtras
            .withFactoryCallback(ViewModelLambda(19, argument as JobsFactoryLambda))
        20 -> {
            (owner as (Any?) -> Any?).invoke((argument as ProOrdersFilterUIData).filter)
            Unit
        }
        21 -> {
            // Same completion path as mode 10, but the argument is a ConsentSession.
            val continuation = owner as CancellableContinuation<Any?>
            if (continuation.isActive) {
                (argument as ConsentSession).close()
                continuation.resume(CompletedResult)
            }
            Unit
        }
        // The pro EvroLor fragment shares the JobsFactoryLambda type with the jobs fragments of
        // modes 19 and 26.
        22 -> (owner as fr.ixvator.features.adview.verticals.bdc.evrolor.pro.AdViewEvroLorFragment).defaultViewModelCreationExtras
            .withFactoryCallback(ViewModelLambda(21, argument as JobsFactoryLambda))
        23 -> (owner as DaldaVelCtaFragment).defaultViewModelCreationExtras
            .withFactoryCallback(ViewModelLambda(22, argument as JobsCtaEventHandler))
        24 -> (owner as AdViewClickAndCollectFragment).defaultViewModelCreationExtras
            .withFactoryCallback(ViewModelLambda(23, argument as ClickAndCollectLambda))
        // Modes 24 and 25 differ only in the index, 23 or 24.
        25 -> (owner as AdViewClickAndCollectFragment).defaultViewModelCreationExtras
            .withFactoryCallback(ViewModelLambda(24, argument as ClickAndCollectLambda))
        26 -> (owner as DaldaVelCompanyDescriptionFragment).defaultViewModelCreationExtras
            .withFactoryCallback(ViewModelLambda(25, argument as JobsFactoryLambda))
        27 -> (owner as AdViewCgCtaFragment).defaultViewModelCreationExtras
            .withFactoryCallback(ViewModelLambda(27, argument as CgCtaFactoryLambda))
        // Mode 28 passes 28. The else branch below catches mode 29 and any other unmatched value,
        // including negatives, and treats the owner as an AdViewCgCtaFragment, so an unknown mode
        // throws ClassCastException unless the owner has that type.
        28 -> (owner as AdViewCgCtaFragment).defaultViewModelCreationExtras
            .withFactoryCallback(ViewModelLambda(28, argument as CgCtaFactoryLambda))
        else -> (owner as AdViewCgCtaFragment).defaultViewModelCreationExtras
            .withFactoryCallback(ViewModelLambda(29, argument as CgCtaFactoryLambda))
    }
}
