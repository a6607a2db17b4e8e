/*
 * Enum of four field keys, each holding a fixed string id that getFieldId returns; getEntries
 * returns the Kotlin EnumEntries built once from values() when the class loads.
 */
package app.ui.screen;

public enum FieldKey {
    CONTACT_REASON("contact_reason"),
    PURCHASE_SEARCH_TYPE("purchase_search_type"),
    FUNDING("funding"),
    PROJECT_DEADLINE("project_deadline");

    private final String fieldId;
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    FieldKey(String fieldId) {
        this.fieldId = fieldId;
    }

    public final String getFieldId() {
        return fieldId;
    }
}
