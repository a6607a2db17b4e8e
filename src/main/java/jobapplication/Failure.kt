/*
 * Wraps a single ErrorCase as a SingletonBase subtype, and prints it as Error(...).
 */
package jobapplication

import app.form.ErrorCase

data class Failure(
    val errorCase: ErrorCase
) : SingletonBase() {
    override fun toString(): String = "Error(errorCase=$errorCase)"
}
