package app.origin;

import app.ui.lambdas.ButtonStyle;

/**
 * Single shared origin bound to the Support button style.
 */
public final class SupportOrigin extends SecondaryOrigin {
    public static final SupportOrigin SUPPORT = new SupportOrigin(ButtonStyle.Support);

    public SupportOrigin(ButtonStyle origin) {
        super(origin);
    }
}
