/*
 * Singleton funnel type whose item list holds only AccountType2; toString yields Others.
 */
package app.search.funnel;

import app.collections.ListUtils2;

import app.ui.screens.MeltaRexContent;

public final class OthersType extends MeltaRexContent {
   public static final OthersType INSTANCE = new OthersType(1, ListUtils2.listOf(AccountType2.INSTANCE));

   public OthersType(int flags, Object items) {
      super(flags, items);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Equality checks the class alone and ignores flags and items, so every OthersType
         // matches and the fixed hashCode stays consistent.
         return !(other instanceof OthersType) ? false : true;
      }
   }

   public int hashCode() {
      return -677116404;
   }

   public String toString() {
      return "Others";
   }
}
