package app.origin;

import app.ui.lambdas.ButtonStyle;

/**
 * Single shared origin bound to the Main button style.
 */
public final class MainOrigin extends PrimaryOrigin {
    public static final MainOrigin MAIN = new MainOrigin(ButtonStyle.Main);

    public MainOrigin(ButtonStyle origin) {
        super(origin);
    }
}
