/*
 * FeatureFlag2 singleton keyed "native_order_details" with a French description, passing no
 * default or serializer from here.
 */
package app.featureflags;

public final class NativeOrderDetails extends FeatureFlag2 {

    public static final NativeOrderDetails INSTANCE = new NativeOrderDetails("native_order_details", "Activer le d\u00e9tails des commandes natifs");

    @Override
    public final boolean equals(Object obj) {
        // Equality by type alone keeps equals consistent with the constant returned by hashCode.
        if (this != obj) {
            return obj instanceof NativeOrderDetails;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1638845684;
    }

    @Override
    public final String toString() {
        return "NativeOrderDetails";
    }

    public NativeOrderDetails(String key, String description) {
        super(key, description);
    }
}
