/*
 * Turns layout identifiers into case numbers 1 to 13 through an ordinal-indexed array built in the
 * static initializer. Switch statements over layouts can then branch on a fixed integer instead of
 * the ordinal, which depends on declaration order.
 */
package app.zalvavo.mapper;

import com.fenlelia.domains.zalvavo.entities.LayoutId;

public abstract class LayoutIdMaps {
	public static final int[] $SwitchMap$com$fenlelia$domains$zalvavo$entities$LayoutId;

	static {
		int[] layouts = new int[LayoutId.values().length];
		try {
			layouts[LayoutId.IMAGE_ONLY.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			layouts[LayoutId.LAYOUT_SINGLE.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			layouts[LayoutId.LAYOUT_2ROWS.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			layouts[LayoutId.LAYOUT_3ROWS.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			layouts[LayoutId.LAYOUT_4ROWS.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			layouts[LayoutId.LAYOUT_2COLS.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		try {
			layouts[LayoutId.LAYOUT_3COLS.ordinal()] = 7;
		} catch (NoSuchFieldError e) {}
		try {
			layouts[LayoutId.LAYOUT_2COLS2ROWS.ordinal()] = 8;
		} catch (NoSuchFieldError e) {}
		try {
			layouts[LayoutId.LAYOUT_2ROWS1COL.ordinal()] = 9;
		} catch (NoSuchFieldError e) {}
		try {
			layouts[LayoutId.LAYOUT_GRID1.ordinal()] = 10;
		} catch (NoSuchFieldError e) {}
		try {
			layouts[LayoutId.LAYOUT_3ROWS1COL.ordinal()] = 11;
		} catch (NoSuchFieldError e) {}
		try {
			layouts[LayoutId.LAYOUT_2COLS1ROW.ordinal()] = 12;
		} catch (NoSuchFieldError e) {}
		try {
			// UNKNOWN gets its own number, 13, so it is a distinct case rather than the 0 that
			// only unlisted constants, or constants missing at run time, end up with.
			layouts[LayoutId.UNKNOWN.ordinal()] = 13;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$com$fenlelia$domains$zalvavo$entities$LayoutId = layouts;
	}
}
