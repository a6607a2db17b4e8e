/*
 * Two-value enum for multiple or single selection, with a cached EnumEntries list.
 */
package adoptions.status;

import kotlin.enums.EnumEntriesKt;
public enum SelectionMode {
    MULTIPLE_SELECTION,
    SINGLE_SELECTION;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    SelectionMode() {}
}
