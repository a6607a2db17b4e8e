/*
 * Defines a FeatureFlag2 whose key and description are fixed in the shared INSTANCE.
 */
package app.featureflags;

public final class FixCollectDomainForMediametrieFlag extends FeatureFlag2 {


   public static final FixCollectDomainForMediametrieFlag INSTANCE = new FixCollectDomainForMediametrieFlag("fix_collect_domain_for_mediametrie", "Fix collect domain for mediametrie");

   public FixCollectDomainForMediametrieFlag(String key, String description) {
      super(key, description);
   }

   /**
    * Equality is by class only, and key and description never take part. This keeps equals
    * consistent with the constant hashCode below.
    */
   @Override
   public final boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof FixCollectDomainForMediametrieFlag)) return false;
      return true;
   }

   @Override
   public final int hashCode() {
      return 641220272;
   }

   @Override
   public final String toString() {
      return "FixCollectDomainForMediametrie";
   }
}
