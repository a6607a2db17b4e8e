/*
 * Defines an AbstractStringFlag with the key "map_search_listing_map_button" and a description,
 * shared through INSTANCE.
 */
package app.featureflags;

public final class MapSearchListingMapButtonFlag extends AbstractStringFlag {


   public static final MapSearchListingMapButtonFlag INSTANCE = new MapSearchListingMapButtonFlag("map_search_listing_map_button", "Enable map button on listing");

   public MapSearchListingMapButtonFlag(String key, String description) {
      super(key, description);
   }

   /**
    * Equality is by class only and ignores key and description. Null and other flag types return
    * false at the instanceof test.
    */
   @Override
   public final boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof MapSearchListingMapButtonFlag)) return false;
      return true;
   }

   @Override
   public final int hashCode() {
      return -60809275;
   }

   @Override
   public final String toString() {
      return "MapSearchListingMapButton";
   }
}
