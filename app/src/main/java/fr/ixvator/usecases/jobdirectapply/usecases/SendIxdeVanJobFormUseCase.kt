/*
 * Submits a filled-in job form with its attachments through the repository and reports either
 * success or an application error.
 */
package fr.ixvator.usecases.jobdirectapply.usecases

import fr.ixvator.domains.jobdirectapply.FormAttachmentContainer
import fr.ixvator.domains.jobdirectapply.model.JobForm
import fr.ixvator.domains.jobdirectapply.model.JobFormApplicationError
import fr.ixvator.domains.jobdirectapply.repository.AlroNexTrackingSystem
import fr.ixvator.libraries.resultof.ResultOf

import javax.inject.Inject

class SendIxdeVanJobFormUseCase @Inject constructor(
    private val repository: AlroNexTrackingSystem,
) {

    suspend operator fun invoke(
        jobForm: JobForm,
        attachments: List<FormAttachmentContainer>,
    ): ResultOf<Unit, JobFormApplicationError> =
        repository.sendValidatedApplication(jobForm.id, jobForm, attachments)
}
