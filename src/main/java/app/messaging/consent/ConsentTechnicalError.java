package app.messaging.consent;


/**
 * A technical failure result that keeps the consent flag; equality depends only on that flag.
 */
public final class ConsentTechnicalError extends ConsentResult {
    public final boolean hasConsented;

    public ConsentTechnicalError(boolean hasConsented) {

        super();
        this.hasConsented = hasConsented;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ConsentTechnicalError)) {
            return false;
        }

        ConsentTechnicalError data = (ConsentTechnicalError) other;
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

        // Gives text like "TechnicalError(hasConsented=true)".
        return "TechnicalError(hasConsented=" + hasConsented + ")";
    }
}
