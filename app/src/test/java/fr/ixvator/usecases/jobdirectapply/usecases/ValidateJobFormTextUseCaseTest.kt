/*
 * Checks the text answer validator format by format, through a helper that varies the label, the
 * format, the answer and the required flag. The assertions show which error each failure produces.
 * DECIMAL and ADDRESS give WrongTextFormat with the format's name, PHONE gives WrongPhoneFormat
 * and EMAIL gives WrongEmailFormat. A label mentioning a phone switches the error to
 * WrongPhoneFormat even for a NAME format.
 */
package fr.ixvator.usecases.jobdirectapply.usecases

import fr.ixvator.domains.jobdirectapply.model.JobFormAnswer
import fr.ixvator.domains.jobdirectapply.model.JobFormItem
import fr.ixvator.domains.jobdirectapply.model.JobFormValidationError
import fr.ixvator.domains.jobdirectapply.model.TextFormat
import fr.ixvator.libraries.resultof.ResultOf
import org.junit.Assert.assertEquals
import org.junit.Test

class ValidateJobFormTextUseCaseTest {

    private fun text(label: String, format: TextFormat, value: String?, required: Boolean = true) = JobFormItem.Text(
        "q", label, JobFormAnswer.Single(required, value), null, null,
        format, JobFormItem.Text.PresentationType.Line, null,
    )

    private val validate = ValidateJobFormTextUseCase()

    @Test
    fun `a required answer is checked against its format and the label picks the phone error`() {
        // A comma decimal such as "12,50" is accepted for DECIMAL.
        assertEquals(ResultOf.Success(Unit), validate(text("Amount", TextFormat.DECIMAL, "12,50")))
        assertEquals(
            ResultOf.Failure(JobFormValidationError.WrongTextFormat("DECIMAL")),
            validate(text("Amount", TextFormat.DECIMAL, "twelve")),
        )
        assertEquals(
            ResultOf.Failure(JobFormValidationError.WrongPhoneFormat("PHONE")),
            validate(text("Number", TextFormat.PHONE, "call me")),
        )
        // Here the label "Your phone", not the format, selects WrongPhoneFormat, while the carried
        // name still reads "NAME".
        assertEquals(
            ResultOf.Failure(JobFormValidationError.WrongPhoneFormat("NAME")),
            validate(text("Your phone", TextFormat.NAME, "0612")),
        )
    }

    @Test
    fun `optional answers and the ANY format are not format checked`() {
        assertEquals(ResultOf.Success(Unit), validate(text("Amount", TextFormat.DECIMAL, "twelve", required = false)))
        // ANY accepts "#!?", but since the answer is required it still rejects a null answer on
        // the next line.
        assertEquals(ResultOf.Success(Unit), validate(text("Free", TextFormat.ANY, "#!?")))
        assertEquals(ResultOf.Failure(JobFormValidationError.RequiredButEmpty), validate(text("Free", TextFormat.ANY, null)))
    }

    @Test
    fun `an email answer must be an address and a postal address keeps to its characters`() {
        assertEquals(ResultOf.Success(Unit), validate(text("Contact", TextFormat.EMAIL, "jane@example.com")))
        assertEquals(
            ResultOf.Failure(JobFormValidationError.WrongEmailFormat("EMAIL")),
            validate(text("Contact", TextFormat.EMAIL, "jane at example")),
        )
        assertEquals(ResultOf.Success(Unit), validate(text("Address", TextFormat.ADDRESS, "12 rue de la Paix (bat B)")))
        // Parentheses are accepted for ADDRESS while "#" is refused.
        assertEquals(
            ResultOf.Failure(JobFormValidationError.WrongTextFormat("ADDRESS")),
            validate(text("Address", TextFormat.ADDRESS, "12 rue #4")),
        )
    }
}
