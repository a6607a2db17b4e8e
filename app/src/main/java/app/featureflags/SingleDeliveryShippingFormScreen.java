/*
 * FeatureFlag2 singleton keyed "pro_cg_single_delivery_shipping_form_screen" with a French
 * description, whose equality and hashing ignore the key.
 */
package app.featureflags;

public final class SingleDeliveryShippingFormScreen extends FeatureFlag2 {

    /**
     * The key passed here is independent of both the class name and toString, so renaming the
     * class leaves it unchanged.
     */
    public static final SingleDeliveryShippingFormScreen INSTANCE = new SingleDeliveryShippingFormScreen("pro_cg_single_delivery_shipping_form_screen", "Utiliser le m\u00eame screen pour la g\u00e9n\u00e9ration du bon d'envoi (Colissimo, Courrier Suivi) entre la messagerie & le d\u00e9tail de commande");

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof SingleDeliveryShippingFormScreen;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 826994819;
    }

    @Override
    public final String toString() {
        return "SingleDeliveryShippingFormScreen";
    }

    public SingleDeliveryShippingFormScreen(String key, String description) {
        super(key, description);
    }
}
