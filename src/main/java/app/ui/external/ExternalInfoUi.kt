package app.ui.external

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.chat.SheetStateFactory
import app.ui.dialog.DialogComposables
import app.ui.dynamicform.DepositFormContent
import app.ui4.BackHandlerEffect
import app.deposit.state.ScreenState
import app.deposit.state.LocationViewState
import app.deposit.state.PhotoBackgroundState
import app.draderix.buyerrefund.ComposeScreenLambda
import androidx.compose.runtime.internal.ComposableLambda
import app.encoding.CollectionWrapper
import app.support.Registry
import app.ui.modifier.Modifier
import app.ui.modifier.NudgeType
import ralvolin.PromotionCallback
import ad.options.ActionLambda

object ExternalInfoUi {

    @Volatile
    @JvmField
    var sharedHolder: Holder? = null

    @JvmField
    var registry: Registry? = null

    /**
     * Displays information about external code snippets.
     *
     * This composable renders the questions of the given state through [DepositFormContent.renderQuestions].
     * Nothing is shown when the state is null.
     *
     * @param state The current state of the external form.
     * @param externalInfoState The external information state passed to the questions.
     * @param onEvent A lambda function that is called when an event occurs, such as a selection or input change.
     */
    @JvmStatic
    @Composable
    fun showExternalInfo(
        state: ScreenState?,
        externalInfoState: LocationViewState,
        onEvent: (Any) -> Unit
    ) {
        // A null state renders nothing.
        state?.let {
            DepositFormContent.renderQuestions(
                questions = state.questionStates,
                onEvent = onEvent,
                modifier = NudgeType.DEFAULT,
                externalInformationState = externalInfoState
            )
        }
    }

    /**
     * Displays a dismissible dialog with the given state, on dismiss handler, content, and modifier.
     *
     * @param dialogState The state of the dialog.
     * @param onDismiss The handler for when the user dismisses the dialog.
     * @param content The content to display in the dialog.
     * @param modifier The modifier for the dialog.
     */
    @JvmStatic
    @Composable
    fun showDismissibleDialog(
        dialogState: PhotoBackgroundState?,
        onDismiss: () -> Unit,
        content: ComposableLambda,
        modifier: Modifier = NudgeType.DEFAULT
    ) {
        val state = remember { androidx.compose.runtime.f_2.j(dialogState) }
        // Skipping the partially expanded position means the sheet is either fully open or hidden.
        val sheetState = SheetStateFactory.rememberSheetState(skipPartiallyExpanded = true)
        val scope = rememberCoroutineScope()
        val closeDialog =  remember(scope, sheetState) {
            ActionLambda(scope, sheetState, 9) }
        // Back presses are intercepted only while the sheet is visible, and then close it through
        // the same action as closeDialog.
        BackHandlerEffect(closeDialog, sheetState.isVisible())


        // The dialog is shown only while the remembered state holds a value; it is seeded once
        // from dialogState, so later changes to the parameter do not reset it.
        if (state.value != null) {
            val dialogModifier = androidx.compose.foundation.layout.e_2.d(
                androidx.compose.foundation.layout.e_2.w(modifier, 3),
                1f
            )

            // Re-created only when onDismiss changes, so the dialog keeps a stable dismiss
            // callback across recompositions.
            val onDismissWrapper = remember(onDismiss) {
                PromotionCallback(state, onDismiss, 4) }

            DialogComposables.AlertDialog(
                onDismissRequest = onDismissWrapper,
                modifier = dialogModifier,
                sheetState = sheetState,
                content = ComposeScreenLambda(state, content, onDismiss)
            )
        }
    }



    /**
     * Throws an error if the received tag is not CONTEXT-class.
     * Tag class bits: 64 application, 128 context, 192 private, anything else universal.
     */
    @JvmStatic
    fun checkContextTag(tag: CollectionWrapper) {
        val tagClass = tag.tagClass
        // Only class bits 128 pass; 64, 192 and every other value are rejected with their class
        // name in the message.
        if (tagClass != 128) {
            val tagClassName = when (tagClass) {
                64 -> "APPLICATION"
                128 -> "CONTEXT"
                192 -> "PRIVATE"
                else -> "UNIVERSAL"
            }
            throw IllegalStateException(
                "Expected CONTEXT tag but found $tagClassName")
        }
    }

    @JvmStatic
    fun contextTagName(classBits: Int, id: Int): String {
        // Uses the same class mapping as checkContextTag; for example, classBits 128 and id 3 give
        // "[CONTEXT 3]".
        val classNamePrefix = when (classBits) {
            64 -> "[APPLICATION "
            128 -> "[CONTEXT "
            192 -> "[PRIVATE "
            else -> "[UNIVERSAL "
        }
        return classNamePrefix + id + "]"
    }


}
