/*
 * Binds job form items to the state machine's event handler as view-state actions, and provides
 * setters that return updated copies of items with a new answer. A caller uses a setter to get the
 * changed item, then passes it to the handler through handle, which wraps it as
 * SubmitAnswerToQuestion. Each item setter delegates to its answer's setter and leaves the
 * original item as it was.
 */
package fr.ixvator.features.jobdirectapply.ui.mapping

import fr.ixvator.domains.jobdirectapply.model.JobForm
import fr.ixvator.domains.jobdirectapply.model.JobFormAnswer
import fr.ixvator.domains.jobdirectapply.model.JobFormItem
import fr.ixvator.features.jobdirectapply.ui.model.JobIxdeVanViewState
import fr.ixvator.features.jobdirectapply.ui.statemachine.IxdeVanStateMachine
import app.providers.FileMetadata

fun JobFormItem.Text.mapToAction(
    handler: IxdeVanStateMachine.Event.Handler
): JobIxdeVanViewState.Action<String?> = TextAction(this, handler)

fun JobFormItem.Date.mapToAction(
    handler: IxdeVanStateMachine.Event.Handler
): JobIxdeVanViewState.Action<String?> = DateAction(this, handler)

fun JobFormItem.File.mapToAction(
    handler: IxdeVanStateMachine.Event.Handler
): JobIxdeVanViewState.Action<FileMetadata?> = FileAction(this, handler)

fun JobFormItem.Select.Single.mapToAction(
    handler: IxdeVanStateMachine.Event.Handler
): JobIxdeVanViewState.Action<String?> = SingleSelectAction(this, handler)

@Suppress("UNCHECKED_CAST")
fun JobFormItem.Select.Multi.mapToAction(
    handler: IxdeVanStateMachine.Event.Handler
): JobIxdeVanViewState.Action<List<String>?> = MultiSelectAction(this, handler) as JobIxdeVanViewState.Action<List<String>?>

fun JobFormItem.LegalNotice.mapToAction(
    handler: IxdeVanStateMachine.Event.Handler
): JobIxdeVanViewState.Action<String> = LegalNoticeAction(this, handler)
fun createGoBackAction(handler: IxdeVanStateMachine.Event.Handler): JobIxdeVanViewState.Action<Unit> =
    SimpleAction(IxdeVanStateMachine.Event.UserInput.GoBack, handler)

/**
 * The SubmitApplication event is built at this call, so the action carries the jobForm instance
 * passed in here.
 */
fun createSubmitAction(
    jobForm: JobForm,
    handler: IxdeVanStateMachine.Event.Handler
): JobIxdeVanViewState.Action<Unit> =
    SimpleAction(IxdeVanStateMachine.Event.UserInput.SubmitApplication(jobForm), handler)

fun mapToOpenUrlAction(
    url: String,
    handler: IxdeVanStateMachine.Event.Handler
): JobIxdeVanViewState.Action<Unit> =
    SimpleAction(IxdeVanStateMachine.Event.UserInput.GoToUrl(url), handler)

fun IxdeVanStateMachine.Event.Handler.handle(
    question: JobFormItem
) {
    // Resolves to the handle that takes an event, not to this extension, because the argument is
    // an event rather than a form item.
    handle(IxdeVanStateMachine.Event.UserInput.SubmitAnswerToQuestion(question))
}

// region Setters

fun JobFormAnswer.Single.set(value: String?): JobFormAnswer.Single = copy(value = value)

/**
 * A null value clears the attachment: no path or handle, size 0.0, an empty mime type, and the
 * default-attachment flag set to false.
 */
fun JobFormAnswer.FileAttachment.set(value: FileMetadata?): JobFormAnswer.FileAttachment = copy(
    filePath = value?.filePath,
    fileSizeInMb = value?.fileSizeInMb ?: 0.0,
    mimeType = value?.mimeType ?: "",
    fileHandle = value?.fileHandle,
    useDefaultAttachment = value?.useDefaultAttachment ?: false
)

fun JobFormAnswer.Multi.set(values: List<String>): JobFormAnswer.Multi = copy(values = values)

fun JobFormItem.Text.set(value: String?): JobFormItem.Text = copy(answer = answer.set(value))

fun JobFormItem.Date.set(value: String?): JobFormItem.Date = copy(answer = answer.set(value))

fun JobFormItem.File.set(value: FileMetadata?): JobFormItem.File = copy(answer = answer.set(value))

fun JobFormItem.Select.Single.set(label: String): JobFormItem.Select.Single {
    // Matches by label but stores the option's value, and a label with no match stores null,
    // clearing the answer. For example, an option with label Paris and value 75 stores 75 when
    // given Paris.
    val selectedOption = options.find { it.label == label }

    return copy(answer = this.answer.set(value = selectedOption?.value))
}

fun JobFormItem.Select.Multi.set(labels: List<String>): JobFormItem.Select.Multi {
    // Keeps the order of the options, not of the labels, and ignores labels that match nothing.
    // For example, labels [B, A] over options A, B store A's value, then B's.
    val selectedValues = options
        .filter { it.label in labels }
        .map { it.value }

    return copy(answer = this.answer.set(values = selectedValues))
}

/**
 * The checkbox state is stored as the text true or false.
 */
fun JobFormItem.LegalNotice.set(checked: Boolean): JobFormItem.LegalNotice = copy(answer = this.answer.set(checked.toString()))

// endregion
