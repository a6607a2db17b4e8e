/*
 * Section with a title and tooltip, a BannerScheduleDto icon and two ImageWithRulesContent
 * actions, primary and secondary. The id is passed up, and every field is fixed at construction.
 */
package app.content2;

public final class ImageSection extends NoneEventCreator {
    public final String title;
    public final ImageWithRulesContent primaryAction;
    public final ImageWithRulesContent secondaryAction;
    public final BannerScheduleDto icon;
    public final String tooltip;

    public ImageSection(String id, String title, ImageWithRulesContent primaryAction, ImageWithRulesContent secondaryAction, BannerScheduleDto icon, String tooltip) {
        super(id);
        this.title = title;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.icon = icon;
        this.tooltip = tooltip;
    }
}
