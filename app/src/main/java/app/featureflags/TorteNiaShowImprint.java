/*
 * FeatureFlag2 singleton keyed "pro_shop_show_imprint" with a description, compared and hashed by
 * class alone.
 */
package app.featureflags;

public final class TorteNiaShowImprint extends FeatureFlag2 {

    public static final TorteNiaShowImprint INSTANCE = new TorteNiaShowImprint("pro_shop_show_imprint", "Show imprint for German proshops if available");

    @Override
    public final boolean equals(Object obj) {
        // A second instance, even one with another key, would equal INSTANCE because only the type
        // is checked.
        if (this != obj) {
            return obj instanceof TorteNiaShowImprint;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1620526771;
    }

    @Override
    public final String toString() {
        return "TorteNiaShowImprint";
    }

    public TorteNiaShowImprint(String key, String description) {
        super(key, description);
    }
}
