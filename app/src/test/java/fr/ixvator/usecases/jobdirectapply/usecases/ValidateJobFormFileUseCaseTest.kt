/*
 * Checks the file question validator on size and extension, using a helper that builds a cover
 * letter item allowing pdf and doc up to 5.0.
 */
package fr.ixvator.usecases.jobdirectapply.usecases

import fr.ixvator.domains.jobdirectapply.model.JobFormAnswer
import fr.ixvator.domains.jobdirectapply.model.JobFormItem
import fr.ixvator.domains.jobdirectapply.model.JobFormValidationError
import fr.ixvator.libraries.resultof.ResultOf
import org.junit.Assert.assertEquals
import org.junit.Test

class ValidateJobFormFileUseCaseTest {

    /**
     * Only the path, the size and the required flag vary; the allowed extensions and the 5.0 limit
     * are the same for every case.
     */
    private fun file(path: String?, sizeInMb: Double, required: Boolean = true) = JobFormItem.File(
        "cover", "letter", JobFormAnswer.FileAttachment(required, path, sizeInMb, null, null, false),
        null, null, listOf("pdf", "doc"), 5.0,
    )

    private val validate = ValidateJobFormFileUseCase()

    @Test
    fun `the size limit is exclusive and the extension is taken after the last dot`() {
        assertEquals(ResultOf.Success(Unit), validate(file("letter.v2.pdf", 4.9)))
        // A size of exactly 5.0 is rejected, so FileTooBig carries 5.0 twice here. "letter.v2.pdf"
        // passes while "letter.pdf.exe" fails, because only the text after the last dot is
        // compared.
        assertEquals(ResultOf.Failure(JobFormValidationError.FileTooBig(5.0, 5.0)), validate(file("letter.doc", 5.0)))
        assertEquals(
            ResultOf.Failure(JobFormValidationError.WrongFileFormat(listOf("pdf", "doc"))),
            validate(file("letter.pdf.exe", 1.0)),
        )
    }

    @Test
    fun `an optional file is not checked`() {
        // With required false, neither the 50.0 size nor the exe extension is reported.
        assertEquals(ResultOf.Success(Unit), validate(file("huge.exe", 50.0, required = false)))
    }
}
