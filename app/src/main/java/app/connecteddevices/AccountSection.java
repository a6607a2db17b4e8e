/*
 * Two account settings sections; $ENTRIES holds them in declaration order.
 */
package app.connecteddevices;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum AccountSection {
   MyAccount,
   LoginSecurity;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
