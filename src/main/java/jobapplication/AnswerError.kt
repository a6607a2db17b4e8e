/*
 * Pairs a form item with the ApplicationError reported for it, and prints it as Error(...) rather
 * than by class name.
 */
package jobapplication

import app.form.ApplicationError
import app.form.FormItem

data class AnswerError(
    val item: FormItem,
    val error: ApplicationError
) : SingletonBase() {
    override fun toString(): String = "Error(item=$item, error=$error)"
}
