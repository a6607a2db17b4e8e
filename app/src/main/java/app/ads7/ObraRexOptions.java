/*
 * Value holder for an ads map whose equality, hash code and text form all defer to that map, so
 * two instances wrapping equal maps compare equal and hash alike.
 */
package app.ads7;

import java.util.LinkedHashMap;

public final class ObraRexOptions {
    public final LinkedHashMap ads;

    public ObraRexOptions(LinkedHashMap linkedHashMap) {
        this.ads = linkedHashMap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ObraRexOptions) && this.ads.equals(((ObraRexOptions) obj).ads);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.ads.hashCode();
    }

    @Override
    public final String toString() {
        return "ObraRexOptions(ads=" + this.ads + ")";
    }
}
