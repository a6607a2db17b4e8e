/*
 * Gives every listed location key a fixed case number from 1 to 46 through an array indexed by the
 * constant's ordinal, built once in the static initializer for switch dispatch over placements.
 * The numbers run in blocks: bottom banners first, then bottom sheets, then embedded slots, and
 * VIRTUAL_ENDE and UNKNOWN last. Each entry is guarded separately, so a key missing from the enum
 * at run time leaves only its own slot at 0 and the remaining keys are still numbered.
 */
package app.zalvavo.mapper;

import com.fenlelia.domains.zalvavo.entities.LocationKey;

public abstract class LocationKeyMaps {
	public static final int[] $SwitchMap$com$fenlelia$domains$zalvavo$entities$LocationKey;

	static {
		// The array has one slot per enum constant, so a key present in the enum but not listed
		// below reads as 0; keys[BOTTOM_BANNER_HOME.ordinal()] is 8 no matter where HOME is
		// declared.
		int[] keys = new int[LocationKey.values().length];
		try {
			// Bottom banner block, numbers 1 to 19; unlike the bottom sheet block it also covers
			// PFOR, PPSD and PPCR.
			keys[LocationKey.BOTTOM_BANNER_ADCG.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			keys[LocationKey.BOTTOM_BANNER_ADHD.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			keys[LocationKey.BOTTOM_BANNER_ADJO.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			keys[LocationKey.BOTTOM_BANNER_ADMO.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			keys[LocationKey.BOTTOM_BANNER_ADOT.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			keys[LocationKey.BOTTOM_BANNER_ADRE.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		try {
			keys[LocationKey.BOTTOM_BANNER_ADSE.ordinal()] = 7;
		} catch (NoSuchFieldError e) {}
		try {
			keys[LocationKey.BOTTOM_BANNER_HOME.ordinal()] = 8;
		} catch (NoSuchFieldError e) {}
		try {
			keys[LocationKey.BOTTOM_BANNER_MAPV.ordinal()] = 9;
		} catch (NoSuchFieldError e) {}
		try {
			keys[LocationKey.BOTTOM_BANNER_MESS.ordinal()] = 10;
		} catch (NoSuchFieldError e) {}
		try {
			keys[LocationKey.BOTTOM_BANNER_MFAV.ordinal()] = 11;
		} catch (NoSuchFieldError e) {}
		try {
			keys[LocationKey.BOTTOM_BANNER_MPAD.ordinal()] = 12;
		} catch (NoSuchFieldError e) {}
		try {
			keys[LocationKey.BOTTOM_BANNER_MPHM.ordinal()] = 13;
		} catch (NoSuchFieldError e) {}
		try {
			keys[LocationKey.BOTTOM_BANNER_MYAD.ordinal()] = 14;
		} catch (NoSuchFieldError e) {}
		try {
			keys[LocationKey.BOTTOM_BANNER_NOTI.ordinal()] = 15;
		} catch (NoSuchFieldError e) {}
		try {
			keys[LocationKey.BOTTOM_BANNER_PFOR.ordinal()] = 16;
		} catch (NoSuchFieldError e) {}
		try {
			keys[LocationKey.BOTTOM_BANNER_SEAR.ordinal()] = 17;
		} catch (NoSuchFieldError e) {}
		try {
			// PPSD and PPCR follow SEAR at 18 and 19, so the banner block stops being alphabetical
			// after 17.
			keys[LocationKey.BOTTOM_BANNER_PPSD.ordinal()] = 18;
		} catch (NoSuchFieldError e) {}
		try {
			keys[LocationKey.BOTTOM_BANNER_PPCR.ordinal()] = 19;
		} catch (NoSuchFieldError e) {}
		try {
			// Bottom sheet block, numbers 20 to 35; it lists no PFOR, PPSD or PPCR keys.
			keys[LocationKey.BOTTOM_SHEET_ADCG.ordinal()] = 20;
		} catch (NoSuchFieldError e) {}
		try {
			keys[LocationKey.BOTTOM_SHEET_ADHD.ordinal()] = 21;
		} catch (NoSuchFieldError e) {}
		try {
			keys[LocationKey.BOTTOM_SHEET_ADJO.ordinal()] = 22;
		} catch (NoSuchFieldError e) {}
		try {
			keys[LocationKey.BOTTOM_SHEET_ADMO.ordinal()] = 23;
		} catch (NoSuchFieldError e) {}
		try {
			keys[LocationKey.BOTTOM_SHEET_ADOT.ordinal()] = 24;
		} catch (NoSuchFieldError e) {}
		try {
			keys[LocationKey.BOTTOM_SHEET_ADRE.ordinal()] = 25;
		} catch (NoSuchFieldError e) {}
		try {
			keys[LocationKey.BOTTOM_SHEET_ADSE.ordinal()] = 26;
		} catch (NoSuchFieldError e) {}
		try {
			keys[LocationKey.BOTTOM_SHEET_HOME.ordinal()] = 27;
		} catch (NoSuchFieldError e) {}
		try {
			keys[LocationKey.BOTTOM_SHEET_MAPV.ordinal()] = 28;
		} catch (NoSuchFieldError e) {}
		try {
			keys[LocationKey.BOTTOM_SHEET_MESS.ordinal()] = 29;
		} catch (NoSuchFieldError e) {}
		try {
			keys[LocationKey.BOTTOM_SHEET_MFAV.ordinal()] = 30;
		} catch (NoSuchFieldError e) {}
		try {
			keys[LocationKey.BOTTOM_SHEET_MPAD.ordinal()] = 31;
		} catch (NoSuchFieldError e) {}
		try {
			keys[LocationKey.BOTTOM_SHEET_MPHM.ordinal()] = 32;
		} catch (NoSuchFieldError e) {}
		try {
			keys[LocationKey.BOTTOM_SHEET_MYAD.ordinal()] = 33;
		} catch (NoSuchFieldError e) {}
		try {
			keys[LocationKey.BOTTOM_SHEET_NOTI.ordinal()] = 34;
		} catch (NoSuchFieldError e) {}
		try {
			keys[LocationKey.BOTTOM_SHEET_SEAR.ordinal()] = 35;
		} catch (NoSuchFieldError e) {}
		try {
			// Embedded block, numbers 36 to 44, covering the AD-prefixed suffixes plus MAPV and
			// PFOR only.
			keys[LocationKey.EMBEDDED_ADCG.ordinal()] = 36;
		} catch (NoSuchFieldError e) {}
		try {
			keys[LocationKey.EMBEDDED_ADHD.ordinal()] = 37;
		} catch (NoSuchFieldError e) {}
		try {
			keys[LocationKey.EMBEDDED_ADJO.ordinal()] = 38;
		} catch (NoSuchFieldError e) {}
		try {
			keys[LocationKey.EMBEDDED_ADMO.ordinal()] = 39;
		} catch (NoSuchFieldError e) {}
		try {
			keys[LocationKey.EMBEDDED_ADOT.ordinal()] = 40;
		} catch (NoSuchFieldError e) {}
		try {
			keys[LocationKey.EMBEDDED_ADRE.ordinal()] = 41;
		} catch (NoSuchFieldError e) {}
		try {
			keys[LocationKey.EMBEDDED_ADSE.ordinal()] = 42;
		} catch (NoSuchFieldError e) {}
		try {
			keys[LocationKey.EMBEDDED_MAPV.ordinal()] = 43;
		} catch (NoSuchFieldError e) {}
		try {
			keys[LocationKey.EMBEDDED_PFOR.ordinal()] = 44;
		} catch (NoSuchFieldError e) {}
		try {
			// VIRTUAL_ENDE and UNKNOWN close the table at 45 and 46, so UNKNOWN has a real case
			// number and not the 0 left for unlisted keys.
			keys[LocationKey.VIRTUAL_ENDE.ordinal()] = 45;
		} catch (NoSuchFieldError e) {}
		try {
			keys[LocationKey.UNKNOWN.ordinal()] = 46;
		} catch (NoSuchFieldError e) {}
		// The filled local array is published as the final field only at the end, so readers of
		// the field see the completed table once initialization finishes.
		$SwitchMap$com$fenlelia$domains$zalvavo$entities$LocationKey = keys;
	}
}
