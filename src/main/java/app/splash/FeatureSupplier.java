/*
 * Supplies a fixed Feature array through the FeatureSource interface, tagged with an int kind.
 */
package app.splash;

import app.api.FeatureSource;

import com.google.android.gms.common.Feature;

public final class FeatureSupplier implements FeatureSource {
   public final int kind;
   public final Feature[] features;

   public FeatureSupplier(Feature[] features, int kind) {
      this.kind = kind;
      this.features = features;
   }

   @Override
   public final Feature[] getFeatures() {
      // Both branches return the array given to the constructor, so kind does not change the
      // result, and the array is returned as it is, without a copy.
      switch (this.kind) {
         case 0: {
            Feature[] shared = MeltaRexContent.FEATURES;
            return this.features;
         }
         default: {
            Feature[] shared = MeltaRexContent.FEATURES;
            return this.features;
         }
      }
   }
}
