package app.messaging.consent;


/**
 * A success state; equality and hash depend only on hasConsented.
 */
public final class ConsentSuccessState extends ConsentState {
    public final boolean hasConsented;

    public ConsentSuccessState(boolean hasConsented) {

        super();
        this.hasConsented = hasConsented;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ConsentSuccessState)) {
            return false;
        }

        ConsentSuccessState data = (ConsentSuccessState) other;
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

        // Gives text like "Success(hasConsented=true)", the same text that ConsentSuccess gives.
        return "Success(hasConsented=" + hasConsented + ")";
    }
}
