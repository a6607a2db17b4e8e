/*
 * Maps each screen to the string resource id of its title, which getTitleRes returns.
 */
package app.legal.nav;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

/**
 * Each constant carries a string resource id for its title.
 */
public enum ScreenTitle {
    Root(2132089371),
    Legals(2132089383),
    Permissions(2132089387),
    Accessibility(2132089373),
    Licenses(2132089385);

    private final int title;

    /**
     * Built once, when the class loads, from values() for Kotlin's entries access.
     */
    private static final EnumEntries<ScreenTitle> entries =
        EnumEntriesKt.enumEntries(values());

    ScreenTitle(int title) {
        this.title = title;
    }

    public final int getTitleRes() {
        return this.title;
    }
}
