/*
 * Groups the date picker, resume attachment and legal info helpers behind lazy properties, so each
 * is built on first access and then reused. The constructor arguments are only forwarded to those
 * helpers' constructors.
 */
package fr.ixvator.features.jobdirectapply.ui.fragment.views.helpers

import androidx.fragment.app.FragmentManager
import java.io.File

class Helpers(private val onOpenDocumentPicker: () -> Unit, private val fragmentManager: FragmentManager, onDefaultAttachmentPicked: (String) -> Unit, mimeTypeAnalyzer: (File) -> String, unsetDefaultAttachment: () -> Unit) {

    val datePickerHelper: IDatePickerHelper by lazy {
        DatePickerHelper(fragmentManager)
    }

    val resumeAttachmentHelper: IResumeAttachmentHelper by lazy {
        ResumeAttachmentHelper(onOpenDocumentPicker, onDefaultAttachmentPicked, mimeTypeAnalyzer, unsetDefaultAttachment)
    }

    val legalInfoHelper: LegalInfoHelper by lazy {
        LegalInfoHelper(fragmentManager)
    }
}
