/*
 * Event carrying one string resource id, exposed as INSTANCE. Every instance equals every other
 * one and they share a fixed hash.
 */
package ad.dialogs;

public final class ShowAdOptionsAdRefused extends StringResEvent {
    /**
     * Its resource id matches ShowEditRefusedAd's, but the two events stay unequal since equality
     * checks the class.
     */
    public static final ShowAdOptionsAdRefused INSTANCE = new ShowAdOptionsAdRefused(2132085181);

    public ShowAdOptionsAdRefused(int resId) {
        super(resId);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowAdOptionsAdRefused)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1660146086;
    }

    @Override
    public String toString() {
        return "ShowAdOptionsAdRefused";
    }
}
