/*
 * Fixed style descriptor exposed as the singleton INSTANCE: every StyleIdProvider getter returns a
 * hard-coded int and no state is kept. equals accepts any ReminderStyle, so all instances compare
 * equal, and the constant hashCode stays consistent with that; toString returns "Reminder".
 */
package app.meldevik.ui;

public final class ReminderStyle implements StyleIdProvider {
    public static final ReminderStyle INSTANCE = new ReminderStyle();

    @Override
    public int getTitleRes() {
        return 2132086735;
    }

    @Override
    public int getSubtitleRes() {
        return 2132086733;
    }

    @Override
    public int getIconRes() {
        return 2131231485;
    }

    @Override
    public int getContentDescriptionRes() {
        return 2132086730;
    }

    @Override
    public int getShapeRes() {
        return 2132086728;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof ReminderStyle;
    }

    @Override
    public int hashCode() {
        return 1197912284;
    }

    @Override
    public String toString() {
        return "Reminder";
    }
}
