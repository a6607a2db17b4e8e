/*
 * Data-less fallback result whose logout returns FallbackEvent.INSTANCE. Every instance equals
 * every other and shares one fixed hash, so the shared onApiErrorDisplayed instance can be reused
 * anywhere.
 */
package app.actions6;

public final class FallbackResult implements ValidateCodeResult {
    public static final FallbackResult onApiErrorDisplayed = new FallbackResult();

    @Override
    public final ValidateCodeEvent logout() {
        return FallbackEvent.INSTANCE;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof FallbackResult;
    }

    @Override
    public final int hashCode() {
        return -149801055;
    }

    @Override
    public final String toString() {
        return "Fallback";
    }
}
