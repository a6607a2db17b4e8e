package app.messaging.consent;


/**
 * A network failure result that keeps the consent flag; equality depends only on that flag.
 */
public final class ConsentNetworkError extends ConsentResult {
    public final boolean hasConsented;

    public ConsentNetworkError(boolean hasConsented) {

        super();
        this.hasConsented = hasConsented;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ConsentNetworkError)) {
            return false;
        }

        ConsentNetworkError data = (ConsentNetworkError) other;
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

        // Gives text like "NetworkError(hasConsented=false)".
        return "NetworkError(hasConsented=" + hasConsented + ")";
    }
}
