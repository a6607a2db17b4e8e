package ad.event;

import app.jalnodor.EnumEntriesFactory;
import kotlin.enums.EnumEntries;

/** Ad event types. */
public enum AdEventType {

    DISPLAY,

    CLICK;

    /**
     * Built once from values(), so it follows declaration order: DISPLAY, CLICK.
     */
    private static final EnumEntries<AdEventType> ENTRIES = EnumEntriesFactory.of(AdEventType.values());
}
