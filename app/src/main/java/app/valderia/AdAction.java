/*
 * Two ad actions, Edit then Bump, carrying no data of their own.
 */
package app.valderia;

public enum AdAction {
    Edit,
    Bump;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
