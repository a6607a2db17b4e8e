/*
 * Analytics event for showing the fiscal number form banner at a given reminder stage; path and
 * pathType are fixed at construction, and equality depends only on the stage.
 */
package app.velnetor.reminder;

import app.dac7.ReminderStage;

import app.ui4.ReminderDragUtils;

public final class FormShown implements TaxNumberEvent {
    public final ReminderStage reminderType;
    public final String path;
    public final String pathType;

    public FormShown(ReminderStage reminderType) {
        this.reminderType = reminderType;
        // path is computed once from the stage, so it stays tied to reminderType.
        this.path = ReminderDragUtils.toReminderKey(reminderType);
        this.pathType = "banner";
    }

    @Override // app.velnetor.reminder.TaxNumberEvent
    public String getPath() {
        return this.path;
    }

    @Override // app.velnetor.reminder.TaxNumberEvent
    public String getStepName() {
        return "fiscal_number_form";
    }

    @Override // app.velnetor.reminder.TaxNumberEvent
    public String getAction() {
        return "display";
    }

    @Override // app.velnetor.reminder.TaxNumberEvent
    public String getActionValue() {
        // A display has no action value, so toAnalyticsMap stores null under action_value.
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
        if (!(other instanceof FormShown)) {
            return false;
        }
        // Only reminderType is compared, by reference; path is derived from it here and pathType
        // is constant.
        return this.reminderType == ((FormShown) other).reminderType;
    }

    public int hashCode() {
        // Throws NullPointerException when reminderType is null.
        return this.reminderType.hashCode();
    }

    public String toString() {
        return "FormShown(reminderType=" + this.reminderType + ")";
    }
}
