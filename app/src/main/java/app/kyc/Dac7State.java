/*
 * Immutable value pairing a reminder stage with showReminder and success flags. copy derives a
 * changed instance, and equals, hashCode and toString all read the same three fields.
 */
package app.kyc;

import app.dac7.ReminderStage;

public final class Dac7State {
    public final ReminderStage reminderType;
    public final boolean showReminder;
    public final boolean success;

    public Dac7State(ReminderStage reminderStage, boolean showReminder, boolean success) {
        this.reminderType = reminderStage;
        this.showReminder = showReminder;
        this.success = success;
    }

    /**
     * Each set mask bit keeps the source's field instead of the argument: bit 1 keeps the stage,
     * bit 2 keeps showReminder and bit 4 keeps success. success has no parameter, so with bit 4
     * clear it becomes true. For example, mask 1 with showReminder false gives (source stage,
     * false, true).
     */
    public static Dac7State copy(Dac7State dac7State, ReminderStage reminderStage, boolean showReminder, int mask) {
        if ((mask & 1) != 0) {
            reminderStage = dac7State.reminderType;
        }
        if ((mask & 2) != 0) {
            showReminder = dac7State.showReminder;
        }
        boolean success = (mask & 4) != 0 ? dac7State.success : true;
        return new Dac7State(reminderStage, showReminder, success);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Dac7State)) {
            return false;
        }
        Dac7State dac7State = (Dac7State) obj;
        // The stage is compared by reference, which matches equality for enum-like constants.
        return this.reminderType == dac7State.reminderType && this.showReminder == dac7State.showReminder && this.success == dac7State.success;
    }

    public final int hashCode() {
        ReminderStage reminderStage = this.reminderType;
        // Combines fields as (stage*31 + showReminder)*31 + success, with a null stage counting as
        // 0.
        return Boolean.hashCode(this.success) + ((reminderStage == null ? 0 : reminderStage.hashCode()) * 31 + Boolean.hashCode(this.showReminder)) * 31;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Dac7State(dac7ReminderType=");
        sb.append(this.reminderType);
        sb.append(", showReminder=");
        sb.append(this.showReminder);
        sb.append(", success=");
        sb.append(this.success);
        sb.append(")");
        return sb.toString();
    }
}
