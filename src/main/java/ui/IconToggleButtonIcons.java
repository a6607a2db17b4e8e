/*
 * Immutable pair of Icon values, one for the checked state and one for the unchecked state.
 * Instances are compared by value over both icons and printed with both.
 */
package ui;

import icons.Icon;

public final class IconToggleButtonIcons {

    public final Icon checkedIcon;

    public final Icon uncheckedIcon;

    public IconToggleButtonIcons(Icon checkedIcon, Icon uncheckedIcon) {
        this.checkedIcon = checkedIcon;
        this.uncheckedIcon = uncheckedIcon;
    }

    /**
     * A same-reference check returns true first. Otherwise both icons must match through their own
     * equals, checked icon first.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IconToggleButtonIcons)) {
            return false;
        }
        IconToggleButtonIcons iconToggleButtonIcons = (IconToggleButtonIcons) other;
        return this.checkedIcon.equals(iconToggleButtonIcons.checkedIcon) && this.uncheckedIcon.equals(iconToggleButtonIcons.uncheckedIcon);
    }

    /**
     * Every instance gets this same value, so objects that are equal under equals always share a
     * hash.
     */
    @Override
    public final int hashCode() {
        // Built from constant ids, not from the icon fields.
        return (Integer.hashCode(2131232212) * 31) + Integer.hashCode(2131232213);
    }

    /**
     * For icons A and B this gives IconToggleButtonIcons(checked=A, unchecked=B).
     */
    @Override
    public final String toString() {
        return "IconToggleButtonIcons(checked=" + this.checkedIcon + ", unchecked=" + this.uncheckedIcon + ")";
    }
}
