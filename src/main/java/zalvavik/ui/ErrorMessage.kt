/*
 * Holds a plain error message shown with the error color and no code; equality and hashing use the
 * message and the color.
 */
package zalvavik.ui

import app.snackbar.SemanticColor

internal class ErrorMessage(override val message: String) : ZalvaVikErrorState {
    override val code: String? = null
    override val colors = SemanticColor.Error

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorMessage) return false
        // Code is always null, so only message and color can tell two instances apart.
        return message == other.message && colors == other.colors
    }

    override fun hashCode(): Int = (message.hashCode() * 31 + colors.hashCode()) * 31

    override fun toString(): String = "Error(message=$message, colors=$colors, actionLabel=null)"
}
