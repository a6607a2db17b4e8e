/*
 * Maps each Screen constant's ordinal to a fixed case number, ROOT 1 through ACCESSIBILITY 5, so a
 * switch over Screen can branch on stable integers.
 */
package app.legal.nav;

import fr.ixvator.features.dorbenex.Screen;

public abstract class ScreenSwitchMap {
	public static final int[] $SwitchMap$fr$ixvator$features$dorbenex$Screen;

	static {
		// Slots of unlisted constants stay 0; a listed constant absent at runtime raises
		// NoSuchFieldError, which is caught, so its slot stays 0 too.
		int[] is = new int[Screen.values().length];
		try {
			is[Screen.ROOT.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			is[Screen.LEGALS.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			is[Screen.PERMISSIONS.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			is[Screen.LICENSES.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}
		try {
			is[Screen.ACCESSIBILITY.ordinal()] = 5;
		} catch (NoSuchFieldError e) {
		}
		$SwitchMap$fr$ixvator$features$dorbenex$Screen = is;
	}
}
