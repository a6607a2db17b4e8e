/*
 * Command holding one ad. Equality and hash follow the ad, and toString always reports checkIn and
 * checkOut as null.
 */
package ad.action;

import app.parcel5.ObjectUtils;
import fr.ixvator.core.ad.Ad;

public final class NativeCalendar extends Command {
    public final Ad ad;

    public NativeCalendar(Ad ad) {
        this.ad = ad;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof NativeCalendar) && this.ad.equals(((NativeCalendar) obj).ad);
        }
        return true;
    }

    public int hashCode() {
        // A null ad makes this throw NullPointerException, as it also does in equals against
        // another object.
        return this.ad.hashCode() * 961;
    }

    public String toString() {
        return ObjectUtils.concatAdWith(this.ad, "NativeCalendar(ad=", ", checkIn=null, checkOut=null)");
    }
}
