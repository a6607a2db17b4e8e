/*
 * Defines an AbstractStringFlag under the key "map_search_with_configuration", exposed as the
 * shared INSTANCE.
 */
package app.featureflags;

public final class MapSearchWithConfigurationFlag extends AbstractStringFlag {


   public static final MapSearchWithConfigurationFlag INSTANCE = new MapSearchWithConfigurationFlag("map_search_with_configuration", "Adds configuration to map search");

   public MapSearchWithConfigurationFlag(String key, String description) {
      super(key, description);
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof MapSearchWithConfigurationFlag)) return false;
      return true;
   }

   @Override
   public final int hashCode() {
      return -687977739;
   }

   /**
    * Returns the class name without its Flag suffix rather than the key. Equals and hashCode also
    * use no stored state.
    */
   @Override
   public final String toString() {
      return "MapSearchWithConfiguration";
   }
}
