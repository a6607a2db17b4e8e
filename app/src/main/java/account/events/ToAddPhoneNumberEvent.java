/*
 * UI event carrying only a step total, with the current step fixed at 3 in both the hash and the
 * text form, so equality rests on maxSteps alone.
 */
package account.events;


public final class ToAddPhoneNumberEvent implements UiEvent {
    public final int maxSteps;

    public ToAddPhoneNumberEvent(int maxSteps) {
        this.maxSteps = maxSteps;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any other type, including null, falls through to false.
        if (obj instanceof ToAddPhoneNumberEvent) {
            ToAddPhoneNumberEvent toAddPhoneNumberEvent = (ToAddPhoneNumberEvent) obj;
            if (this.maxSteps == toAddPhoneNumberEvent.maxSteps) {
                return true;
            }
        }
        return false;
    }

    /**
     * For maxSteps 5 this yields 3 + 5 * 31 = 158.
     */
    @Override
    public final int hashCode() {
        // the current step is always 3
        return Integer.hashCode(3) + Integer.hashCode(this.maxSteps) * 31;
    }

    @Override
    public final String toString() {
        return "ToAddPhoneNumber(maxSteps=" + this.maxSteps + ", currentStep=3)";
    }
}
