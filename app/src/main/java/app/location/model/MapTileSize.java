/*
 * Defines two tile sizes, DEFAULT and LARGE. Each fixes a pair of int ids at construction and
 * returns them unchanged through getWidth and getHeight.
 */
package app.location.model;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

/**
 * Map tile size, given as width and height resource ids.
 */
public enum MapTileSize {
    DEFAULT(2131166424, 2131166422),
    LARGE(2131166423, 2131166421);

    private final int width;
    private final int height;

    /**
     * Holds the constants as an EnumEntries list, built once from values() when the class loads.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    MapTileSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }
}
