/*
 * Event holding a string resource id, shared as INSTANCE. Equality and hash ignore resId.
 */
package ad.dialogs;

public final class ShowEditRefusedAd extends StringResEvent {
    /**
     * Same resource id as ShowAdOptionsAdRefused; the events stay distinct because equals requires
     * this exact class.
     */
    public static final ShowEditRefusedAd INSTANCE = new ShowEditRefusedAd(2132085181);

    public ShowEditRefusedAd(int resId) {
        super(resId);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowEditRefusedAd)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1242023103;
    }

    @Override
    public String toString() {
        return "ShowEditRefusedAd";
    }
}
