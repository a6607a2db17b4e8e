package app.origin;

import com.fenlelia.spark.components.buttons.ButtonIntent;

/**
 * Secondary origin bound to ButtonIntent.Support, with a shared SUPPORT instance ready for reuse.
 */
public final class SupportOrigin extends SecondaryOrigin {
    public static final SupportOrigin SUPPORT = new SupportOrigin(ButtonIntent.Support);

    public SupportOrigin(ButtonIntent origin) {
        super(origin);
    }
}
