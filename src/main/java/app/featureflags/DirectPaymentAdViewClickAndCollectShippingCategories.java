package app.featureflags;

public final class DirectPaymentAdViewClickAndCollectShippingCategories extends FeatureSetting {
    public static final DirectPaymentAdViewClickAndCollectShippingCategories INSTANCE;

    static {
        jg0.d_2 listSerializer = app.welletra.O_2.b(serializers5.A0.a);
        // Defaults to Rd0.H_2.a and is read with a list serializer built in the static block.
        INSTANCE = new DirectPaymentAdViewClickAndCollectShippingCategories("direct_payment_ad_view_click_and_collect_shipping_categories", Rd0.H_2.a, null, listSerializer, 4);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof DirectPaymentAdViewClickAndCollectShippingCategories;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 542506217;
    }

    @Override
    public final String toString() {
        // Returns an upper-case constant name rather than the class name.
        return "DIRECT_PAYMENT_AD_VIEW_CLICK_AND_COLLECT_SHIPPING_CATEGORIES";
    }

    public DirectPaymentAdViewClickAndCollectShippingCategories(String key, Object defaultValue, String description, fg0.c_2 serializer, int mask) {
        super(key, defaultValue, description, serializer, mask);
    }
}
