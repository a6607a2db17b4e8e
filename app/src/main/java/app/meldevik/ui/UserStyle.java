/*
 * Fixed style descriptor exposed as the singleton INSTANCE: every StyleIdProvider getter returns a
 * hard-coded int and no state is kept. equals accepts any UserStyle, so all instances compare
 * equal, and the constant hashCode stays consistent with that; toString returns "User".
 */
package app.meldevik.ui;

public final class UserStyle implements StyleIdProvider {
    public static final UserStyle INSTANCE = new UserStyle();

    @Override
    public int getTitleRes() {
        return 2132086732;
    }

    @Override
    public int getSubtitleRes() {
        return 2132086731;
    }

    @Override
    public int getIconRes() {
        return 2131231484;
    }

    @Override
    public int getContentDescriptionRes() {
        return 2132086729;
    }

    @Override
    public int getShapeRes() {
        return 2132086727;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof UserStyle;
    }

    @Override
    public int hashCode() {
        return -1206673099;
    }

    @Override
    public String toString() {
        return "User";
    }
}
