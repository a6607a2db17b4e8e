/*
 * Wraps a failure event as a validate-code result. logout hands back that same event. Equality,
 * hash and text all follow the wrapped event, so two results holding equal events compare equal
 * and hash alike.
 */
package app.actions6;

public final class FailureResult implements ValidateCodeResult {
    public final ValidateCodeFailureEvent event;

    public FailureResult(ValidateCodeFailureEvent event2) {
        this.event = event2;
    }

    @Override
    public final ValidateCodeEvent logout() {
        return this.event;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailureResult)) {
            return false;
        }
        if (!this.event.equals(((FailureResult) obj).event)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.event.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(event=" + this.event + ")";
    }
}
