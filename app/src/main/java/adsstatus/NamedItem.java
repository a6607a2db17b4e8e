/*
 * Abstract holder of a title, subtitle, description and item list for DallaNixContract
 * implementations; all four fields are final and set once in the constructor.
 */
package adsstatus;

import app.dallanix.DallaNixContract;

import java.util.ArrayList;
import java.util.List;

public abstract class NamedItem implements DallaNixContract {
    public final String description;
    public final List items;
    public final String subtitle;
    public final String title;

    public NamedItem(String title, String subtitle, String description, ArrayList list, int v) {
        // When bit 64 of v is set the list is dropped, so v = 64 or 65 leaves items null while v =
        // 0 keeps it.
        list = (v & 64) != 0 ? null : list;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.items = list;
    }
}
