/*
 * Wraps a Spark drawable icon as an ImageSource value, where two instances are equal when their
 * icons are equal.
 */
package app.adcard2;

import com.fenlelia.spark.icons.SparkIcon;

public final class Icon2 implements ImageSource {
    public final SparkIcon.DrawableRes icon;

    public Icon2(SparkIcon.DrawableRes bookingAttendeesModel) {
        this.icon = bookingAttendeesModel;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Icon2) || !icon.equals(((Icon2) other).icon)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash comes from the icon's drawable id, and Integer.hashCode returns that int
        // unchanged.
        return Integer.hashCode(icon.getDrawableId());
    }

    public final String toString() {
        return "Icon(sparkIcon=" + icon + ")";
    }
}
