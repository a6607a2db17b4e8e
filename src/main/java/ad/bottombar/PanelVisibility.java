package ad.bottombar;

import app.jalnodor.EnumEntriesFactory;
import kotlin.enums.EnumEntries;

/**
 * Panel visibility states; the order of the constants fixes their ordinals.
 */
public enum PanelVisibility {
    DISPLAY,
    HIDE,
    NONE;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.createEntries(values());

    PanelVisibility() {}
}
