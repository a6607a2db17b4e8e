package ad.action;

import app.text.resource.EmptyText;
import fr.ixvator.common.android.TextResource;

public abstract class TextAction {
    public final TextResource textResource;

    public TextAction(TextResource textResource) {
        this.textResource = textResource;
    }

    /**
     * When no text is given, the action uses EmptyText.INSTANCE.
     */
    public TextAction() {
        this(EmptyText.INSTANCE);
    }
}
