/*
 * Holds a Spark drawable as the illustration kind of ImageSource, with equality decided by the
 * wrapped icon.
 */
package app.adcard2;

import com.fenlelia.spark.icons.SparkIcon;

public final class Illustration implements ImageSource {
    public final SparkIcon.DrawableRes icon;

    public Illustration(SparkIcon.DrawableRes bookingAttendeesModel) {
        this.icon = bookingAttendeesModel;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Illustration) || !icon.equals(((Illustration) other).icon)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Integer.hashCode returns the drawable id itself, so an icon with id 5 hashes to 5.
        return Integer.hashCode(icon.getDrawableId());
    }

    public final String toString() {
        return "Illustration(sparkIcon=" + icon + ")";
    }
}
