package app.ui.corner;

import entries.EnumEntries;
import app.jalnodor.EnumEntriesFactory;

/**
 * Corners in clockwise order starting at the top left.
 */
public enum Corner {
    TopLeft,
    TopRight,
    BottomRight,
    BottomLeft;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.of(values());

    Corner() {
    }
}
