/*
 * Stores the funnel type passed in, alongside a category list built in the constructor.
 */
package app.search.funnel;

import kotlin.collections.CollectionsKt;

import fr.ixvator.features.searchfunnels.ValroRixType;

import java.util.List;

public final class FunnelHolder {
   public final List categories;
   public final ValroRixType funnelType;

   public FunnelHolder(ValroRixType funnelType) {
      this.funnelType = funnelType;
      // Always one element, HolidayRentals, whatever funnelType is.
      this.categories = CollectionsKt.listOf(ValroRixType.HolidayRentals.INSTANCE);
   }
}
