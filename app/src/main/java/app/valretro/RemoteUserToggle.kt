/*
 * Holds one user's on/off flag, and isEnabled reports that flag directly. Equality, hashing and
 * the text form all use both userId and toggle, so two instances with the same pair are
 * interchangeable.
 */
package app.valretro

class RemoteUserToggle(val userId: String, val toggle: Boolean) :
    ToggleState() {
    override fun isEnabled(): Boolean = toggle

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RemoteUserToggle) return false
        return this.userId == other.userId && this.toggle == other.toggle
    }

    override fun hashCode(): Int {
        var result: Int = userId.hashCode()
        // Mixes in the flag with the usual factor of 31, so the same user with opposite flags
        // usually hashes differently.
        result = 31 * result + java.lang.Boolean.hashCode(toggle)
        return result
    }

    override fun toString(): String {
        return "Remote(userId=" + userId + ", toggle=" + toggle + ")"
    }
}
