/*
 * Singleton funnel type whose items are three FunnelItem singletons in order: LeadFormViewModel,
 * AccountType2, BadgeBase. Its toString returns HolidayRentals.
 */
package app.search.funnel;

import kotlin.collections.CollectionsKt;

import app.ui.screens.MeltaRexContent;

public final class HolidayRentalsType extends MeltaRexContent {
   public static final HolidayRentalsType INSTANCE = new HolidayRentalsType(1, CollectionsKt.listOf(new FunnelItem[]{LeadFormViewModel.INSTANCE, AccountType2.INSTANCE, BadgeBase.INSTANCE}));

   public HolidayRentalsType(int flags, Object items) {
      super(flags, items);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Equal to any HolidayRentalsType regardless of flags or items, which keeps equals
         // consistent with the constant hashCode.
         return !(other instanceof HolidayRentalsType) ? false : true;
      }
   }

   public int hashCode() {
      return 321121792;
   }

   public String toString() {
      return "HolidayRentals";
   }
}
