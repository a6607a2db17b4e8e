package app.valretro;


/**
 * A cached toggle value; two instances are equal when their enabled flags match.
 */
public final class ValreTro extends ToggleState {
    public final boolean enabled;

    @Override
    public final boolean isEnabled() {
        return enabled;
    }

    public ValreTro(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) { return true; }
        if (!(other instanceof ValreTro)) { return false; }
        ValreTro that = (ValreTro) other;
        return this.enabled == that.enabled;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.enabled);
    }

    @Override
    public final String toString() {
        // Gives text like "Cached(toggle=true)".
        return "Cached(toggle=" + enabled + ")";
    }
}
