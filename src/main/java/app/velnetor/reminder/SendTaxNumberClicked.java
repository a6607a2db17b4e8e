/*
 * Analytics event for a tap on the send-fiscal-number call to action in a reminder banner; unlike
 * the display events, it carries a fixed action value.
 */
package app.velnetor.reminder;

import app.dac7.ReminderStage;

import app.ui4.ReminderDragUtils;

public final class SendTaxNumberClicked implements TaxNumberEvent {
    public final ReminderStage reminderType;
    public final String path;
    public final String pathType;

    public SendTaxNumberClicked(ReminderStage reminderType) {
        this.reminderType = reminderType;
        // Derived from reminderType in the constructor and never recomputed.
        this.path = ReminderDragUtils.toReminderKey(reminderType);
        this.pathType = "banner";
    }

    @Override // app.velnetor.reminder.TaxNumberEvent
    public String getPath() {
        return this.path;
    }

    @Override // app.velnetor.reminder.TaxNumberEvent
    public String getStepName() {
        return "fiscal_number_action";
    }

    @Override // app.velnetor.reminder.TaxNumberEvent
    public String getAction() {
        return "event_cta";
    }

    @Override // app.velnetor.reminder.TaxNumberEvent
    public String getActionValue() {
        // A non-null constant, so action_value in the analytics map is always this string.
        return "cta_fiscal_number_action";
    }

    @Override // app.velnetor.reminder.TaxNumberEvent
    public String getPathType() {
        return this.pathType;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SendTaxNumberClicked)) {
            return false;
        }
        // Equality and hashCode both use only reminderType, so two events for the same stage are
        // equal.
        return this.reminderType == ((SendTaxNumberClicked) other).reminderType;
    }

    public int hashCode() {
        // A null reminderType makes this throw NullPointerException.
        return this.reminderType.hashCode();
    }

    public String toString() {
        return "SendTaxNumberClicked(reminderType=" + this.reminderType + ")";
    }
}
