/*
 * Immutable icon state holding selected and featured flags, exposed through the IconBase getters,
 * with equality and hashing based on both flags.
 */
package app.icons;

import app.parcel5.ObjectUtils;

import app.ui.compose15.IconBase;

public final class IconState extends IconBase {
    public final boolean selected;
    public final boolean featured;

    public IconState(boolean selected, boolean featured) {
        this.selected = selected;
        this.featured = featured;
    }

    @Override
    public final boolean isFeatured() {
        return this.featured;
    }

    @Override
    public final boolean isSelected() {
        return this.selected;
    }

    /**
     * Equal only to another IconState whose two flags both match, which keeps equals consistent
     * with hashCode.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IconState)) {
            return false;
        }
        IconState iconState = (IconState) obj;
        if (this.selected != iconState.selected) {
            return false;
        }
        return this.featured == iconState.featured;
    }

    public final int hashCode() {
        // Example: selected true and featured false give 1231 times 31 plus 1237, which is 39398.
        return Boolean.hashCode(this.featured) + (Boolean.hashCode(this.selected) * 31);
    }

    public final String toString() {
        return ObjectUtils.concatBooleans(this.selected, this.featured, "Icon(selected=", ", featured=", ")");
    }
}
