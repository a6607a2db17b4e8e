/*
 * Wraps one text resource as a UI action, and toString renders it as ShowMessage(message=...)
 * using the resource's own toString.
 */
package app.welletra;

import fr.ixvator.common.android.StringIdTextResource;

/**
 * UI action carrying a text resource; equality and hash depend only on that message.
 */
public final class ShowMessage implements UiAction {
    public final StringIdTextResource message;

    public ShowMessage(StringIdTextResource stringIdTextResource) {
        this.message = stringIdTextResource;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // The message is dereferenced directly here and in hashCode, so a null message throws
            // NullPointerException instead of comparing unequal.
            return (obj instanceof ShowMessage) && this.message.equals(((ShowMessage) obj).message);
        }
        return true;
    }

    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        return "ShowMessage(message=" + this.message + ")";
    }
}
