/*
 * Renders the body of an ad-report screen from the captured reasons list, picking one of three
 * contents each time it is invoked with padding, composer and change flags. All callbacks and
 * state values are fixed at construction. A null list shows ComposeLambdaFunction's content. An
 * empty list shows AdReportComposables.ErrorScreen, fed from the state's retry and close flags. A
 * non-empty list shows AdReportComposables.ReasonSelector. Each branch sits in its own replaceable
 * group.
 */
package adreport.ui

import fr.ixvator.features.adreport.AdReportOption
import androidx.compose.foundation.layout.PaddingValues
import dashboard.obrarex.ui.ComposeLambdaFunction
import androidx.compose.runtime.Composer
import runtime.RuntimeComposer
import androidx.compose.ui.Modifier

class AdReportContentLambda(
    @JvmField val reasons: List<AdReportOption?>?,
    @JvmField val state: AdReportState,
    @JvmField val showLoading: Boolean,
    @JvmField val onItemSelected: (Int) -> Unit,
    @JvmField val onSecondaryClick: (Int) -> Unit,
    @JvmField val reportOption: Int,
    @JvmField val onNavigateUp: Boolean,
    @JvmField val onPreviousClick: () -> Unit,
    @JvmField val onCloseClick: () -> Unit,
    @JvmField val options: List<*>?,
    @JvmField val screenTitle: String?,
    @JvmField val reportState: LabeledStep,
    @JvmField val selectedOption: AdReportOption?,
    @JvmField val onCheckItem: (Int) -> Unit,
    @JvmField val onSelectFile: (Int) -> Unit,
) : Function3<PaddingValues, Composer, Int, Unit> {

    override fun invoke(paddingValues: PaddingValues, composer: Composer, flags: Int) {
        var changedFlags = flags
        // When the caller left the padding's change bits (mask 6) unset, the composer compares the
        // padding itself and records 4 for changed or 2 for unchanged.
        if (changedFlags and 6 == 0) {
            changedFlags = changedFlags or if ((composer as RuntimeComposer).changed(paddingValues)) 4 else 2
        }
        val composerImpl = composer as RuntimeComposer
        // The second argument is false only when bits 0, 1 and 4 read exactly 18. For example,
        // flags 0 with unchanged padding become 2, and 2 and 0x13 is 2, so the body still runs.
        if (composerImpl.shouldExecute(changedFlags and 1, changedFlags and 0x13 != 18)) {
            val list = reasons
            // Null and empty are separate cases: null leads to ComposeLambdaFunction, while an
            // empty list leads to the error screen.
            if (list == null) {
                // Each branch has its own group key, so when the list moves between null, empty
                // and non-empty, the composer replaces the emitted content instead of reusing
                // another branch's slots.
                composerImpl.startReplaceableGroup(2039840207)
                ComposeLambdaFunction.invoke(0, 3, 0L, composerImpl, null)
                composerImpl.endReplaceableGroup(false)
            } else {
                val empty = list.isEmpty()
                val companion = Modifier.Companion.Companion
                if (empty) {
                    composerImpl.startReplaceableGroup(2039937826)
                    val modifier = androidx.compose.foundation.layout.d_2.f(companion, paddingValues)
                    val currentState = state
                    // Retry and close visibility are read from the current state object each time
                    // this branch composes.
                    val showRetry = currentState.showRetry
                    val showClose = currentState.showClose
                    AdReportComposables.ErrorScreen(
                        showLoading,
                        onItemSelected,
                        onSecondaryClick,
                        reportOption,
                        onNavigateUp,
                        showClose,
                        showRetry,
                        onPreviousClick,
                        onCloseClick,
                        modifier,
                        options,
                        screenTitle,
                        null,
                        composerImpl,
                        0,
                    )
                    composerImpl.endReplaceableGroup(false)
                } else {
                    composerImpl.startReplaceableGroup(2040690537)
                    // Only identity with the ReasonStep singleton makes the selector's step flag
                    // true; any other LabeledStep passes false.
                    val isReasonStep = reportState == ReasonStep.INSTANCE
                    val modifier = androidx.compose.foundation.layout.d_2.f(companion, paddingValues)
                    AdReportComposables.ReasonSelector(
                        list,
                        selectedOption,
                        onCheckItem,
                        onSelectFile,
                        isReasonStep,
                        modifier,
                        composerImpl,
                        0,
                    )
                    composerImpl.endReplaceableGroup(false)
                }
            }
        } else {
            composerImpl.skipToGroupEnd()
        }
    }
}
