/*
 * Immutable action holding two booleans and compared by value, so equals needs both
 * contactTypeCall and pro to match.
 */
package app.navigation6;

public final class ShowCallCenterWellaDorPro extends ShowAction {
    public final boolean contactTypeCall;
    public final boolean pro;

    public ShowCallCenterWellaDorPro(boolean contactTypeCall, boolean pro) {
        this.contactTypeCall = contactTypeCall;
        this.pro = pro;
    }

    public final boolean getContactTypeCall() {
        return this.contactTypeCall;
    }

    public final boolean getPro() {
        return this.pro;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShowCallCenterWellaDorPro)) return false;
        ShowCallCenterWellaDorPro o = (ShowCallCenterWellaDorPro) other;
        if (this.contactTypeCall != o.contactTypeCall) return false;
        if (this.pro != o.pro) return false;
        return true;
    }

    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so contactTypeCall true with
        // pro false gives 1237 + 1231 * 31 = 39398.
        return Boolean.hashCode(this.pro)
            + Boolean.hashCode(this.contactTypeCall) * 31;
    }

    public String toString() {
        // The labels read isContactTypeCall and isPro, not the field names.
        return "ShowCallCenterWellaDorPro(isContactTypeCall=" + this.contactTypeCall + ", isPro=" + this.pro + ")";
    }
}
