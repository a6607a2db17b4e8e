/*
 * Renders one step of a dynamic form by wrapping FormTemplate. It passes the step state,
 * submit-button flags and title options into the template, and fills the body with an optional
 * subtitle and the question list. Navigation events from the template are wrapped in
 * DynamicFormEvent.NavigationEvent and sent to the same onEvent callback that the question list
 * and quotas banner use, so the caller handles every form event in one place.
 */
package fr.ixvator.features.obvenex.ui.views

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.libraries.obrarex.quotas.presentation.QuotasDepositBanner
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.obvenex.ui.dynamicform.DynamicFormEvent
import fr.ixvator.features.obvenex.ui.dynamicform.state.ExternalInfoState
import fr.ixvator.features.obvenex.ui.dynamicform.state.ScreenState
import fr.ixvator.features.obvenex.ui.dynamicform.state.SubStepState
import fr.ixvator.usecases.obrarex.quotas.models.ObraRexQuotasAction

/**
 * The caller's modifier goes to both the template and the question list. With SubStepState.None it
 * is extended with fillMaxSize; otherwise it is passed unchanged, so a sub-step layout keeps its
 * own sizing.
 */
@Composable
fun DynamicForm(
    state: ScreenState,
    onEvent: (DynamicFormEvent) -> Unit,
    modifier: Modifier = Modifier,
    multilineTitle: Boolean = false,
    hasRequiredQuestions: Boolean = true,
    externalInfoState: ExternalInfoState = ExternalInfoState.None,
    subStepState: SubStepState = SubStepState.None,
    quotasActionTypeBanner: ObraRexQuotasAction.Type? = null
) {
    FormTemplate(
        stepState = state.stepState,
        isNextButtonEnabled = state.isSubmitButtonEnabled,
        onNavigationEvent = { navigationFormEvent -> onEvent(DynamicFormEvent.NavigationEvent(navigationFormEvent)) },
        bodyContent = {
            val stepState = state.stepState

            stepState.subTitle?.let {
                // The subtitle and its 8dp gap appear only when stepState.subTitle is non-null.
                Text(it)
                VerticalSpacer(8.dp)
            }

            QuestionsList(
                questionsStates = state.questionStates,
                onListEvent = onEvent,
                modifier = Modifier.then(if (subStepState == SubStepState.None) modifier.fillMaxSize() else modifier),
                externalInfoState = externalInfoState
            )
        },
        modifier = Modifier.then(if (subStepState == SubStepState.None) modifier.fillMaxSize() else modifier),
        isSubmitButtonLoading = state.isSubmitButtonLoading,
        isMultilineTitle = multilineTitle,
        requiredQuestionsSlot = if (hasRequiredQuestions) {
            { RequiredFieldsLegend() }
        } else {
            // Without required questions, the template gets no legend slot.
            null
        },
        // The quotas banner is only shown on the first step, for an actual quotas action
        progressCursorSlot = if (state.isFirstStep && quotasActionTypeBanner != null && quotasActionTypeBanner !is ObraRexQuotasAction.Type.None) {
            { QuotasDepositBanner(quotasActionTypeBanner) { onEvent(DynamicFormEvent.GoToDashboard) } }
        } else {
            // A null type or Type.None gives no banner slot, as does any step after the first; a
            // banner tap sends GoToDashboard.
            null
        },
        subStepState = subStepState
    )
}
