/*
 * Renders a feedback questionnaire in Jetpack Compose from a FeedbackInputState.Questionnaire: a
 * top bar, a profile header, the current question, a confirm button and, while requested, a legal
 * dialog. The screen keeps no answer state of its own. Ratings, text edits, submit, close and
 * legal actions go up through callbacks, and what is shown changes only when the caller passes a
 * new questionnaire state. QuestionScreen picks the input widget from the question's subtype.
 * ConfirmQuestionButton reads the same current question as an Answerable to choose its label, its
 * enabled state and whether the legal link is shown.
 */
package fr.ixvator.features.feedback.ui

import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.rating.RatingInput
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.spacer.Spacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.text.TextLink
import com.fenlelia.spark.components.textfields.MultilineTextField
import com.fenlelia.spark.components.textfields.TextFieldCharacterCounter
import com.fenlelia.spark.res.annotatedStringResource
import com.fenlelia.usecases.feedbackquestionnaire.model.Answerable
import com.fenlelia.usecases.feedbackquestionnaire.model.Question
import com.fenlelia.usecases.feedbackquestionnaire.model.ScaleQuestion
import com.fenlelia.usecases.feedbackquestionnaire.model.TextReviewQuestion
import com.fenlelia.usecases.feedbackquestionnaire.model.UnknownQuestion
import fr.ixvator.features.feedback.R
import fr.ixvator.features.feedback.viewModel.FeedbackInputState
import fr.ixvator.libraries.compose.common.SpaceSize

/**
 * Test tag for the legal disclaimer link, so UI tests can find it; the link only exists while the
 * current question is a TextReviewQuestion.
 */
@VisibleForTesting
val LEGAL_DISCLAIMER_TAG = "legalDisclaimer"

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun QuestionnaireScreen(
    questionnaire: FeedbackInputState.Questionnaire,
    modifier: Modifier = Modifier,
    onLegalClicked: () -> Unit = {},
    onLegalClose: () -> Unit = {},
    openInBrowser: (url: String) -> Unit = {},
    onCloseClick: () -> Unit = {},
    onQuestionRated: (rating: Int) -> Unit = {},
    onTextReviewChange: (comment: String) -> Unit = {},
    onSubmitQuestion: () -> Unit = {},
) {
    // The dialog stays while isLegalOpened is true; dismissing it only calls onLegalClose, so the
    // caller must clear that flag for it to go away. usePlatformDefaultWidth = false lets
    // LegalScreen set its own width instead of the platform's default dialog width.
    if (questionnaire.isLegalOpened) {
        Dialog(
            onDismissRequest = onLegalClose,
            properties = DialogProperties(usePlatformDefaultWidth = false)
        ) {
            LegalScreen(Modifier, onLegalClose, openInBrowser)
        }
    }

    Scaffold(
        modifier = modifier,
        topBar = { FeedbackInputTopAppBar(Modifier, onCloseClick) }
    ) { padding ->
        Column(
            Modifier
                .padding(padding)
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            // Header and question share this padded column, while the confirm button below sits
            // outside it with its own padding.
            Column(Modifier.padding(horizontal = SpaceSize.large, vertical = 48.dp)) {
                FeedbackInputProfileHeader(
                    questionnaire.transactionInfo.name,
                    questionnaire.transactionInfo.adTitle,
                    questionnaire.userAvatarURL
                )
                QuestionScreen(
                    question = questionnaire.currentQuestion,
                    modifier = Modifier.wrapContentHeight(),
                    onQuestionRated = onQuestionRated,
                    onTextReviewChange = onTextReviewChange
                )
            }
            Spacer(Modifier.weight(1f))
            // The same currentQuestion object drives both the input above and this button, so an
            // answer reported through a callback is reflected here once the caller sends back the
            // updated question.
            ConfirmQuestionButton(
                onClick = onSubmitQuestion,
                answerable = questionnaire.currentQuestion,
                onLegalClicked = onLegalClicked
            )
        }
    }
}

@Composable
internal fun QuestionScreen(
    question: Question,
    modifier: Modifier = Modifier,
    onQuestionRated: (rating: Int) -> Unit,
    onTextReviewChange: (comment: String) -> Unit
) {
    Column(modifier.padding(top = SpaceSize.xxlarge)) {
        QuestionHeader(question)

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = SpaceSize.xxlarge),
            contentAlignment = Alignment.Center
        ) {
            // The input is chosen by question subtype; an UnknownQuestion leaves the box empty, so
            // only its header text is shown.
            when (question) {
                is ScaleQuestion ->
                    ScaleQuestionScreen(question = question, onQuestionRated = onQuestionRated)

                is TextReviewQuestion ->
                    TextReviewQuestionScreen(
                        question = question,
                        onTextReviewChange = onTextReviewChange
                    )

                is UnknownQuestion -> {
                    /* Nothing for now */
                }
            }
        }
    }
}

@Composable
fun QuestionHeader(question: Question) {
    Text(text = question.questionText, style = SparkTheme.typography.headline1)
    // Help text is optional; when it is null only the headline is drawn, with no empty gap.
    question.questionHelpText?.let {
        Text(
            text = it,
            modifier = Modifier.padding(top = SpaceSize.small),
            style = SparkTheme.typography.body1
        )
    }
}

@Composable
internal fun ScaleQuestionScreen(
    question: ScaleQuestion,
    modifier: Modifier = Modifier,
    onQuestionRated: (rating: Int) -> Unit
) {
    // The stars show question.rating and report a new value through onQuestionRated; the shown
    // rating changes only after the caller supplies a question holding that value.
    RatingInput(question.rating, onQuestionRated, modifier)
}

@Composable
internal fun TextReviewQuestionScreen(
    question: TextReviewQuestion,
    modifier: Modifier = Modifier,
    onTextReviewChange: (comment: String) -> Unit
) {
    // A question without its own hint falls back to the generic text review label from resources.
    val hint = question.hint ?: stringResource(R.string.feedback_text_review_label)
    // remember keeps one interaction source across recompositions, so the focus state below keeps
    // following the same field.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()

    // Clearing sends an empty string through onTextReviewChange, the same path as typing, and the
    // counter's count is taken from the current comment's length against the question's
    // maxNumCharacters.
    MultilineTextField(
        value = question.comment,
        onValueChange = onTextReviewChange,
        onClearClick = { onTextReviewChange("") },
        modifier = modifier
            .fillMaxWidth()
            .height(125.dp),
        placeholder = when {
            // The hint shows only when the field is both empty and unfocused; focusing an empty
            // field hides it, and so does typing a single character.
            question.comment.isEmpty() && !isFocused -> hint

            else -> null
        },
        counter = TextFieldCharacterCounter(
            count = question.comment.length,
            maxCharacter = question.maxNumCharacters
        ),
        interactionSource = interactionSource
    )
}

/**
 * Bottom area with the submit button and, for text review questions, a legal information link.
 */
@Suppress("RestrictedApi")
@Composable
internal fun ConfirmQuestionButton(
    answerable: Answerable,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    onLegalClicked: () -> Unit
) {
    // This column uses a fresh Modifier; the caller's modifier is applied to the button instead.
    Column(
        modifier = Modifier
            .padding(horizontal = SpaceSize.large)
            .padding(bottom = SpaceSize.large)
    ) {
        // A TextReviewQuestion switches the button text from feedback_next_question to
        // feedback_send_question and also adds the legal link below it.
        val isTextReviewVisible = answerable is TextReviewQuestion
        // The button is enabled only while answerable.isSubmittable is true, so the question model
        // alone decides when submitting is allowed.
        ButtonFilled(
            text = stringResource(if (isTextReviewVisible) R.string.feedback_send_question else R.string.feedback_next_question),
            onClick = onClick,
            modifier = modifier.fillMaxWidth(),
            enabled = answerable.isSubmittable,
        )
        if (isTextReviewVisible) {
            TextLink(
                text = annotatedStringResource(R.string.feedback_legal_info_text),
                contentDescription = stringResource(R.string.feedback_legal_info_text),
                onClick = onLegalClicked,
                modifier = Modifier
                    .padding(top = SpaceSize.large)
                    .testTag(LEGAL_DISCLAIMER_TAG),
                style = SparkTheme.typography.caption
            )
        }
    }
}
