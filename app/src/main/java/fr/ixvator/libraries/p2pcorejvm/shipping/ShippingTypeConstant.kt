package fr.ixvator.libraries.p2pcorejvm.shipping

/**
 * Raw shipping type values compared as plain strings, so spelling and case must match exactly.
 */
object ShippingTypeConstant {
    const val VALUE_SHOP_2_SHOP = "shop2shop"
    const val VALUE_CLICK_AND_COLLECT = "click_and_collect"
    const val VALUE_CUSTOM_SHIPPING = "custom_shipping"
    const val VALUE_MONDIAL_RELAY = "mondial_relay"
    const val VALUE_COLISSIMO = "colissimo"
    const val VALUE_LA_POSTE = "la_poste"
    const val VALUE_COURRIER_SUIVI = "courrier_suivi"
    const val VALUE_HERMES = "hermes"
    const val VALUE_PICKUP_DROP_OFF_POINT = "pickup_drop_off_point"
    const val VALUE_DHL = "dhl"
    const val VALUE_CORREOS = "correos"
    const val VALUE_FACE_TO_FACE = "face_to_face"
    /**
     * The value is "distance", which differs from the constant name; keep it as is.
     */
    const val VALUE_CUSTOM_DELIVERY = "distance"

    /**
     * The shipping types above, as the deposit form stores them among its delivery option ids;
     * any other id there is an add-on.
     */
    val SUPPORTED_SHIPPING_TYPE_VALUES = listOf(
        VALUE_SHOP_2_SHOP, VALUE_CLICK_AND_COLLECT, VALUE_CUSTOM_SHIPPING, VALUE_MONDIAL_RELAY, VALUE_COLISSIMO, VALUE_LA_POSTE,
        VALUE_COURRIER_SUIVI, VALUE_HERMES, VALUE_PICKUP_DROP_OFF_POINT, VALUE_DHL, VALUE_CORREOS, VALUE_FACE_TO_FACE,
        VALUE_CUSTOM_DELIVERY
    )
}
