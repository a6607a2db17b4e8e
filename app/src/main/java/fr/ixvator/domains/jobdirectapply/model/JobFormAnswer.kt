package fr.ixvator.domains.jobdirectapply.model

import java.io.File

/**
 * Answer given to a job form question.
 */
sealed class JobFormAnswer {

    /**
     * Each subtype states whether the answer must be given before the form can be validated.
     */
    abstract val required: Boolean

    /**
     * Single text answer.
     * @property value : users' answer
     * @property required : if the answer is required to validate the form
     */
    data class Single(
        override val required: Boolean,
        val value: String?,
    ) : JobFormAnswer()

    /**
     * List of text answer.
     */
    data class Multi(
        override val required: Boolean,
        val values: List<String>,
    ) : JobFormAnswer()

    /**
     * Single file answer.
     * @property required : if the answer is required to validate the form
     * @property filePath : path of the answered file
     * @property fileSizeInMb : file size converted in mb
     * @property fileMimeType : file mime type
     * @property fileHandle : raw file handle
     * @property useDefaultAttachment : is default file should be used
     */
    data class FileAttachment(
        override val required: Boolean,
        val filePath: String?,
        val fileSizeInMb: Double,
        val fileMimeType: String?,
        val fileHandle: File?,
        val useDefaultAttachment: Boolean,
    ) : JobFormAnswer()
}
