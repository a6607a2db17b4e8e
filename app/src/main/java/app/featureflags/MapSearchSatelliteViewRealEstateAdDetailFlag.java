/*
 * Defines an AbstractStringFlag with the key "map_search_satellite_view_real_estate_ad_detail" and
 * a description, shared through INSTANCE.
 */
package app.featureflags;

public final class MapSearchSatelliteViewRealEstateAdDetailFlag extends AbstractStringFlag {


   public static final MapSearchSatelliteViewRealEstateAdDetailFlag INSTANCE = new MapSearchSatelliteViewRealEstateAdDetailFlag("map_search_satellite_view_real_estate_ad_detail", "Add satellite view to real estate ad detail map");

   public MapSearchSatelliteViewRealEstateAdDetailFlag(String key, String description) {
      super(key, description);
   }

   /**
    * Equality is by class, so this never equals MapSearchSatelliteViewRealEstateFlag even though
    * their keys share a prefix. The key text itself is never compared.
    */
   @Override
   public final boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof MapSearchSatelliteViewRealEstateAdDetailFlag)) return false;
      return true;
   }

   @Override
   public final int hashCode() {
      return -769247741;
   }

   @Override
   public final String toString() {
      return "MapSearchSatelliteViewRealEstateAdDetail";
   }
}
