/*
 * Builds a lookup table once, when the class is initialized. The table turns a NavigationSource
 * constant's ordinal into a fixed case number from 1 to 45, so a switch over NavigationSource can
 * branch on stable numbers instead of raw ordinals. The static initializer sizes an int array to
 * the enum's constant count and fills one slot per listed constant, each inside its own try block.
 * Only then does it publish the array through the single public field. The table needs
 * NavigationSource itself to be loadable, but any single constant may be absent without stopping
 * the rest.
 */
package app.home.deeplink;

import app.adview.section.NavigationSource;


// Maps EntryPoint ordinals to switch case indices.
public abstract class TargetSwitchMap {
   /**
    * Indexed by NavigationSource ordinal and holds the case number for that constant. Because the
    * array is sized from values().length, the ordinal of any loaded constant is a valid index. The
    * final modifier fixes only the array reference; the array's contents can still be changed.
    */
   public static final int[] $SwitchMap$entry$EntryPoint;

   static {
      // Every EntryPoint constant without an assignment below keeps 0 and matches no switch case.
      int[] ordinals = new int[NavigationSource.values().length];
      // A constant that is missing throws NoSuchFieldError when its field is read. The empty catch
      // leaves that slot at 0 and lets the remaining entries still be filled, so one missing
      // constant does not fail the whole class initialization.
      try {
         // Case numbers follow this listing order, not the enum's declaration order; adding a
         // constant means adding its own guarded entry.
         ordinals[NavigationSource.BOOKMARKS.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         // Worked example: if DEPOSIT has ordinal 7 in the enum, this writes ordinals[7] = 2. A
         // lookup with DEPOSIT.ordinal() then yields 2, whatever position DEPOSIT holds in the
         // enum's declaration.
         ordinals[NavigationSource.DEPOSIT.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[NavigationSource.MAIN_NAVIGATION.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[NavigationSource.MESSAGING.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[NavigationSource.ACCOUNT_EWALLET.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[NavigationSource.AD_ACTIONS.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[NavigationSource.AD_DRAFT.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[NavigationSource.AD_MODIFICATION.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[NavigationSource.AD_PROLONG.ordinal()] = 9;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[NavigationSource.BUNDLE_AD.ordinal()] = 10;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[NavigationSource.BUNDLE_SELLER.ordinal()] = 11;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[NavigationSource.BUNDLE_SELLER_DISCOUNTS.ordinal()] = 12;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[NavigationSource.CALL_TRACKING.ordinal()] = 13;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[NavigationSource.CONTACT_CENTER.ordinal()] = 14;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[NavigationSource.DAC7_FORM.ordinal()] = 15;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[NavigationSource.JOB_PROFILE.ordinal()] = 16;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[NavigationSource.JOB_PROFILE_CREATION.ordinal()] = 17;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[NavigationSource.NAVIGATION_TARGET.ordinal()] = 18;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[NavigationSource.NEW_AD_OPTIONS.ordinal()] = 19;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[NavigationSource.P2P_FEEDBACK.ordinal()] = 20;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[NavigationSource.PURCHASE_FORM.ordinal()] = 21;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[NavigationSource.SUBSCRIPTIONS.ordinal()] = 22;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[NavigationSource.VEHICLE_ESTIMATION_FORM.ordinal()] = 23;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[NavigationSource.SEARCH_LISTING.ordinal()] = 24;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[NavigationSource.MESSAGING_CONVERSATION.ordinal()] = 25;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[NavigationSource.ADVIEW_BUNDLE_CREATION.ordinal()] = 26;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[NavigationSource.ADVIEW_PROFILE.ordinal()] = 27;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[NavigationSource.AD_REPLY.ordinal()] = 28;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[NavigationSource.AD_REPORT.ordinal()] = 29;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[NavigationSource.CONTACT_FORM.ordinal()] = 30;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[NavigationSource.DIRECT_PAYMENT.ordinal()] = 31;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[NavigationSource.OBSADEX_TRANSPORT.ordinal()] = 32;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[NavigationSource.JOB_APPLICATION.ordinal()] = 33;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[NavigationSource.JOB_DISCOVERY.ordinal()] = 34;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[NavigationSource.MAKE_AN_OFFER.ordinal()] = 35;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[NavigationSource.NOTIFICATION_CENTER.ordinal()] = 36;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[NavigationSource.PHONE_CLICK.ordinal()] = 37;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[NavigationSource.PRO_SHOP.ordinal()] = 38;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[NavigationSource.PUBLIC_PART_PROFILE.ordinal()] = 39;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[NavigationSource.PUBLIC_PART_PROFILE_BUNDLE_CREATION.ordinal()] = 40;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[NavigationSource.REAL_ESTATE_TENANT_PROFILE.ordinal()] = 41;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[NavigationSource.RECO_SELLERS.ordinal()] = 42;
      } catch (NoSuchFieldError e) {}
      try {
         // UNKNOWN gets its own case index like any other constant rather than relying on the 0
         // slot.
         ordinals[NavigationSource.UNKNOWN.ordinal()] = 43;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[NavigationSource.VACATION_BOOKING.ordinal()] = 44;
      } catch (NoSuchFieldError e) {}
      try {
         // The highest case number is 45, so an entry appended here would take 46. Reusing a
         // number already taken would make two constants look the same to any switch that reads
         // this table.
         ordinals[NavigationSource.VEHICLE_AGREEMENT.ordinal()] = 45;
      } catch (NoSuchFieldError e) {}
      // The local array is assigned to the final field only after every slot is written, and this
      // is the field's one assignment. Code that reads the field after class initialization
      // therefore sees the completed table, never a partly filled one.
      $SwitchMap$entry$EntryPoint = ordinals;
   }
}
