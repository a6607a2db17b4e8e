/*
 * Header section that holds display text (title, subtitle, description, image URL and action
 * label), a SearchCriteria value as layout and a ContentTracking value as theme. The id goes to
 * NoneEventCreator, and every field is final.
 */
package app.content2;

public final class HeaderSection extends NoneEventCreator {
    public final String title;
    public final String subtitle;
    public final String description;
    public final String imageUrl;
    public final String actionLabel;
    public final SearchCriteria layout;
    public final ContentTracking theme;

    public HeaderSection(String id, String title, String subtitle, String description, String imageUrl, String actionLabel, SearchCriteria layout, ContentTracking theme) {
        super(id);
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.imageUrl = imageUrl;
        this.actionLabel = actionLabel;
        this.layout = layout;
        this.theme = theme;
    }
}
