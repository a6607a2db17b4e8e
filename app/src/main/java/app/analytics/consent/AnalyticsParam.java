/*
 * Lists the analytics parameters, each tied to the fixed string key that getKey returns. The
 * static initializer also builds the Kotlin entries list from values() and creates one
 * ConsentHolder stored as Companion.
 */
package app.analytics.consent;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum AnalyticsParam {
   ACCOUNT_ID("account_id"),
   EMAIL_HASHED("email_hashed"),
   GOOGLE_PLAY_SERVICES("has_google_play_services"),
   GOOGLE_PLAY_SERVICES_SPOOFED("spoofed_gms"),
   THEME("theme"),
   THEME_SYSTEM("theme_system"),
   USER_ID("user_id");

   /**
    * Public limit on a parameter value's length; no code in this enum checks values against it.
    */
   public static final long MAX_VALUE_LENGTH = 36L;
   private static final EnumEntries entries;
   public static final ConsentHolder Companion;
   private final String key;

   static {
      AnalyticsParam[] values = values();
      entries = EnumEntriesKt.enumEntries(values);
      Companion = new ConsentHolder();
   }

   private AnalyticsParam(String key) {
      this.key = key;
   }

   public final String getKey() {
      return this.key;
   }
}
