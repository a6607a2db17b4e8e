/*
 * Defines an AbstractStringFlag with the key "map_search_satellite_view_real_estate" and a
 * description, exposed through INSTANCE.
 */
package app.featureflags;

public final class MapSearchSatelliteViewRealEstateFlag extends AbstractStringFlag {


   public static final MapSearchSatelliteViewRealEstateFlag INSTANCE = new MapSearchSatelliteViewRealEstateFlag("map_search_satellite_view_real_estate", "Add satellite view to real estate map");

   public MapSearchSatelliteViewRealEstateFlag(String key, String description) {
      super(key, description);
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof MapSearchSatelliteViewRealEstateFlag)) return false;
      return true;
   }

   /**
    * Constant hash, consistent with equals, which treats every instance of this class as equal.
    * Key and description take no part in either method.
    */
   @Override
   public final int hashCode() {
      return 319268495;
   }

   @Override
   public final String toString() {
      return "MapSearchSatelliteViewRealEstate";
   }
}
