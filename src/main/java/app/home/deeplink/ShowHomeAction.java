/*
 * Stateless ComposeValue with a shared INSTANCE. Any two ShowHomeAction objects are equal, and
 * toString returns ShowHome.
 */
package app.home.deeplink;

import compose.ComposeValue;

public final class ShowHomeAction extends ComposeValue {
   public static final ShowHomeAction INSTANCE = new ShowHomeAction();

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof ShowHomeAction) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      // Every instance returns the same constant, so objects that equals treats as equal also hash
      // alike.
      return -1717184301;
   }

   @Override
   public final String toString() {
      return "ShowHome";
   }
}
