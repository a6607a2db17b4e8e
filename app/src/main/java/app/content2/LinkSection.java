/*
 * Section for a single link, holding its label, target URL and caption under the id passed up.
 */
package app.content2;

public final class LinkSection extends NoneEventCreator {
    public final String label;
    public final String url;
    public final String caption;

    public LinkSection(String id, String label, String url, String caption) {
        super(id);
        this.label = label;
        this.url = url;
        this.caption = caption;
    }
}
