/*
 * Lists named text styles from SMALL to SUBHEAD, and the declaration order fixes each constant's
 * ordinal.
 */
package app.ui.style;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum TypographyStyle {
    SMALL,
    CAPTION,
    BODY2,
    BODY1,
    HEADLINE2,
    HEADLINE1,
    DISPLAY3,
    CALLOUT,
    DISPLAY2,
    DISPLAY1,
    SUBHEAD;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
