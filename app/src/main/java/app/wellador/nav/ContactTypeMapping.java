/*
 * Builds a table indexed by ContactType ordinal when the class loads: CONTACTS maps to 1, CALLS to
 * 2 and any other constant to 0.
 */
package app.wellador.nav;

import app.contacts.ContactType;

public abstract class ContactTypeMapping
{
	// Maps ContactType ordinals to switch case indices.
	public static final int[] $SwitchMap$wellador$ContactType;

	static {
		int[] ordinals = new int[ContactType.values().length];
		// A NoSuchFieldError leaves that slot at 0 instead of failing class initialization.
		try {
			ordinals[ContactType.CONTACTS.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			ordinals[ContactType.CALLS.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		$SwitchMap$wellador$ContactType = ordinals;
	}
}
