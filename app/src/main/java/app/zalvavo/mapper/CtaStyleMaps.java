/*
 * Maps each call-to-action style constant to a case number from 1 to 7 through an array indexed by
 * ordinal, filled once at class initialization for switch dispatch.
 */
package app.zalvavo.mapper;

import com.fenlelia.domains.zalvavo.entities.widgets.CtaComponentEntity;

public abstract class CtaStyleMaps {
	public static final int[] $SwitchMap$com$fenlelia$domains$zalvavo$entities$widgets$CtaComponentEntity$CtaConfig$CtaStyle;

	static {
		// The local array becomes the final field only after all seven entries are tried; a style
		// constant not named here reads as 0, which a switch sends to its default branch.
		int[] styles = new int[CtaComponentEntity.CtaConfig.CtaStyle.values().length];
		try {
			styles[CtaComponentEntity.CtaConfig.CtaStyle.CONTAINED.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			styles[CtaComponentEntity.CtaConfig.CtaStyle.FILLED.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			styles[CtaComponentEntity.CtaConfig.CtaStyle.OUTLINED.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			styles[CtaComponentEntity.CtaConfig.CtaStyle.TINTED.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			styles[CtaComponentEntity.CtaConfig.CtaStyle.GHOST.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			styles[CtaComponentEntity.CtaConfig.CtaStyle.CONTRAST.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		try {
			styles[CtaComponentEntity.CtaConfig.CtaStyle.TEXT.ordinal()] = 7;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$com$fenlelia$domains$zalvavo$entities$widgets$CtaComponentEntity$CtaConfig$CtaStyle = styles;
	}
}
