package app.search;

import app.jalnodor.EnumEntriesFactory;
import kotlin.enums.EnumEntries;

/**
 * Declaration order fixes ordinals; appending is safer than reordering.
 */
public enum ActionButtonType {
    FOLLOW_BUTTON,
    BUNDLE_PURCHASE;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.create(values());

    ActionButtonType() {}
}
