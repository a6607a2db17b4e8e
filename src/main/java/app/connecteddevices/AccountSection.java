package app.connecteddevices;

import app.jalnodor.EnumEntriesFactory;

import kotlin.enums.EnumEntries;

/**
 * Account sections; their ordinals index the AccountSection switch map.
 */
public enum AccountSection {
   MyAccount,
   LoginSecurity;

   private static final EnumEntries $ENTRIES = EnumEntriesFactory.entriesOf(values());
}
