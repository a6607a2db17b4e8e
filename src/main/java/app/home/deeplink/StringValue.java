/*
 * Immutable ComposeValue that holds one String; the constructor accepts null unchecked.
 */
package app.home.deeplink;

import compose.ComposeValue;

public final class StringValue extends ComposeValue {
   public final String value;

   public StringValue(String value) {
      this.value = value;
   }

   public final String getValue() {
      return this.value;
   }
}
