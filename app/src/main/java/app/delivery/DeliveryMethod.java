/*
 * Lists the shipping options, pairing each constant with a lowercase string id and an Android
 * string resource for its label. Several constants share one resource: CUSTOM_DELIVERY and
 * CUSTOM_SHIPPING both use shipping_distance_uc, and all three RELAIS_COLIS entries use
 * shipping_relais_colis_dropoff. Their labels are therefore identical, and only the id, which
 * differs for every constant, tells them apart.
 */
package app.delivery;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum DeliveryMethod {
   MONDIAL_RELAY("mondial_relay", R.string.shipping_mondial_relay),
   COLISSIMO("colissimo", R.string.shipping_colissimo),
   COURRIER_SUIVI("courrier_suivi", R.string.shipping_courrier_suivi),
   /**
    * The id here is "distance", not the constant name in lowercase.
    */
   CUSTOM_DELIVERY("distance", R.string.shipping_distance_uc),
   FACE_TO_FACE("face_to_face", R.string.shipping_face_to_face),
   CLICK_AND_COLLECT("click_and_collect", R.string.shipping_click_and_collect),
   SHOP_2_SHOP("shop2shop", R.string.shipping_shop2shop),
   CUSTOM_SHIPPING("custom_shipping", R.string.shipping_distance_uc),
   RELAIS_COLIS_DROPOFF("relais_colis_dropoff", R.string.shipping_relais_colis_dropoff),
   RELAIS_COLIS_MAX("relais_colis_max", R.string.shipping_relais_colis_dropoff),
   RELAIS_COLIS_DRIVE("relais_colis_drive", R.string.shipping_relais_colis_dropoff);

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
   public static final ShippingConstants Companion = new ShippingConstants();
   private final String id;
   private final int stringRes;

   private DeliveryMethod(String id, int stringRes) {
      this.id = id;
      this.stringRes = stringRes;
   }

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }

   public final int getStringRes() {
      return this.stringRes;
   }

   public final String getId() {
      return this.id;
   }
}
