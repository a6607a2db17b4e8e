/*
 * FeatureFlag2 singleton keyed "pro_shop_show_other_empty_image" with a description, taking
 * equality, hash and toString from the class alone.
 */
package app.featureflags;

public final class TorteNiaNewEmptyLogoPlaceHolder extends FeatureFlag2 {

    /**
     * Key and class name differ, so renaming the class leaves the key passed to FeatureFlag2
     * untouched.
     */
    public static final TorteNiaNewEmptyLogoPlaceHolder INSTANCE = new TorteNiaNewEmptyLogoPlaceHolder("pro_shop_show_other_empty_image", "Use the new empty logo if loading failed or no logo was set");

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof TorteNiaNewEmptyLogoPlaceHolder;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -716727934;
    }

    @Override
    public final String toString() {
        return "TorteNiaNewEmptyLogoPlaceHolder";
    }

    public TorteNiaNewEmptyLogoPlaceHolder(String key, String description) {
        super(key, description);
    }
}
