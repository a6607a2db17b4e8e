/*
 * Base for list messages that hold an int text id and a SemanticColor, both fixed at construction.
 */
package app.leads.list;

import app.snackbar.SemanticColor;

public abstract class MessageState2 implements ListEventMarker {
    public final int textId;
    public final SemanticColor type;

    public MessageState2(int textId, SemanticColor type) {
        super();
        this.textId = textId;
        this.type = type;
    }
}
