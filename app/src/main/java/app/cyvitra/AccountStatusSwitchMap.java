/*
 * Lookup from AdStatus ordinal to case number: ONLINE gives 1, EXPIRED gives 2, and any other
 * constant stays 0.
 */
package app.cyvitra;

import app.status3.AdStatus;

public abstract class AccountStatusSwitchMap {
	// Case index for each AdStatus constant, by ordinal.
	public static final int[] $SwitchMap$ads$AdStatus;

	static {
		int[] map = new int[AdStatus.values().length];
		// If a constant is absent at run time, its slot stays 0.
		try {
			map[AdStatus.ONLINE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			map[AdStatus.EXPIRED.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		$SwitchMap$ads$AdStatus = map;
	}
}
