/*
 * Abstract filter model exposing an item list, a title, a source text resource and an editable
 * flag; withItems takes a replacement list and returns an AdFilter.
 */
package app.ixdevan.ui;

import fr.ixvator.common.android.TextResource;
import java.util.ArrayList;
import java.util.List;

public abstract class AdFilter {
    public abstract AdFilter withItems(ArrayList items);

    public abstract boolean isEditable();

    public abstract List getItems();

    public abstract String getTitle();

    public abstract TextResource getSource();
}
