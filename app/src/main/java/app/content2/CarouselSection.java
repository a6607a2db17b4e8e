/*
 * Immutable carousel section: the id goes up to NoneEventCreator, and the section keeps a title, a
 * subtitle, an item list and an optional footer link.
 */
package app.content2;

import java.util.ArrayList;
import java.util.List;

public final class CarouselSection extends NoneEventCreator {
    public final String title;
    public final String subtitle;
    public final List items;
    public final LinkContent footerAction;

    public CarouselSection(String id, String title, String subtitle, ArrayList items, LinkContent footerAction) {
        super(id);
        this.title = title;
        this.subtitle = subtitle;
        // The list is stored as passed, not copied, so later changes to the caller's list show
        // through here.
        this.items = items;
        this.footerAction = footerAction;
    }
}
