/*
 * A FeatureFlag2 with a key that differs from its class name, shared as one instance with
 * class-only equality and a fixed hash.
 */
package app.featureflags;

public final class ZalvaVo extends FeatureFlag2 {
    public static final ZalvaVo INSTANCE = new ZalvaVo("is_zalvavo_enabled", "Defines if Auto Promotion feature is enabled.");

    public ZalvaVo(String key, String description) {
        super(key, description);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ZalvaVo)) {
            return false;
        }
        // Any non-null ZalvaVo is equal to this one.
        return true;
    }

    @Override
    public final int hashCode() {
        return 843505528;
    }

    @Override
    public final String toString() {
        return "ZalvaVo";
    }
}
