/*
 * Supplies the scaffold body for two job application screens: variant 0 composes JobAdContent and
 * any other value composes DirectApplyContent. Both get the same screen state, ad info, content
 * resolver holder, callbacks and filter, padded by the scaffold's insets, and each gets its own
 * StateSetterLambda over the shared state.
 */
package app.jobapply.forms

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ixdevan.ui.AdFilter
import app.ixdevan.ui.ScreenState
import fr.ixvator.core.job.JobAdInfo
import app.ui.compose.StateSetterLambda
import app.providers.ContentResolverHolder
import support.DirectApplyContent
import support.JobAdContent

/** Scaffold content of the job application screens, selected by [variant]. */
class JobApplyScaffoldContent(
    val screenState: ScreenState,
    val jobAdInfo: JobAdInfo,
    val contentResolverHolder: ContentResolverHolder,
    val onEvent: (Any?) -> Unit,
    val onSubmit: () -> Unit,
    val onBack: () -> Unit,
    val onLegalsClick: () -> Unit,
    val adFilter: AdFilter,
    val state: MutableState<Any>,
    val variant: Int
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        when (variant) {
            0 -> {
                // Applying the scaffold padding keeps the content inside the space the scaffold
                // leaves it.
                val modifier = Modifier.padding(paddingValues)

                // remember without keys builds the setter once and keeps that same instance across
                // recompositions of this branch.
                val stateSetter = remember {
                    // The two branches differ only in this selector, 17 here and 18 below, and in
                    // the content they compose.
                    StateSetterLambda(state, 17)
                }

                JobAdContent(
                    screenState,
                    jobAdInfo,
                    contentResolverHolder,
                    onEvent,
                    onSubmit,
                    onBack,
                    onLegalsClick,
                    stateSetter,
                    adFilter,
                    modifier
                )
            }
            else -> {
                val modifier = Modifier.padding(paddingValues)

                val stateSetter = remember {
                    StateSetterLambda(state, 18)
                }

                DirectApplyContent(
                    screenState,
                    jobAdInfo,
                    contentResolverHolder,
                    onEvent,
                    onSubmit,
                    onBack,
                    onLegalsClick,
                    stateSetter,
                    adFilter,
                    modifier
                )
            }
        }
    }
}
