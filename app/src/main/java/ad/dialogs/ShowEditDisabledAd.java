/*
 * Event carrying a string resource id via INSTANCE. Instances compare equal by class alone and
 * share one constant hash.
 */
package ad.dialogs;

public final class ShowEditDisabledAd extends StringResEvent {
    /**
     * Same resource id as ShowAdOptionsAdDisabled, yet the two types never compare equal.
     */
    public static final ShowEditDisabledAd INSTANCE = new ShowEditDisabledAd(2132085104);

    public ShowEditDisabledAd(int resId) {
        super(resId);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowEditDisabledAd)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 99652945;
    }

    @Override
    public String toString() {
        return "ShowEditDisabledAd";
    }
}
