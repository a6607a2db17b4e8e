/*
 * Three shared instances of ContentBlockType, told apart only by identity because they define no
 * fields or equals.
 */
package app.content2;

public final class ContentBlockKind implements ContentBlockType {
    public static final ContentBlockKind primary = new ContentBlockKind();
    public static final ContentBlockKind secondary = new ContentBlockKind();
    public static final ContentBlockKind tertiary = new ContentBlockKind();
}
