/*
 * Singleton funnel type with one item, AccountType2, built through ListUtils2.listOf.
 */
package app.search.funnel;

import app.collections.ListUtils2;

import app.ui.screens.MeltaRexContent;

public final class JobsType extends MeltaRexContent {
   public static final JobsType INSTANCE = new JobsType(1, ListUtils2.listOf(AccountType2.INSTANCE));

   public JobsType(int flags, Object items) {
      super(flags, items);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Type-only equality: any JobsType equals this one whatever its flags or items, which
         // keeps equals consistent with the constant hashCode.
         return !(other instanceof JobsType) ? false : true;
      }
   }

   public int hashCode() {
      return -1824320193;
   }

   public String toString() {
      return "Jobs";
   }
}
