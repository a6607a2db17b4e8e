/*
 * Titled section that holds an ArrayList of items.
 */
package app.content2;

import java.util.ArrayList;

public final class ListSection extends NoneEventCreator {
    public final String title;
    public final String subtitle;
    public final ArrayList items;

    public ListSection(String id, String title, String subtitle, ArrayList items) {
        super(id);
        this.title = title;
        this.subtitle = subtitle;
        // The list is kept by reference, so additions made by the caller afterwards appear in this
        // section.
        this.items = items;
    }
}
