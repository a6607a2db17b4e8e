/*
 * A Destination2 that wraps a no-argument function producing an intent; equality, hashing and the
 * string form depend only on that function plus a fixed request code of -1.
 */
package accountdashboard;

import kotlin.jvm.functions.Function0;

public final class ActivityDestination implements Destination2 {
   public final Function0 intent;

   public ActivityDestination(Function0 intent) {
      this.intent = intent;
   }

   /**
    * Equal only to another ActivityDestination whose intent function is equal; the request code is
    * fixed, so it never needs comparing.
    */
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof ActivityDestination) {
         ActivityDestination that = (ActivityDestination)other;
         if (this.intent.equals(that.intent)) {
            return true;
         }
      }

      return false;
   }

   // The request code is always -1.
   public final int hashCode() {
      return Integer.hashCode(-1) + this.intent.hashCode() * 31;
   }

   public final String toString() {
      return "ActivityDestination(intent=" + this.intent + ", requestCode=-1)";
   }
}
