/*
 * Immutable ComposeValue that carries one int count, set once at construction.
 */
package app.home.deeplink;

import compose.ComposeValue;

public final class IntValue extends ComposeValue {
   public final int count;

   public IntValue(int count) {
      this.count = count;
   }

   public final int getCount() {
      return this.count;
   }
}
