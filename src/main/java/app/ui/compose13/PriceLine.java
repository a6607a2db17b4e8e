package app.ui.compose13;

import app.enums.EnumEntryList;
import app.jalnodor.EnumEntriesFactory;

/**
 * Three price line kinds; $ENTRIES keeps declaration order.
 */
public enum PriceLine {
    Price,
    SelectedWarranty,
    RemainingPrice;

    private static final EnumEntryList $ENTRIES = EnumEntriesFactory.entriesOf(values());

}
