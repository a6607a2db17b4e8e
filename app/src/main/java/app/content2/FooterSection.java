/*
 * Footer section with a title, subtitle, payload and footer link, plus the id passed to
 * NoneEventCreator.
 */
package app.content2;

import java.util.List;

public final class FooterSection extends NoneEventCreator {
    public final String title;
    public final String subtitle;
    public final Object payload;
    public final LinkContent footerAction;

    public FooterSection(String id, String title, String subtitle, List payload, LinkContent footerAction) {
        super(id);
        this.title = title;
        this.subtitle = subtitle;
        // The payload field is typed Object, but the constructor only accepts a List.
        this.payload = payload;
        this.footerAction = footerAction;
    }
}
