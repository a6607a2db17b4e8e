/*
 * A FeatureFlag2 identified by a key and a description, held as one shared instance; equals,
 * hashCode and toString ignore both.
 */
package app.featureflags;

public final class ProSellerQuickReply extends FeatureFlag2 {
    /**
     * Key and description are forwarded to FeatureFlag2; no default value is passed.
     */
    public static final ProSellerQuickReply INSTANCE = new ProSellerQuickReply("pro_seller_quick_reply", "Enable pro seller quick reply");

    public ProSellerQuickReply(String key, String description) {
        super(key, description);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProSellerQuickReply)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -992380036;
    }

    @Override
    public final String toString() {
        return "ProSellerQuickReply";
    }
}
