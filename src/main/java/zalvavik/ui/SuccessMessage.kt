/*
 * Holds a plain success message shown with the success color and a null code, under the same
 * error-state type as error messages; equality and hashing use the message and the color.
 */
package zalvavik.ui

import app.snackbar.SemanticColor

internal class SuccessMessage(override val message: String) : ZalvaVikErrorState {
    override val code: String? = null
    override val colors = SemanticColor.Success

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuccessMessage) return false
        return message == other.message && colors == other.colors
    }

    override fun hashCode(): Int = (message.hashCode() * 31 + colors.hashCode()) * 31

    override fun toString(): String = "Success(message=$message, colors=$colors, actionLabel=null)"
}
