/*
 * Lists three warranty lengths, each with a title resource id, a description resource id and a
 * string key; the entries list is built once when the enum class loads.
 */
package app.warranty4;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WarrantyDuration {
    WARRANTY_3_MONTHS(2132091067, 2132091068, "warranty_3_months"),
    WARRANTY_6_MONTHS(2132091064, 2132091065, "warranty_6_months"),
    WARRANTY_12_MONTHS(2132091069, 2132091070, "warranty_12_months");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String key;
    private final int titleRes;
    private final int descriptionRes;

    /**
     * Takes the two resource ids before the key, the reverse of the field order, so a new constant
     * must pass title, description, then key.
     */
    WarrantyDuration(int titleRes, int descriptionRes, String key) {
        this.key = key;
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getDescriptionRes() {
        return this.descriptionRes;
    }

    public final String getKey() {
        return this.key;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }
}
