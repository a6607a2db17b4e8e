/*
 * Lays out one step of a deposit form as a Material 3 screen: a collapsing top bar, a scrollable
 * body filled by the caller's content, and a pinned footer holding the submit button. The screen
 * reports user actions only by sending NavigationFormEvent values to onEvent and keeps no form
 * state of its own. The top bar's collapse state is shared between the bar, the nested scroll
 * connection on the Scaffold and a spacer in the body. When subStepState is anything other than
 * SubStepState.None, the top bar and footer are left out and only the body is drawn.
 */
package fr.ixvator.features.obvenex.ui.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.tools.modifiers.ignoreParentHorizontalPadding
import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney
import fr.ixvator.features.obvenex.R
import fr.ixvator.features.obvenex.ui.dynamicform.state.SubStepState
import fr.ixvator.features.obvenex.ui.formtemplate.NavigationFormEvent
import fr.ixvator.features.obvenex.ui.formtemplate.StepState
import fr.ixvator.features.obvenex.ui.views.common.DepositTopBar
import fr.ixvator.features.obvenex.ui.views.common.SubmitButton

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun FormTemplate(
    step: StepState,
    isSubmitButtonEnabled: Boolean,
    onEvent: (NavigationFormEvent) -> Unit,
    content: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    isSubmitButtonLoading: Boolean = false,
    snackbarHostState: SnackbarHostState = SnackbarHostState(),
    smallTopBar: Boolean = false,
    multilineTitle: Boolean = false,
    footer: (@Composable () -> Unit)? = null,
    quotasBanner: (@Composable () -> Unit)? = null,
    subStepState: SubStepState = SubStepState.None
) {
    // The exit-until-collapsed behavior shrinks the bar as the body scrolls up and expands it
    // again only when scrolling back at the top, because the Scaffold's nested scroll connection
    // receives the inner column's scroll deltas.
    val topBarState = rememberTopAppBarState()
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(topBarState)

    // The caller's modifier is applied to the outer Column, not to the Scaffold.
    Scaffold(
        modifier = Modifier
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            if (subStepState == SubStepState.None) {
                // A null step title is shown as an empty string, and the banner flag tells the bar
                // whether a quotas banner sits under it.
                DepositTopBar(
                    step.title ?: "",
                    onPrevious = {
                        when (step.userJourney) {
                            // Going back from an edit or prolong journey leaves the edit form
                            // instead of stepping back; every other journey moves to the previous
                            // step.
                            DepositUserJourney.PROLONG,
                            DepositUserJourney.EDITION -> onEvent(NavigationFormEvent.OnQuitEditForm)
                            else -> onEvent(NavigationFormEvent.OnPreviousStepEvent)
                        }
                    },
                    onClose = { onEvent(NavigationFormEvent.OnExitDepositEvent) },
                    smallTopBar = smallTopBar,
                    multilineTitle = multilineTitle,
                    isInsertion = step.userJourney == DepositUserJourney.INSERTION,
                    progress = step.progress,
                    topBarScrollBehavior = scrollBehavior,
                    quotasBannerShown = quotasBanner != null
                )
            }
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState)
        },
        content = { paddingValues ->
            Column(
                modifier = modifier
                    .padding(paddingValues)
                    .then(
                        if (subStepState == SubStepState.None) {
                            // Without a sub-step the column takes the whole screen so the footer
                            // can sit at the bottom; with a sub-step it wraps its content.
                            Modifier.fillMaxSize()
                        } else Modifier
                    )
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The weight gives the scrollable body the height left over after the footer
                // surface, so the submit button stays visible while the body scrolls.
                Column(
                    modifier = Modifier
                        .verticalScroll(rememberScrollState())
                        .weight(1f)
                        .then(
                            if (subStepState == SubStepState.None) {
                                Modifier.weight(1f)
                            } else {
                                Modifier
                            }
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The banner is placed at the top of the scrolling body, with 16dp of space
                    // above it.
                    quotasBanner?.let { banner ->
                        VerticalSpacer(16.dp)
                        banner()
                    }

                    if (!smallTopBar) {
                        // The gap grows as the bar collapses: 0dp when expanded and 8dp when fully
                        // collapsed. toInt truncates, so a fraction of 0.6 gives 4.8 and then 4dp.
                        VerticalSpacer((scrollBehavior.state.collapsedFraction * 8).toInt().dp)
                    }

                    content()
                }
                if (subStepState == SubStepState.None) {
                    // ignoreParentHorizontalPadding cancels the outer 16dp horizontal padding, so
                    // the elevated footer spans the full screen width.
                    Surface(
                        modifier = Modifier
                            .fillMaxWidth()
                            .ignoreParentHorizontalPadding(16.dp)
                            .background(SparkTheme.colors.background),
                        elevation = 4.dp
                    ) {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(16.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // An optional footer goes above the button, followed by a 16dp gap.
                            footer?.let {
                                it()
                                VerticalSpacer(16.dp)
                            }
                            SubmitButton(
                                modifier = Modifier.fillMaxWidth(),
                                isSubmitButtonEnabled = isSubmitButtonEnabled,
                                isSubmitButtonLoading = isSubmitButtonLoading,
                                submitButtonText = when (step.userJourney) {
                                    // This when is used as a value and has no else branch, so it
                                    // covers every DepositUserJourney entry. Adding a journey
                                    // means adding a label here, whereas the back handler above
                                    // falls through to its else branch.
                                    DepositUserJourney.INSERTION -> stringResource(R.string.obvenex_continue_button)
                                    DepositUserJourney.EDITION,
                                    DepositUserJourney.PROLONG -> stringResource(R.string.obvenex_ad_edit_prolong_next_button)
                                }
                            ) {
                                // Every journey sends the same next-step event; enabling and the
                                // loading state are decided by the caller.
                                onEvent(NavigationFormEvent.OnNextStepEvent)
                            }
                        }
                    }
                }
            }
        }
    )
}
