/*
 * Subclasses supply a title text resource plus raw items and selected lists.
 */
package app.ui.compose7;

import fr.ixvator.common.android.StringIdTextResource;

import java.util.List;

public abstract class ScreenState {
    public abstract StringIdTextResource getTitle();

    public abstract List getItems();

    public abstract List getSelected();
}
