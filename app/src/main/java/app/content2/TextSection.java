/*
 * Section that holds one block of text under an id.
 */
package app.content2;

public final class TextSection extends NoneEventCreator {
    public final String text;

    public TextSection(String id, String text) {
        super(id);
        this.text = text;
    }
}
