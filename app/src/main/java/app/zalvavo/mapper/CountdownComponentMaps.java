/*
 * Holds two ordinal-indexed tables that map countdown style and countdown size constants to stable
 * case numbers for switch statements. Both are built once when the class initializes. Each
 * assignment sits in its own try block, so a constant missing from the enum at run time leaves
 * only its own slot at 0 and does not stop the rest of the initializer.
 */
package app.zalvavo.mapper;

import com.fenlelia.domains.zalvavo.entities.widgets.CountdownComponentEntity;

public abstract class CountdownComponentMaps {
	public static final int[] $SwitchMap$com$fenlelia$domains$zalvavo$entities$widgets$CountdownComponentEntity$CountdownConfig$CountdownStyle;
	public static final int[] $SwitchMap$com$fenlelia$domains$zalvavo$entities$widgets$CountdownComponentEntity$CountdownConfig$CountdownSize;

	static {
		int[] styles = new int[CountdownComponentEntity.CountdownConfig.CountdownStyle.values().length];
		try {
			styles[CountdownComponentEntity.CountdownConfig.CountdownStyle.CARD.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			styles[CountdownComponentEntity.CountdownConfig.CountdownStyle.CLASSIC.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			styles[CountdownComponentEntity.CountdownConfig.CountdownStyle.INLINE.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$com$fenlelia$domains$zalvavo$entities$widgets$CountdownComponentEntity$CountdownConfig$CountdownStyle = styles;
		// Size numbers follow this listing order, not size order: LARGE is 1, MEDIUM 2, SMALL 3
		// and XLARGE 4, so a higher number does not mean a bigger size.
		int[] sizes = new int[CountdownComponentEntity.CountdownConfig.CountdownSize.values().length];
		try {
			sizes[CountdownComponentEntity.CountdownConfig.CountdownSize.LARGE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			sizes[CountdownComponentEntity.CountdownConfig.CountdownSize.MEDIUM.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			sizes[CountdownComponentEntity.CountdownConfig.CountdownSize.SMALL.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			sizes[CountdownComponentEntity.CountdownConfig.CountdownSize.XLARGE.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$com$fenlelia$domains$zalvavo$entities$widgets$CountdownComponentEntity$CountdownConfig$CountdownSize = sizes;
	}
}
