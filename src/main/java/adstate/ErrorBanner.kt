package adstate

import app.snackbar.SemanticColor
import i5.DismissAction

/**
 * An error banner with error colors and neither start icon nor action label.
 *
 * @param message Error message.
 */
public class ErrorBanner(
    public val message: String
) : UiEvent {

    public val colors: SemanticColor = SemanticColor.Error

    /**
     * A new DismissAction is created per banner, so equality with another banner depends on how
     * DismissAction defines equals.
     */
    public val action: () -> Unit = DismissAction(2)

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorBanner) return false

        if (message != other.message) return false
        if (colors != other.colors) return false
        if (action != other.action) return false

        return true
    }

    /**
     * Keeps the slots for startIcon and actionLabel so the hash matches a layout with five fields.
     */
    public override fun hashCode(): Int {
        var result = message.hashCode()
        result = 31 * result + colors.hashCode()
        // startIcon and actionLabel are always null and add nothing
        result = 31 * (31 * result)
        result = 31 * result + action.hashCode()
        return result
    }

    public override fun toString(): String {
        return "Error(message=${message}, colors=${colors}, startIcon=null, actionLabel=null, action=${action})"
    }
}
