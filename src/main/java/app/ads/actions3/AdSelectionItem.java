/*
 * Abstract base for a selectable ad option that holds an immutable id, label, position, category,
 * value, subtitle and SelectionType. It exposes category, value and selection type to satisfy
 * DallaNixContract, while getPosition is its own accessor.
 */
package app.ads.actions3;

import app.dallanix.DallaNixContract;

public abstract class AdSelectionItem implements DallaNixContract {
    public final String category;
    public final String id;
    public final String label;
    public final int position;
    public final SelectionType selectionType;
    public final String subtitle;
    public final String value;

    /**
     * The parameter order differs from the field order: category, value and subtitle come after
     * position, so callers passing arguments by position must follow this signature.
     */
    public AdSelectionItem(String id, String label, SelectionType selectionType, int position, String category, String value, String subtitle) {
        this.id = id;
        this.label = label;
        this.selectionType = selectionType;
        this.position = position;
        this.category = category;
        this.value = value;
        this.subtitle = subtitle;
    }

    @Override
    public String getCategory() {
        return this.category;
    }

    public int getPosition() {
        return this.position;
    }

    @Override
    public String getValue() {
        return this.value;
    }

    @Override
    public SelectionType getSelectionType() {
        return this.selectionType;
    }
}
