/*
 * Holds an optional icon, an optional message and a required SemanticColor intent as a Marker.
 * Equality, hashing and the text form are written by hand.
 */
package app.markers3

import androidx.camera.core.impl.c_2
import app.snackbar.SemanticColor
import kb.b

class DisplayModel : Marker {
    val icon: kb.c_2?

    val message: String?

    val intent: SemanticColor
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DisplayModel) return false
        if (icon != other.icon) return false
        if (message != other.message) return false
        // Unlike icon and message, intent is compared by reference, so two models are equal only
        // when they share the same intent instance.
        return intent === other.intent
    }

    override fun hashCode(): Int {
        val iconHash = icon?.hashCode() ?: 0
        val combined = c_2.e(iconHash * 31, 31, message)
        return intent.hashCode() + combined
    }

    override fun toString() = "Display(icon=" + icon + ", message=" + message + ", intent=" + intent + ")"

    constructor(icon: b?, message: String?, intent: SemanticColor) {
        this.icon = icon
        this.message = message
        this.intent = intent
    }
}
