/*
 * Checks mapToErrorResource for validation, application and fetch errors against the fields of one
 * JobIxdeVanResources. Each field validation error maps to its own resource, and Unknown maps to
 * the internal-error resource. The legal-notice error carries its own text through
 * TextResource.fromString. Transport and server failures map to the service-unavailable resource,
 * while request failures map to the internal-error resource.
 */
package fr.ixvator.features.jobdirectapply.ui.mapping

import fr.ixvator.common.android.TextResource
import fr.ixvator.domains.jobdirectapply.model.JobFormApplicationError
import fr.ixvator.domains.jobdirectapply.model.JobFormFetchError
import fr.ixvator.domains.jobdirectapply.model.JobFormValidationError
import org.junit.Assert.assertEquals
import org.junit.Test

class JobIxdeVanViewErrorMapperTest {

    /**
     * Built with its defaults. Each assertion compares against one of its fields, so no literal
     * message appears in the test.
     */
    private val resources = JobIxdeVanResources()

    @Test
    fun `field errors get their own message and the legal notice shows the form's own text`() {
        // The two sizes given to FileTooBig do not change which resource is returned.
        assertEquals(resources.fileIsTooBig, JobFormValidationError.FileTooBig(12.0, 5.0).mapToErrorResource(resources))
        assertEquals(resources.requiredField, JobFormValidationError.RequiredButEmpty.mapToErrorResource(resources))
        assertEquals(resources.applicationInternalError, JobFormValidationError.Unknown.mapToErrorResource(resources))
        // The comparison relies on TextResource values built from the same string being equal.
        assertEquals(
            TextResource.fromString("Please accept the terms"),
            JobFormValidationError.LegalNoticeNotChecked("Please accept the terms").mapToErrorResource(resources),
        )
    }

    @Test
    fun `transport and server failures say the service is unavailable, request failures an internal error`() {
        assertEquals(resources.serviceUnavailableError, JobFormApplicationError.Network.mapToErrorResource(resources))
        // Unauthorized maps to the internal error and not to service unavailable.
        assertEquals(resources.applicationInternalError, JobFormApplicationError.Unauthorized.mapToErrorResource(resources))
        assertEquals(resources.serviceUnavailableError, JobFormFetchError.ServerSide.mapToErrorResource(resources))
        assertEquals(resources.applicationInternalError, JobFormFetchError.BadRequest.mapToErrorResource(resources))
    }
}
