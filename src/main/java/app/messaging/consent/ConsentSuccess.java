package app.messaging.consent;


/**
 * A success result; it never equals ConsentSuccessState, even with the same flag.
 */
public final class ConsentSuccess extends ConsentResult {
    public final boolean hasConsented;

    public ConsentSuccess(boolean hasConsented) {

        super();
        this.hasConsented = hasConsented;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ConsentSuccess)) {
            return false;
        }

        ConsentSuccess data = (ConsentSuccess) other;
        if (this.hasConsented != data.hasConsented) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.hasConsented);
    }

    @Override
    public final String toString() {

        // Gives the same text as ConsentSuccessState, so the two cannot be told apart in logs.
        return "Success(hasConsented=" + hasConsented + ")";
    }
}
