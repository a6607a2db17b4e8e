/*
 * Tests the resume default-marking use case with an AttachmentRepository fake that records each id
 * passed to markAttachmentAsDefault and returns a preset result. The first test checks that the id
 * reaches the repository unchanged and that success passes through. The second test maps each
 * repository failure to a MarkAttachmentAsDefaultError: DeniedFileFormat becomes Denied, and
 * FailedToMarkAsDefault and Network keep their names.
 */
package fr.ixvator.usecases.jobdirectapply.usecases

import fr.ixvator.domains.jobapplicationspace.error.AttachmentRequestFailure
import fr.ixvator.domains.jobapplicationspace.model.Attachment
import fr.ixvator.domains.jobapplicationspace.repositories.AttachmentRepository
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.jobdirectapply.usecases.mapping.MarkAttachmentAsDefaultError
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class MarkResumeAttachmentAsDefaultUseCaseTest {

    private class FakeRepository(private val result: ResultOf<Unit, AttachmentRequestFailure>) : AttachmentRepository {
        /**
         * Ordered record of the ids, so a missing or repeated call would change the list compared
         * below.
         */
        val marked = mutableListOf<String>()
        override suspend fun getDefaultAttachment(): ResultOf<Attachment, AttachmentRequestFailure> = error("unused")
        override suspend fun uploadAttachment(file: File): ResultOf<Attachment, AttachmentRequestFailure> = error("unused")
        override suspend fun deleteDefaultAttachment(): ResultOf<Unit, AttachmentRequestFailure> = error("unused")
        /**
         * The id is recorded before the preset result is returned, so the call is logged whether
         * it succeeds or fails.
         */
        override suspend fun markAttachmentAsDefault(attachmentId: String) = result.also { marked += attachmentId }
    }

    @Test
    fun `the resume is marked as default by its id`() = runBlocking {
        val repository = FakeRepository(ResultOf.Success(Unit))

        assertEquals(ResultOf.Success(Unit), MarkResumeAttachmentAsDefaultUseCase(repository)("cv-1"))
        assertEquals(listOf("cv-1"), repository.marked)
    }

    @Test
    fun `a refused file format reads as a denial and other failures keep their kind`() = runBlocking {
        // A local suspend helper that builds a fresh fake for each failure, so the three checks
        // stay independent and all send the id "cv-1".
        suspend fun markWith(failure: AttachmentRequestFailure) =
            MarkResumeAttachmentAsDefaultUseCase(FakeRepository(ResultOf.Failure(failure)))("cv-1")

        assertEquals(ResultOf.Failure(MarkAttachmentAsDefaultError.Denied), markWith(AttachmentRequestFailure.DeniedFileFormat("pdf only")))
        // The null detail of the repository failure is not carried over, since the use case error
        // FailedToMarkAsDefault takes no argument.
        assertEquals(
            ResultOf.Failure(MarkAttachmentAsDefaultError.FailedToMarkAsDefault),
            markWith(AttachmentRequestFailure.FailedToMarkAsDefault(null)),
        )
        assertEquals(ResultOf.Failure(MarkAttachmentAsDefaultError.Network), markWith(AttachmentRequestFailure.Network))
    }
}
