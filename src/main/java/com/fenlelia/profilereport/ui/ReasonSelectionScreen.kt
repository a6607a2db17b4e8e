/*
 * Renders a two-step report flow inside one scaffold: the user first picks a main reason, then
 * picks one of that reason's sub-reasons. All state comes from the caller through
 * ReportUiState.Loaded and the callbacks, so this code only reads state and reports clicks. Each
 * step change calls onNextStep and moves a local NavHost in the same handler, which keeps the
 * caller's currentReportStep in line with the visible route. Both lists draw every option as a
 * radio row through UserReportItem, and a row counts as selected when it equals the selected
 * value.
 */
package com.fenlelia.profilereport.ui

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.fenlelia.profilereport.viewmodel.ReportReasonUi
import com.fenlelia.profilereport.viewmodel.ReportStep
import com.fenlelia.profilereport.viewmodel.ReportUiState
import com.fenlelia.profilereport.viewmodel.SubReasonUi
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.navigation.UpNavigationIcon
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.toggles.CheckboxLabelled
import com.fenlelia.spark.components.toggles.RadioButtonLabelled
import com.fenlelia.spark.components.toggles.ToggleIntent
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.profilereport.R
import fr.ixvator.libraries.compose.common.enterTransition
import fr.ixvator.libraries.compose.common.exitTransition
import fr.ixvator.libraries.compose.common.loaders.LoadingScreen
import fr.ixvator.libraries.compose.common.popEnterTransition
import fr.ixvator.libraries.compose.common.popExitTransition
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * One 300 ms offset spec is shared by all four NavHost transitions, so forward and back moves
 * animate with the same timing.
 */
internal val tween: FiniteAnimationSpec<IntOffset> = tween<IntOffset>(300)

@Composable
fun ReasonSelectionScreen(
    state: ReportUiState.Loaded,
    onSelectReason: (ReportReasonUi) -> Unit,
    onSelectSubReason: (SubReasonUi) -> Unit,
    onConsentChanged: () -> Unit,
    onNextStep: (ReportStep) -> Unit,
    onClose: () -> Unit,
    onSubmitReport: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // This controller is remembered inside this screen, so its back stack is separate from any
    // outer navigation and holds only the two local routes.
    val navController = rememberNavController()
    Scaffold(
        modifier = modifier,
        topBar = {
            ProfileReportTopBar(
                onBackClick = {
                    when (state.currentReportStep) {
                        // On the first step, back leaves the whole report flow.
                        ReportStep.MAIN_REASON_SELECTION -> {
                            onClose()
                        }

                        // Going back updates the step in state and then pops the local stack. If
                        // only one of these ran, the top bar and bottom button would act for a
                        // different step than the one shown.
                        ReportStep.SUB_REASON_SELECTION -> {
                            onNextStep(ReportStep.MAIN_REASON_SELECTION)
                            navController.popBackStack()
                        }

                        else -> {
                            // Any other step ignores the back click.
                            return@ProfileReportTopBar
                        }
                    }
                },
                onClose = onClose
            )
        },
        bottomBar = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The consent checkbox shows only on the sub-reason step, and only when state asks
                // for consent. hasConsent sets the box, but onConsentChanged passes no value, so
                // the caller must flip the flag itself.
                if (state.needConsent && state.currentReportStep == ReportStep.SUB_REASON_SELECTION) {
                    CheckboxLabelled(
                        state = ToggleableState(state.hasConsent),
                        onClick = onConsentChanged,
                    ) {
                        Text(text = "I agree to the Youpi and Owner Guestcom behind Owner save automatic stores.")
                    }
                }

                VerticalSpacer(16.dp)

                // One button serves both steps: it advances on the main step and submits on the
                // sub step. Because state.isValid alone decides whether it is enabled, the caller
                // must compute validity for the current step.
                ButtonFilled(
                    onClick = {
                        when (state.currentReportStep) {
                            ReportStep.MAIN_REASON_SELECTION -> {
                                onNextStep(ReportStep.SUB_REASON_SELECTION)
                                // Navigation is paired with onNextStep here, the same way the back
                                // handler pairs them in reverse, so state and route move together.
                                navController.navigate(ReportReasonSelectionScreen.SubReasonSelection.route)
                            }

                            // The loading indicator shows only here, while state.isReporting is
                            // true after a submit.
                            ReportStep.SUB_REASON_SELECTION -> {
                                onSubmitReport()
                            }

                            else -> return@ButtonFilled
                        }
                    },
                    text = stringResource(R.string.profile_report_screen_next_button_label),
                    enabled = state.isValid,
                    isLoading = state.currentReportStep == ReportStep.SUB_REASON_SELECTION && state.isReporting,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    ) { contentPadding ->
        NavHost(
            navController = navController,
            startDestination = ReportReasonSelectionScreen.MainReasonSelection.route,
            modifier = Modifier
                .padding(contentPadding)
                .padding(horizontal = 16.dp)
                .fillMaxSize(),
            enterTransition = {
                enterTransition(
                    tween = tween
                )
            },
            exitTransition = {
                exitTransition(
                    tween = tween
                )
            },
            popEnterTransition = {
                popEnterTransition(
                    tween = tween
                )
            },
            popExitTransition = {
                popExitTransition(
                    tween = tween
                )
            }
        ) {
            // This is the start destination. It shows a loader until reasons are available, then
            // the main list.
            composable(route = ReportReasonSelectionScreen.MainReasonSelection.route) {
                if (state.isLoading) {
                    LoadingScreen()
                } else {
                    MainReasonsList(
                        reasons = state.reasons.toImmutableList(),
                        selectedReason = state.selectedReason,
                        onSelectReason = onSelectReason
                    )
                }
            }
            composable(route = ReportReasonSelectionScreen.SubReasonSelection.route) {
                // With no main reason selected, this destination renders nothing, so the page
                // stays blank if it is reached while selectedReason is null.
                state.selectedReason?.let {
                    SubReasonsList(
                        reasons = it.subReasons.toImmutableList(),
                        selectedReason = state.selectedSubReason,
                        onSelectReason = onSelectSubReason
                    )
                }
            }
        }
    }
}

@Composable
fun MainReasonsList(
    reasons: ImmutableList<ReportReasonUi>,
    selectedReason: ReportReasonUi?,
    onSelectReason: (ReportReasonUi) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(
                rememberScrollState()
            ),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // checked uses ==, so the equality of ReportReasonUi decides which row is marked, and a
        // null selection marks none. An empty subtitle is passed, so main rows show only their
        // title.
        reasons.forEach { reason ->
            UserReportItem(
                title = reason.label,
                subTitle = "",
                checked = reason == selectedReason,
                onToggle = { onSelectReason(reason) },
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

@Composable
fun SubReasonsList(
    reasons: ImmutableList<SubReasonUi>,
    selectedReason: SubReasonUi?,
    onSelectReason: (SubReasonUi) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(
                rememberScrollState()
            ),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // This follows the same pattern as the main list, except each row adds the sub-reason's
        // detail after its title.
        reasons.forEach { reason ->
            UserReportItem(
                title = reason.label,
                subTitle = reason.detail,
                checked = reason == selectedReason,
                onToggle = { onSelectReason(reason) },
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

@Composable
fun UserReportItem(
    title: String,
    subTitle: String?,
    checked: Boolean,
    onToggle: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The title is drawn in highlighted body2 and the subtitle in plain body2 after a separator.
    // For example, title "Spam" with subtitle "Ads" gives "Spam - Ads", while a blank or null
    // subtitle gives just "Spam".
    val label = buildAnnotatedString {
        withStyle(SparkTheme.typography.body2.highlight.toSpanStyle()) {
            append(title)
        }
        // This early return skips the separator, so a blank subtitle never leaves a trailing " -
        // ".
        if (subTitle.isNullOrBlank()) return@buildAnnotatedString
        withStyle(SparkTheme.typography.body2.toSpanStyle()) {
            append(" - ")
            append(subTitle)
        }
    }

    // A radio button is used because each list allows only one selection. Tapping an already
    // selected row still calls onToggle, so the same value is sent to the caller again.
    RadioButtonLabelled(
        isSelected = checked,
        onClick = { onToggle() },
        modifier = modifier,
        intent = ToggleIntent.Support,
    ) {
        Text(text = label)
    }
}

@Composable
fun ProfileReportTopBar(
    onBackClick: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The title is left empty. The up icon forwards to onBackClick, whose per-step behaviour is
    // set by the caller, and the close icon calls onClose directly on every step.
    TopAppBar(
        title = { },
        modifier = modifier,
        navigationIcon = {
            UpNavigationIcon(onClick = onBackClick)
        },
        actions = {
            IconButton(
                onClick = onClose,
            ) {
                Icon(
                    painter = painterResource(com.fenlelia.spark.icons.R.drawable.spark_ic_close),
                    contentDescription = "Close Report Profile"
                )
            }
        }
    )
}
