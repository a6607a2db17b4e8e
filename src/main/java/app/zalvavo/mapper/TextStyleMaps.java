/*
 * Maps text style constants to case numbers 1 to 11 through an array indexed by ordinal, built
 * once in the static initializer for switch dispatch over text styles. Each assignment is wrapped
 * separately, so a style missing from the enum at run time leaves just its own slot at 0.
 */
package app.zalvavo.mapper;

import fr.ixvator.domains.selfpromotion.entities.widgets.TextComponentEntity;

public abstract class TextStyleMaps {
	public static final int[] $SwitchMap$com$fenlelia$domains$zalvavo$entities$widgets$TextComponentEntity$TextConfig$TextStyle;

	static {
		int[] styles = new int[TextComponentEntity.TextConfig.TextStyle.values().length];
		try {
			// Numbering follows this list, not type scale: SMALL is 1 and CAPTION 2, and DISPLAY3
			// at 7 comes before CALLOUT at 8 and DISPLAY2 at 9, so a higher number does not mean a
			// larger style.
			styles[TextComponentEntity.TextConfig.TextStyle.SMALL.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			styles[TextComponentEntity.TextConfig.TextStyle.CAPTION.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			styles[TextComponentEntity.TextConfig.TextStyle.BODY2.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			styles[TextComponentEntity.TextConfig.TextStyle.BODY1.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			styles[TextComponentEntity.TextConfig.TextStyle.HEADLINE2.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			styles[TextComponentEntity.TextConfig.TextStyle.HEADLINE1.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		try {
			styles[TextComponentEntity.TextConfig.TextStyle.DISPLAY3.ordinal()] = 7;
		} catch (NoSuchFieldError e) {}
		try {
			styles[TextComponentEntity.TextConfig.TextStyle.CALLOUT.ordinal()] = 8;
		} catch (NoSuchFieldError e) {}
		try {
			styles[TextComponentEntity.TextConfig.TextStyle.DISPLAY2.ordinal()] = 9;
		} catch (NoSuchFieldError e) {}
		try {
			styles[TextComponentEntity.TextConfig.TextStyle.DISPLAY1.ordinal()] = 10;
		} catch (NoSuchFieldError e) {}
		try {
			styles[TextComponentEntity.TextConfig.TextStyle.SUBHEAD.ordinal()] = 11;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$com$fenlelia$domains$zalvavo$entities$widgets$TextComponentEntity$TextConfig$TextStyle = styles;
	}
}
