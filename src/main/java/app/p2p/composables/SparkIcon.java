/*
 * Wraps one icon model as an IconBase value compared by content: two instances are equal when
 * their icon fields are equal, and all share one constant hash code, which keeps hashing
 * consistent with that equality.
 */
package app.p2p.composables;

public final class SparkIcon extends sdk.IconBase {
    public final booking.BookingAttendeesModel icon;

    public SparkIcon(booking.BookingAttendeesModel icon) {
        this.icon = icon;
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this != obj) {
            if (obj instanceof SparkIcon) {
                SparkIcon other = (SparkIcon) obj;
                if (icon.equals(other.icon)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return java.lang.Integer.hashCode(2131232374);
    }

    @Override
    public final java.lang.String toString() {
        return "Spark(icon=" + icon + ")";
    }
}
