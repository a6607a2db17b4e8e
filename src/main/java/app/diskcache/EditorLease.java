/*
 * Wraps an Editor so that closing the lease closes the editor, releasing the entry's read once.
 */
package app.diskcache;

public final class EditorLease implements AutoCloseable {
    public final Editor editor;

    public EditorLease(Editor editor) {
        this.editor = editor;
    }

    @Override // java.lang.AutoCloseable
    public final void close() {
        this.editor.close();
    }
}
