/*
 * Holds one enabled flag as a search title state; two instances with the same flag are
 * interchangeable.
 */
package app.search4;

/**
 * Value type: equality and hash depend only on enabled.
 */
public final class TitleSwitchState extends SearchTitleState {
    public final boolean enabled;

    public TitleSwitchState(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only a TitleSwitchState can match; null fails the instanceof test, so equals returns
        // false.
        return (obj instanceof TitleSwitchState) && this.enabled == ((TitleSwitchState) obj).enabled;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.enabled);
    }

    public final String toString() {
        // Builds "TitleSwitch(isEnabled=<value>)".
        return ("TitleSwitch(isEnabled=" + this.enabled + ")");
    }
}
