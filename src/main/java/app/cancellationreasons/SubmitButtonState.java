package app.cancellationreasons;


/**
 * Value holder for the submit button; equality and hash use both flags.
 */
public final class SubmitButtonState {
    public final boolean isEnabled;
    public final boolean isLoading;

    public SubmitButtonState(boolean isEnabled, boolean isLoading) {
        this.isEnabled = isEnabled;
        this.isLoading = isLoading;
    }

    // Each set bit of the mask keeps the corresponding value of the given state
    public static SubmitButtonState copy$default(SubmitButtonState submitButtonState, boolean isEnabled, boolean isLoading, int mask) {
        // Bit 1 keeps isEnabled and bit 2 keeps isLoading; for example, a mask of 3 returns a copy
        // equal to the given state.
        if ((mask & 1) != 0) {
            isEnabled = submitButtonState.isEnabled;
        }
        if ((mask & 2) != 0) {
            isLoading = submitButtonState.isLoading;
        }
        return new SubmitButtonState(isEnabled, isLoading);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubmitButtonState)) {
            return false;
        }
        SubmitButtonState that = (SubmitButtonState) obj;
        if (this.isEnabled != that.isEnabled) {
            return false;
        }
        return this.isLoading == that.isLoading;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination, so swapping the two flags yields a different hash.
        return (Boolean.hashCode(this.isEnabled) * 31) + Boolean.hashCode(this.isLoading);
    }

    @Override
    public String toString() {
        return "SubmitButtonState(isEnabled=" + this.isEnabled + ", isLoading=" + this.isLoading + ")";
    }
}
