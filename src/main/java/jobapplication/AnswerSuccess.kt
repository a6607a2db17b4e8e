/*
 * Wraps the FormItem whose answer succeeded, as a SingletonBase subtype.
 */
package jobapplication

import app.form.FormItem

data class AnswerSuccess(
    val item: FormItem
) : SingletonBase()
