/*
 * Fixed set of eleven profile field constants, with a cached entries list built from values().
 */
package app.credentials.tracker;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ProfileField {
   SIRET,
   EMAIL,
   EMAIL_VALIDATE,
   PASSWORD,
   PHONE,
   PHONE_VALIDATE,
   NICKNAME,
   TWO_FACTOR_AUTHENTICATION,
   COMPANY,
   BUSINESS_IDENTITY,
   KBIS;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
