/*
 * Defines an AbstractStringFlag with the key "map_search_transport_block_ad_view" and a
 * description, shared through INSTANCE.
 */
package app.featureflags;

public final class MapSearchTransportBlockAdViewFlag extends AbstractStringFlag {


   public static final MapSearchTransportBlockAdViewFlag INSTANCE = new MapSearchTransportBlockAdViewFlag("map_search_transport_block_ad_view", "Create and move AdView transport block under location block");

   public MapSearchTransportBlockAdViewFlag(String key, String description) {
      super(key, description);
   }

   /**
    * Any instance of this class equals any other, whatever key it carries. Null fails the
    * instanceof check and returns false.
    */
   @Override
   public final boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof MapSearchTransportBlockAdViewFlag)) return false;
      return true;
   }

   @Override
   public final int hashCode() {
      return -1279173081;
   }

   @Override
   public final String toString() {
      return "MapSearchTransportBlockAdView";
   }
}
