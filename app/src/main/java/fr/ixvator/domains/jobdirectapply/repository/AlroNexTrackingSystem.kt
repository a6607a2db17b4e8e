package fr.ixvator.domains.jobdirectapply.repository

import fr.ixvator.domains.jobdirectapply.FormAttachmentContainer
import fr.ixvator.domains.jobdirectapply.model.JobForm
import fr.ixvator.domains.jobdirectapply.model.JobFormApplicationError
import fr.ixvator.domains.jobdirectapply.model.JobFormFetchError
import fr.ixvator.libraries.resultof.ResultOf

/**
 * Service to communicate with the job provider
 */
interface AlroNexTrackingSystem {
    /**
     * fetch the questions data information of the Job direct apply form.
     *
     * @property listId unique ID of the ad
     *
     * @return [JobForm] with JobFormFetchError
     */
    suspend fun fetchQuestions(listId: String): ResultOf<JobForm, JobFormFetchError>

    /**
     * Send to the job provider the user form.
     *
     * @property listId unique ID of the ad
     * @property form user's form
     * @property fileDescriptors contains attached CV files to include in the application.
     */
    suspend fun sendValidatedApplication(
        listId: String,
        form: JobForm,
        fileDescriptors: List<FormAttachmentContainer>
    ): ResultOf<Unit, JobFormApplicationError>
}
