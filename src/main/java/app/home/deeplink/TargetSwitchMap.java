package app.home.deeplink;

import entry.EntryPoint;

// Maps EntryPoint ordinals to switch case indices.
public abstract class TargetSwitchMap {
   public static final int[] $SwitchMap$entry$EntryPoint;

   static {
      // Every EntryPoint constant without an assignment below keeps 0 and matches no switch case.
      int[] ordinals = new int[EntryPoint.values().length];
      try {
         // Case numbers follow this listing order, not the enum's declaration order; adding a
         // constant means adding its own guarded entry.
         ordinals[EntryPoint.BOOKMARKS.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[EntryPoint.DEPOSIT.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[EntryPoint.MAIN_NAVIGATION.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[EntryPoint.MESSAGING.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[EntryPoint.ACCOUNT_EWALLET.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[EntryPoint.AD_ACTIONS.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[EntryPoint.AD_DRAFT.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[EntryPoint.AD_MODIFICATION.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[EntryPoint.AD_PROLONG.ordinal()] = 9;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[EntryPoint.BUNDLE_AD.ordinal()] = 10;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[EntryPoint.BUNDLE_SELLER.ordinal()] = 11;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[EntryPoint.BUNDLE_SELLER_DISCOUNTS.ordinal()] = 12;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[EntryPoint.CALL_TRACKING.ordinal()] = 13;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[EntryPoint.CONTACT_CENTER.ordinal()] = 14;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[EntryPoint.DAC7_FORM.ordinal()] = 15;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[EntryPoint.JOB_PROFILE.ordinal()] = 16;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[EntryPoint.JOB_PROFILE_CREATION.ordinal()] = 17;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[EntryPoint.NAVIGATION_TARGET.ordinal()] = 18;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[EntryPoint.NEW_AD_OPTIONS.ordinal()] = 19;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[EntryPoint.P2P_FEEDBACK.ordinal()] = 20;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[EntryPoint.PURCHASE_FORM.ordinal()] = 21;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[EntryPoint.SUBSCRIPTIONS.ordinal()] = 22;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[EntryPoint.VEHICLE_ESTIMATION_FORM.ordinal()] = 23;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[EntryPoint.SEARCH_LISTING.ordinal()] = 24;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[EntryPoint.MESSAGING_CONVERSATION.ordinal()] = 25;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[EntryPoint.ADVIEW_BUNDLE_CREATION.ordinal()] = 26;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[EntryPoint.ADVIEW_PROFILE.ordinal()] = 27;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[EntryPoint.AD_REPLY.ordinal()] = 28;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[EntryPoint.AD_REPORT.ordinal()] = 29;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[EntryPoint.CONTACT_FORM.ordinal()] = 30;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[EntryPoint.DIRECT_PAYMENT.ordinal()] = 31;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[EntryPoint.OBSADEX_TRANSPORT.ordinal()] = 32;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[EntryPoint.JOB_APPLICATION.ordinal()] = 33;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[EntryPoint.JOB_DISCOVERY.ordinal()] = 34;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[EntryPoint.MAKE_AN_OFFER.ordinal()] = 35;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[EntryPoint.NOTIFICATION_CENTER.ordinal()] = 36;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[EntryPoint.PHONE_CLICK.ordinal()] = 37;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[EntryPoint.PRO_SHOP.ordinal()] = 38;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[EntryPoint.PUBLIC_PART_PROFILE.ordinal()] = 39;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[EntryPoint.PUBLIC_PART_PROFILE_BUNDLE_CREATION.ordinal()] = 40;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[EntryPoint.REAL_ESTATE_TENANT_PROFILE.ordinal()] = 41;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[EntryPoint.RECO_SELLERS.ordinal()] = 42;
      } catch (NoSuchFieldError e) {}
      try {
         // UNKNOWN gets its own case index like any other constant rather than relying on the 0
         // slot.
         ordinals[EntryPoint.UNKNOWN.ordinal()] = 43;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[EntryPoint.VACATION_BOOKING.ordinal()] = 44;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[EntryPoint.VEHICLE_AGREEMENT.ordinal()] = 45;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$entry$EntryPoint = ordinals;
   }
}
