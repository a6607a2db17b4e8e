/*
 * Declares one list-of-strings setting and exposes it as a single shared INSTANCE, built once in
 * the static initializer. equals accepts any object of this class, so it is paired with a constant
 * hashCode, and toString returns a fixed label.
 */
package app.featureflags;

public final class DirectPaymentAdViewClickAndCollectShippingCategories extends FeatureSetting {
    public static final DirectPaymentAdViewClickAndCollectShippingCategories INSTANCE;

    static {
        // The serializer is built inside-out: the built-in String serializer is wrapped by
        // ListSerializer, giving a List<String> serializer that matches the element type of the
        // empty-list default.
        kotlinx.serialization.KSerializer listSerializer = kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE));
        // Defaults to kotlin.collections.CollectionsKt.emptyList() and is read with a list serializer built in the static block.
        INSTANCE = new DirectPaymentAdViewClickAndCollectShippingCategories("direct_payment_ad_view_click_and_collect_shipping_categories", kotlin.collections.CollectionsKt.emptyList(), null, listSerializer, 4);
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true at once; any other instance of this class also counts as
        // equal, and null fails the instanceof test.
        if (this != obj) {
            return obj instanceof DirectPaymentAdViewClickAndCollectShippingCategories;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The value is constant, so it stays consistent with the type-only equals.
        return 542506217;
    }

    @Override
    public final String toString() {
        // Returns an upper-case constant name rather than the class name.
        return "DIRECT_PAYMENT_AD_VIEW_CLICK_AND_COLLECT_SHIPPING_CATEGORIES";
    }

    public DirectPaymentAdViewClickAndCollectShippingCategories(String key, Object defaultValue, String description, kotlinx.serialization.KSerializer serializer, int mask) {
        super(key, defaultValue, description, serializer, mask);
    }
}
