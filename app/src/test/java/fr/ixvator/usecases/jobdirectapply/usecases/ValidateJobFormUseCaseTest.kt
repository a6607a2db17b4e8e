/*
 * Runs the whole-form validator over a two-section form and checks the Failure map it returns,
 * which is keyed by each failing item with one error per item. Items that pass are absent from the
 * map, as are the resume and the optional date. The map therefore lists failures only, across
 * every section.
 */
package fr.ixvator.usecases.jobdirectapply.usecases

import fr.ixvator.domains.jobdirectapply.model.JobForm
import fr.ixvator.domains.jobdirectapply.model.JobFormAnswer
import fr.ixvator.domains.jobdirectapply.model.JobFormItem
import fr.ixvator.domains.jobdirectapply.model.JobFormSection
import fr.ixvator.domains.jobdirectapply.model.JobFormValidationError
import fr.ixvator.domains.jobdirectapply.model.TextFormat
import fr.ixvator.libraries.resultof.ResultOf
import org.junit.Assert.assertEquals
import org.junit.Test

class ValidateJobFormUseCaseTest {

    private fun text(id: String, label: String, value: String?) = JobFormItem.Text(
        id, label, JobFormAnswer.Single(true, value), null, null,
        TextFormat.NAME, JobFormItem.Text.PresentationType.Line, null,
    )

    /**
     * Each file is required, has size 9.0 against a 5.0 limit and allows only pdf. The "cv.exe"
     * file is expected to give WrongFileFormat rather than FileTooBig, so the extension error wins
     * when both checks fail.
     */
    private fun file(id: String, path: String?) = JobFormItem.File(
        id, "cv", JobFormAnswer.FileAttachment(true, path, 9.0, null, null, false), null, null, listOf("pdf"), 5.0,
    )

    /**
     * The id is built from the flag, so the two dates get the distinct ids "dtrue" and "dfalse".
     */
    private fun date(required: Boolean, value: String) =
        JobFormItem.Date("d$required", "date", JobFormAnswer.Single(required, value), null, null, "dd/MM/yyyy")

    @Test
    fun `each failing item is mapped to its error and the resume only needs a file`() {
        // With the label "Your mail" and a NAME format, "123" is expected to give WrongEmailFormat
        // carrying "NAME".
        val mailLabelled = text("t1", "Your mail", "123")
        // A single space counts as empty for a required text.
        val blank = text("t2", "Name", " ")
        val validName = text("t3", "Name", "Jean-Luc")
        val otherFile = file("doc", "cv.exe")
        val missingFile = file("doc2", null)
        // Has the same bad "cv.exe" path as otherFile, but its id is QUESTION_ID_RESUME and it is
        // absent from the expected map, so only the presence of its file matters.
        val resume = file(JobFormItem.Fields.QUESTION_ID_RESUME.value, "cv.exe")
        val badDate = date(true, "tomorrow")
        val optionalDate = date(false, "tomorrow")
        val form = JobForm(
            "f",
            listOf(
                JobFormSection("s1", "", listOf(mailLabelled, blank, validName)),
                JobFormSection("s2", "", listOf(otherFile, missingFile, resume, badDate, optionalDate)),
            ),
            "1",
        )

        val result = ValidateJobFormUseCase()(form)

        assertEquals(
            ResultOf.Failure(
                mapOf(
                    mailLabelled to JobFormValidationError.WrongEmailFormat("NAME"),
                    blank to JobFormValidationError.RequiredButEmpty,
                    otherFile to JobFormValidationError.WrongFileFormat(listOf("pdf")),
                    missingFile to JobFormValidationError.RequiredButEmpty,
                    badDate to JobFormValidationError.WrongDateFormat,
                ),
            ),
            result,
        )
    }
}
