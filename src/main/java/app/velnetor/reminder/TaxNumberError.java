/*
 * Analytics event reporting that the fiscal number error step was displayed in a reminder banner
 * for one stage.
 */
package app.velnetor.reminder;

import app.dac7.ReminderStage;

import app.ui4.ReminderDragUtils;

public final class TaxNumberError implements TaxNumberEvent {
    public final ReminderStage reminderType;
    public final String path;
    public final String pathType;

    public TaxNumberError(ReminderStage reminderType) {
        this.reminderType = reminderType;
        // path is fixed at construction from the stage; pathType is always banner.
        this.path = ReminderDragUtils.toReminderKey(reminderType);
        this.pathType = "banner";
    }

    @Override // app.velnetor.reminder.TaxNumberEvent
    public String getPath() {
        return this.path;
    }

    @Override // app.velnetor.reminder.TaxNumberEvent
    public String getStepName() {
        // The step name is what separates this event from FormShown, which shares the display
        // action and the null action value.
        return "fiscal_number_error";
    }

    @Override // app.velnetor.reminder.TaxNumberEvent
    public String getAction() {
        return "display";
    }

    @Override // app.velnetor.reminder.TaxNumberEvent
    public String getActionValue() {
        return null;
    }

    @Override // app.velnetor.reminder.TaxNumberEvent
    public String getPathType() {
        return this.pathType;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TaxNumberError)) {
            return false;
        }
        // Reference comparison of reminderType alone decides equality, consistent with hashCode.
        return this.reminderType == ((TaxNumberError) other).reminderType;
    }

    public int hashCode() {
        // Throws NullPointerException if the event was built with a null stage.
        return this.reminderType.hashCode();
    }

    public String toString() {
        return "TaxNumberError(reminderType=" + this.reminderType + ")";
    }
}
