/*
 * Three fixed ShowDocumentEvent instances; with no equals override they compare by identity, so
 * each constant is distinct.
 */
package app.legal;

public final class ShowDocumentSource implements ShowDocumentEvent {
    public static final ShowDocumentSource FIRST = new ShowDocumentSource();
    public static final ShowDocumentSource SECOND = new ShowDocumentSource();
    public static final ShowDocumentSource THIRD = new ShowDocumentSource();
}
