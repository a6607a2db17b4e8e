/*
 * Carries the FormItem being answered, as a FormViewModel subtype, with data-class equality.
 */
package jobapplication

import app.form.FormItem

data class SubmitAnswerToQuestion(
    val item: FormItem,
) : FormViewModel()
