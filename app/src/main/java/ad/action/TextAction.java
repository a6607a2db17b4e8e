package ad.action;

import fr.ixvator.common.android.NullTextResource;
import fr.ixvator.common.android.TextResource;

public abstract class TextAction {
    public final TextResource textResource;

    public TextAction(TextResource textResource) {
        this.textResource = textResource;
    }

    /**
     * When no text is given, the action uses NullTextResource.INSTANCE.
     */
    public TextAction() {
        this(NullTextResource.INSTANCE);
    }
}
