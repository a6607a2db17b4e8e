/*
 * Two edge positions, START then END; the empty constructor adds nothing beyond the default.
 */
package app.ui.lambdas;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum EdgePosition {
    START,
    END;

    private static final EnumEntries<EdgePosition> $ENTRIES = EnumEntriesKt.enumEntries(values());

    EdgePosition() {
    }
}
