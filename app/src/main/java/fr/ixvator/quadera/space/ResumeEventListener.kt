/*
 * Callback pair notified after a resume is deleted or after one is uploaded.
 */
package fr.ixvator.quadera.space

internal interface ResumeEventListener {
    fun onResumeDeleted()
    fun onResumeUploaded()
}
