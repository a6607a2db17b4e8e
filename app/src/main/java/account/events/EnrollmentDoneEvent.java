/*
 * Immutable value holding a total step count and the step reached; equals and hashCode both use
 * the two numbers, so events with equal pairs match in sets and maps.
 */
package account.events;

public final class EnrollmentDoneEvent {
    public final int maxSteps;
    public final int currentStep;

    public EnrollmentDoneEvent(int maxSteps, int currentStep) {
        this.maxSteps = maxSteps;
        this.currentStep = currentStep;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnrollmentDoneEvent)) {
            return false;
        }
        EnrollmentDoneEvent enrollmentDoneEvent = (EnrollmentDoneEvent) obj;
        if (this.maxSteps != enrollmentDoneEvent.maxSteps) {
            return false;
        }
        return this.currentStep == enrollmentDoneEvent.currentStep;
    }

    @Override
    public final int hashCode() {
        // The hash is currentStep + 31 * maxSteps; for maxSteps 4 and currentStep 2 that is 2 +
        // 124 = 126, and int overflow simply wraps.
        return Integer.hashCode(this.currentStep) + Integer.hashCode(this.maxSteps) * 31;
    }

    @Override
    public final String toString() {
        return "BiometricEnrollmentDoneEvent(maxSteps=" + this.maxSteps + ", currentStep=" + this.currentStep + ")";
    }
}
