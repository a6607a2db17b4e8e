/*
 * Lists three user interactions with an element, click, close and read, each tied to a lowercase
 * action string that getAction returns.
 */
package app.ui.style;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ElementInteraction {
    CLICK("click"),
    CLOSE("close"),
    READ("read");

    private final String action;

    /**
     * Kotlin enum entries view, built once from values() when the class loads.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private ElementInteraction(String action) {

        this.action = action;
    }

    public final String getAction() {

        return this.action;
    }
}
