/*
 * Exercises the item answer dispatcher, built from the five per-type validators, on date, select
 * and legal notice items. Each helper fixes everything except the required flag and the answer, so
 * each assertion shows how those two inputs combine. A required empty answer gives
 * RequiredButEmpty. A present answer is checked against its type's rule. An optional answer passes
 * even when it is malformed or missing.
 */
package fr.ixvator.usecases.jobdirectapply.usecases

import fr.ixvator.domains.jobdirectapply.model.JobFormAnswer
import fr.ixvator.domains.jobdirectapply.model.JobFormItem
import fr.ixvator.domains.jobdirectapply.model.JobFormValidationError
import fr.ixvator.libraries.resultof.ResultOf
import org.junit.Assert.assertEquals
import org.junit.Test

class ValidateJobFormItemAnswerUseCaseTest {

    /**
     * Real validators are wired in, so these tests cover the dispatch and each type's rule
     * together.
     */
    private val validate = ValidateJobFormItemAnswerUseCase(
        ValidateJobFormFileUseCase(),
        ValidateJobFormDateUseCase(),
        ValidateJobFormSelectUseCase(),
        ValidateJobFormTextUseCase(),
        ValidateJobFormLegalNoticeUseCase(),
    )

    private fun date(required: Boolean, value: String?) =
        JobFormItem.Date("birth", "Birth date", JobFormAnswer.Single(required, value), null, null, "dd/MM/yyyy")

    private fun single(required: Boolean, value: String?) = JobFormItem.Select.Single(
        "s", "Contract", JobFormAnswer.Single(required, value), emptyList(),
        JobFormItem.Select.PresentationType.Expanded, null, null,
    )

    private fun multi(required: Boolean, values: List<String>) = JobFormItem.Select.Multi(
        "m", "Skills", JobFormAnswer.Multi(required, values), emptyList(),
        JobFormItem.Select.PresentationType.Reduced, null, null,
    )

    private fun notice(required: Boolean, value: String?) = JobFormItem.LegalNotice(
        "n", "Accept the terms", JobFormAnswer.Single(required, value), null, null, "https://terms", "terms",
    )

    @Test
    fun `a required date must be present and parse with the question format`() {
        assertEquals(ResultOf.Success(Unit), validate(date(true, "24/12/1990")))
        assertEquals(ResultOf.Failure(JobFormValidationError.RequiredButEmpty), validate(date(true, null)))
        // The value is checked against the item's pattern "dd/MM/yyyy", so "1990-12-24" fails when
        // required, yet passes on the next line when optional.
        assertEquals(ResultOf.Failure(JobFormValidationError.WrongDateFormat), validate(date(true, "1990-12-24")))
        assertEquals(ResultOf.Success(Unit), validate(date(false, "1990-12-24")))
    }

    @Test
    fun `a required select needs a value and a required notice must be checked`() {
        assertEquals(ResultOf.Failure(JobFormValidationError.RequiredButEmpty), validate(single(true, null)))
        assertEquals(ResultOf.Success(Unit), validate(single(true, "cdi")))
        // For a multi select an empty list counts as empty, just as a null value does for a single
        // select.
        assertEquals(ResultOf.Failure(JobFormValidationError.RequiredButEmpty), validate(multi(true, emptyList())))
        assertEquals(ResultOf.Success(Unit), validate(multi(false, emptyList())))

        assertEquals(ResultOf.Success(Unit), validate(notice(true, "TRUE")))
        // "TRUE" counts as checked but "yes" does not, and the error carries the notice's label.
        assertEquals(
            ResultOf.Failure(JobFormValidationError.LegalNoticeNotChecked("Accept the terms")),
            validate(notice(true, "yes")),
        )
        assertEquals(ResultOf.Success(Unit), validate(notice(false, null)))
    }
}
