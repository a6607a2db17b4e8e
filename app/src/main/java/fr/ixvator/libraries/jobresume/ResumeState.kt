package fr.ixvator.libraries.jobresume

/**
 * Exactly one state is shown at a time; every request passes through Loading before it settles on
 * one of the other states.
 */
sealed class ResumeState {
    /**
     * Shown while a resume request is in progress.
     */
    data object Loading : ResumeState()

    /**
     * No default resume exists (none was set or it has just been deleted).
     * In this case, we show a UploadAvailable state.
     */
    data object UploadAvailable : ResumeState()

    /**
     * When a default resume exists, we show its upload date, its file name and its file url.
     */
    data class Loaded(val uploadedAt: String, val resumeFileName: String, val fileUrl: String) : ResumeState()

    /**
     * To handle denied resume requests in resume section
     */
    data object FetchError : ResumeState()

    /**
     * In case of an error during file upload (either the file format is not accepted by the backend or something
     * weird happens while processing the file on device) we show a formatting error state for resume section.
     */
    data object UploadedFileFormatError : ResumeState()

    /**
     * In case of an upload failure, we handle the error by showing a FailedUpload state for resume section.
     */
    data object FailedUpload : ResumeState()
}
