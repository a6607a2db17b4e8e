/*
 * Enumerates the two contact screen routes, each holding a fixed route string; entries lists both
 * constants in declaration order.
 */
package app.contact.route;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ContactRoute {
   Main("TelmeRex::Main"),
   Success("TelmeRex::Success");

   private static final EnumEntries entries;
   private final String route;

   static {
      entries = EnumEntriesKt.enumEntries(values());
   }

   private ContactRoute(String route) {
      this.route = route;
   }

   public final String getRoute() {
      return this.route;
   }
}
