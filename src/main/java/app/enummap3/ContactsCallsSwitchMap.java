/*
 * Lookup from DataKind ordinal to case number: CONTACTS gives 1, CALLS gives 2, and any other
 * constant stays 0 because the array starts zeroed.
 */
package app.enummap3;

import contacts.DataKind;

public abstract class ContactsCallsSwitchMap {
	// Case index for each DataKind constant, by ordinal.
	public static final int[] $SwitchMap$contacts$DataKind;

	static {
		int[] map = new int[DataKind.values().length];
		// An absent constant leaves its slot at 0.
		try {
			map[DataKind.CONTACTS.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			map[DataKind.CALLS.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		$SwitchMap$contacts$DataKind = map;
	}
}
