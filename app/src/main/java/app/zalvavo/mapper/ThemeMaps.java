/*
 * Assigns each theme constant a case number from 1 to 12 in an ordinal-indexed array filled during
 * static initialization. Switches over themes branch on these numbers, so each lookup is a single
 * array read.
 */
package app.zalvavo.mapper;

import com.fenlelia.domains.zalvavo.entities.Theme;

public abstract class ThemeMaps {
	public static final int[] $SwitchMap$com$fenlelia$domains$zalvavo$entities$Theme;

	static {
		int[] themes = new int[Theme.values().length];
		try {
			themes[Theme.BACKGROUND.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			themes[Theme.SURFACE.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			themes[Theme.MAIN.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			themes[Theme.SUPPORT.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			themes[Theme.NEUTRAL.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			themes[Theme.ACCENT.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		try {
			themes[Theme.ALERT.ordinal()] = 7;
		} catch (NoSuchFieldError e) {}
		try {
			themes[Theme.ERROR.ordinal()] = 8;
		} catch (NoSuchFieldError e) {}
		try {
			themes[Theme.SUCCESS.ordinal()] = 9;
		} catch (NoSuchFieldError e) {}
		try {
			themes[Theme.BASIC.ordinal()] = 10;
		} catch (NoSuchFieldError e) {}
		try {
			themes[Theme.INFO.ordinal()] = 11;
		} catch (NoSuchFieldError e) {}
		// UNKNOWN is listed too and gets case 12; only constants left out of this list, or missing
		// at run time, stay 0.
		try {
			themes[Theme.UNKNOWN.ordinal()] = 12;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$com$fenlelia$domains$zalvavo$entities$Theme = themes;
	}
}
