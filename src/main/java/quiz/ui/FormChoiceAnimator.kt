/*
 * Wraps the single-select row in AnimatedContent so that a new question state animates in. Each
 * state is drawn by ChoiceRow with the same event callback and modifier.
 */
package quiz.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.deposit.state.SingleSelectQuestionState
import app.elronix.ui.MultiLambda

/**
 * Animated container that re-renders whenever [questionState] changes.
 */
@Composable
fun AnimatedChoiceContent(
    questionState: SingleSelectQuestionState,
    onEvent: (Any?) -> Unit,
    modifier: Modifier
) {
    // The transition spec is remembered once, on first composition, and reused on every
    // recomposition.
    AnimatedContent(
        targetState = questionState,
        transitionSpec = remember { MultiLambda(27) },
        label = "SelectFormChoiceAnimatedContent"
    ) { animState ->
        ChoiceRow(animState, onEvent, modifier)
    }
}
