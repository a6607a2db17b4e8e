/*
 * Defines a BooleanFlagBase flag that defaults to false, shared through INSTANCE.
 */
package app.featureflags;

public final class UploadPhotoInConformityFlag extends BooleanFlagBase {


   public static final UploadPhotoInConformityFlag INSTANCE = new UploadPhotoInConformityFlag(false);

   public UploadPhotoInConformityFlag(boolean defaultValue) {
      super(defaultValue);
   }

   /**
    * Equality and the constant hashCode depend only on the class, so the default passed to the
    * constructor never affects them.
    */
   @Override
   public final boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof UploadPhotoInConformityFlag)) return false;
      return true;
   }

   @Override
   public final int hashCode() {
      return 1279899948;
   }

   @Override
   public final String toString() {
      return "UploadPhotoInConformity";
   }
}
