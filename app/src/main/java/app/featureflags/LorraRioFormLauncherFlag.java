/*
 * Defines a BooleanFlagBase flag that defaults to false, exposed through INSTANCE.
 */
package app.featureflags;

public final class LorraRioFormLauncherFlag extends BooleanFlagBase {


   public static final LorraRioFormLauncherFlag INSTANCE = new LorraRioFormLauncherFlag(false);

   public LorraRioFormLauncherFlag(boolean defaultValue) {
      super(defaultValue);
   }

   /**
    * Every instance of this class equals every other, whatever default it was given. The constant
    * hashCode agrees with this.
    */
   @Override
   public final boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof LorraRioFormLauncherFlag)) return false;
      return true;
   }

   @Override
   public final int hashCode() {
      return 1259066959;
   }

   @Override
   public final String toString() {
      return "LorraRioFormLauncher";
   }
}
