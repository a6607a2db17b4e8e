/*
 * Event carrying one string resource id, reachable through INSTANCE. Equality depends on the class
 * only.
 */
package ad.dialogs;

public final class ShowEditDeletedAd extends StringResEvent {
    public static final ShowEditDeletedAd INSTANCE = new ShowEditDeletedAd(2132085108);

    public ShowEditDeletedAd(int resId) {
        super(resId);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowEditDeletedAd)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The fixed hash agrees with equals, which treats every instance as equal regardless of
        // resId.
        return -1134552502;
    }

    @Override
    public String toString() {
        return "ShowEditDeletedAd";
    }
}
