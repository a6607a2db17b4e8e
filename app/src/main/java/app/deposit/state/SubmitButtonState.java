/*
 * Submit button state made of a loading flag and an enabled flag, compared by value.
 */
package app.deposit.state;

public final class SubmitButtonState {
    public final boolean isEnabled;
    public final boolean isLoading;

    /**
     * Takes isLoading first and isEnabled second; both are boolean, so swapped arguments compile
     * without warning.
     */
    public SubmitButtonState(boolean isLoading, boolean isEnabled) {
        this.isLoading = isLoading;
        this.isEnabled = isEnabled;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubmitButtonState)) {
            return false;
        }
        SubmitButtonState submitButtonState = (SubmitButtonState) other;
        return this.isLoading == submitButtonState.isLoading && this.isEnabled == submitButtonState.isEnabled;
    }

    public final int hashCode() {
        // Computes isLoading*31 plus isEnabled, using the two fields that equals compares.
        return Boolean.hashCode(this.isEnabled) + (Boolean.hashCode(this.isLoading) * 31);
    }

    public final String toString() {
        return "SubmitButtonState(isLoading=" + this.isLoading + ", isEnabled=" + this.isEnabled + ")";
    }
}
