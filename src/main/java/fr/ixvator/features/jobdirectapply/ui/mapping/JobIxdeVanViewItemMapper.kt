/*
 * Turns each domain form question into the matching view item for the direct-apply screen, copying
 * its id, label, required flag, current answer and any validation error text. mapToItem dispatches
 * on the question's type to one private builder. Each builder attaches actions built from the same
 * state machine event handler, so edits made in the view are sent back as events. The handler is
 * taken from its Lazy only when a builder first needs it, not when the mapper is constructed.
 */
package fr.ixvator.features.jobdirectapply.ui.mapping

import fr.ixvator.domains.jobdirectapply.model.JobFormAnswer
import fr.ixvator.domains.jobdirectapply.model.JobFormItem
import fr.ixvator.domains.jobdirectapply.model.JobFormValidationError
import fr.ixvator.features.jobdirectapply.ui.model.JobIxdeVanViewItem
import fr.ixvator.features.jobdirectapply.ui.statemachine.IxdeVanStateMachine
import app.providers.FileMetadata

internal class JobIxdeVanViewItemMapper(
    private val resources: JobIxdeVanResources,
    private val lazyHandler: Lazy<IxdeVanStateMachine.Event.Handler>,
) {
    /**
     * Read through the Lazy on every access. The handler is resolved the first time any item is
     * mapped, and every later read returns that same instance.
     */
    private val handler: IxdeVanStateMachine.Event.Handler get() = lazyHandler.value

    fun mapToItem(
        item: JobFormItem,
        error: JobFormValidationError?,
    ): JobIxdeVanViewItem {
        // This when is used as an expression, so its branches must cover every JobFormItem type,
        // and a new question type needs a branch here. Single and Multi selects share one method
        // name but resolve to different overloads by their static type.
        return when (item) {
            is JobFormItem.Date -> mapDateToItem(item, error)
            is JobFormItem.File -> mapFileToItem(item, error)
            is JobFormItem.Select.Single -> mapSelectToItem(item, error)
            is JobFormItem.Select.Multi -> mapSelectToItem(item, error)
            is JobFormItem.Text -> mapTextToItem(item, error)
            is JobFormItem.LegalNotice -> mapLegalNoticeToItem(item, error)
        }
    }

    private fun mapFileToItem(
        item: JobFormItem.File,
        error: JobFormValidationError?,
    ): JobIxdeVanViewItem.File {
        return JobIxdeVanViewItem.File(
            itemId = item.id,
            label = item.label,
            errorText = error?.mapToErrorResource(resources),
            isRequired = item.required(),
            fileMetadata = item.answer.mapToFileMetadata(),
            deleteFileAction = item.mapToAction(handler),
            acceptedFormats = item.acceptedExtensions,
            maxFileSizeMB = item.maxFileSizeInMb,
        )
    }

    /**
     * Metadata exists only when both a path and a MIME type are present. For example, a path with
     * no MIME type gives null, so no attached file is shown. Size, handle and the
     * default-attachment flag are copied as they are.
     */
    private fun JobFormAnswer.FileAttachment.mapToFileMetadata(): FileMetadata? {
        val answer = this@mapToFileMetadata
        return answer.filePath
            ?.let { path ->
                val mimeType = answer.fileMimeType ?: return@let null

                FileMetadata(
                    filePath = path,
                    fileSizeInMb = answer.fileSizeInMb,
                    mimeType = mimeType,
                    fileHandle = answer.fileHandle,
                    useDefaultAttachment = answer.useDefaultAttachment,
                )
            }
    }

    private fun mapTextToItem(
        question: JobFormItem.Text,
        error: JobFormValidationError?,
    ): JobIxdeVanViewItem.Text {
        // isArea is true only for the Area presentation type, and every other type gives false.
        return JobIxdeVanViewItem.Text(
            itemId = question.id,
            label = question.label,
            errorText = error?.mapToErrorResource(resources),
            isRequired = question.required(),
            isArea = question.presentationType == JobFormItem.Text.PresentationType.Area,
            text = question.answer.value,
            updateAction = question.mapToAction(handler),
        )
    }

    private fun mapSelectToItem(
        question: JobFormItem.Select.Single,
        error: JobFormValidationError?,
    ): JobIxdeVanViewItem.Select {
        // Choices are shown by label, while answers store option values. The selected label
        // belongs to the first option whose value equals the answer, or is null when none does.
        // For example, answer "b" with options a→"Yes" and b→"No" gives "No".
        return JobIxdeVanViewItem.Select(
            itemId = question.id,
            label = question.label,
            errorText = error?.mapToErrorResource(resources),
            isRequired = question.required(),
            availableChoices = question.options.map { it.label },
            selectedChoice = question.options.find { it.value == question.answer.value }?.label,
            updateAction = question.mapToAction(handler),
        )
    }

    private fun mapSelectToItem(
        question: JobFormItem.Select.Multi,
        error: JobFormValidationError?,
    ): JobIxdeVanViewItem.MultiSelect {
        // Selected labels follow the option order, not the order of values in the answer, and
        // answer values with no matching option are dropped. For example, options a, b, c with
        // answer [c, a] give the labels of a and then c.
        return JobIxdeVanViewItem.MultiSelect(
            itemId = question.id,
            label = question.label,
            errorText = error?.mapToErrorResource(resources),
            isRequired = question.required(),
            availableChoices = question.options.map { it.label },
            selectedChoices = question.options
                .filter { selected -> question.answer.values.contains(selected.value) }
                .map { it.label },
            updateAction = question.mapToAction(handler),
        )
    }

    private fun mapDateToItem(
        question: JobFormItem.Date,
        error: JobFormValidationError?,
    ): JobIxdeVanViewItem.Date {
        // The answer value is passed through unchanged as the timestamp.
        return JobIxdeVanViewItem.Date(
            itemId = question.id,
            label = question.label,
            errorText = error?.mapToErrorResource(resources),
            isRequired = question.required(),
            selectedDateTimestamp = question.answer.value,
            updateAction = question.mapToAction(handler),
        )
    }

    private fun mapLegalNoticeToItem(
        question: JobFormItem.LegalNotice,
        error: JobFormValidationError?,
    ): JobIxdeVanViewItem.LegalNoticeCheck {
        // The URL feeds both the shown link and a separate open-URL action, while updateAction
        // handles the checkbox.
        return JobIxdeVanViewItem.LegalNoticeCheck(
            itemId = question.id,
            label = question.label,
            errorText = error?.mapToErrorResource(resources),
            isRequired = question.required(),
            isCheckChecked = question.answer.value,
            url = question.url,
            urlLabel = question.urlLabel,
            updateAction = question.mapToAction(handler),
            openUrlAction = question.url.mapToOpenUrlAction(handler),
        )
    }
}
