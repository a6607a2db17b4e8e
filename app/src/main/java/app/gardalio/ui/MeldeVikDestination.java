/*
 * Enumerates two navigation destinations, each with a fixed route string that getRoot returns for
 * building or matching navigation routes.
 */
package app.gardalio.ui;


import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MeldeVikDestination {
   MeldeVik("NavDestination::MeldeVik"),
   Settings("NavDestination::Settings");

   private final String root;
   private static final EnumEntries<MeldeVikDestination> entries;

   private MeldeVikDestination(final String root) {
      this.root = root;
   }

   public final String getRoot() {
      return this.root;
   }

   static {
      // Built once when the class loads, from values() in declaration order.
      entries = EnumEntriesKt.enumEntries(values());
   }
}
