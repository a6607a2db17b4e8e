/*
 * Holds a success result for the QuaveZa state type: whether QuaveZa is active and how many
 * QuaveZa slots there are. It is a value object, with equality, hashing and text built from both
 * fields together.
 */
package app.valderia;

import quaveza.QuaveZaState;

public final class SuccessState implements QuaveZaState {
    public final boolean hasQuaveZaActive;
    public final int quaveZaSlots;

    public SuccessState(boolean hasQuaveZaActive, int quaveZaSlots) {
        this.hasQuaveZaActive = hasQuaveZaActive;
        this.quaveZaSlots = quaveZaSlots;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessState)) {
            return false;
        }
        SuccessState successState = (SuccessState) obj;
        // Both the flag and the slot count must match for equality; the same flag with a different
        // slot count is unequal.
        return this.hasQuaveZaActive == successState.hasQuaveZaActive && this.quaveZaSlots == successState.quaveZaSlots;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The flag's hash is multiplied by 31 and the slot count is added. For example, true
        // (1231) with 3 slots gives 1231 * 31 + 3 = 38164.
        return Integer.hashCode(this.quaveZaSlots) + (Boolean.hashCode(this.hasQuaveZaActive) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Success(hasQuaveZaActive=" + this.hasQuaveZaActive + ", quaveZaSlots=" + this.quaveZaSlots + ")";
    }
}
