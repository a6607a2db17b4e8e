/*
 * Outcomes of checking an input, each keeping the checked text; Undefined holds null and Empty an
 * empty string.
 */
package fr.ixvator.design.form

sealed class BrikkeFormState(val text: String?) {
    class Valid(text: String) : BrikkeFormState(text)
    class Invalid(text: String) : BrikkeFormState(text)
    class Error(text: String, val error: String?) : BrikkeFormState(text)
    object Undefined : BrikkeFormState(null)
    object Empty : BrikkeFormState("")
}
