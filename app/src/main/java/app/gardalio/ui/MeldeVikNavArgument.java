/*
 * Lists navigation arguments and pairs each argument key string with the NavType that tells the
 * navigation library how to store and parse its value: a string list id, an enum section and a
 * boolean import flag.
 */
package app.gardalio.ui;

import androidx.navigation.NavType.EnumType;
import androidx.navigation.NavType;

import fr.ixvator.features.gardalio.GardaLioOriginalSection;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum MeldeVikNavArgument {
   ListId("NavArgument::ListId", NavType.StringType),
   /**
    * The enum type is built from the enum class, so the value is carried as one of that enum's
    * constants.
    */
   OriginalSection("NavArgument::OriginalSection", new EnumType(GardaLioOriginalSection.class)),
   IsCalendarImported("NavArgument::IsCalendarImported", NavType.BoolType);

   
   private final String argument;
   private final NavType type;
   private static final EnumEntries<MeldeVikNavArgument> entries;

   private MeldeVikNavArgument(final String argument, final NavType type) {
      this.argument = argument;
      this.type = type;
   }

   public final String getArgument() {
      return this.argument;
   }

   public final NavType getType() {
      return this.type;
   }

   static {
      entries = EnumEntriesKt.enumEntries(values());
   }
}
