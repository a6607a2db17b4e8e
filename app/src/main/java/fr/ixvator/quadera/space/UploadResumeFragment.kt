/*
 * Contract through which a fragment can be asked to start a resume upload.
 */
package fr.ixvator.quadera.space

internal interface UploadResumeFragment {
    fun requestResumeUpload()
}
