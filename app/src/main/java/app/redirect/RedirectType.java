/*
 * Two redirection kinds, internal and web, with a cached entries list built from values().
 */
package app.redirect;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum RedirectType {
   INTERNAL_REDIRECTION,
   WEB_REDIRECTION;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
