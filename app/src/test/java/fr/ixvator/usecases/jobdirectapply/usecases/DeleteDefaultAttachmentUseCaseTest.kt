/*
 * Tests the default attachment deletion use case with a hand-written AttachmentRepository fake
 * whose only working call is deleteDefaultAttachment. The fake returns a preset result and counts
 * calls, so the test checks both the result passed through and that one deletion reached the
 * repository. A DeniedFileFormat failure is expected back as MarkAttachmentAsDefaultError.Denied,
 * with its message dropped.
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

class DeleteDefaultAttachmentUseCaseTest {

    private class FakeRepository(private val result: ResultOf<Unit, AttachmentRequestFailure>) : AttachmentRepository {
        var deletions = 0
        /**
         * The other members throw through error, so a use case that reached them would fail the
         * test.
         */
        override suspend fun getDefaultAttachment(): ResultOf<Attachment, AttachmentRequestFailure> = error("unused")
        override suspend fun uploadAttachment(file: File): ResultOf<Attachment, AttachmentRequestFailure> = error("unused")
        /**
         * also increments the counter before returning, so every call is counted whatever the
         * preset result.
         */
        override suspend fun deleteDefaultAttachment() = result.also { deletions++ }
        override suspend fun markAttachmentAsDefault(attachmentId: String): ResultOf<Unit, AttachmentRequestFailure> = error("unused")
    }

    @Test
    fun `the default attachment is deleted and a refusal reads as a denial`() = runBlocking {
        val repository = FakeRepository(ResultOf.Success(Unit))
        assertEquals(ResultOf.Success(Unit), DeleteDefaultAttachmentUseCase(repository)())
        assertEquals(1, repository.deletions)

        // A fresh fake is built here, so the deletion count checked above stays at one.
        val refused = DeleteDefaultAttachmentUseCase(FakeRepository(ResultOf.Failure(AttachmentRequestFailure.DeniedFileFormat("pdf only"))))()
        assertEquals(ResultOf.Failure(MarkAttachmentAsDefaultError.Denied), refused)
    }
}
