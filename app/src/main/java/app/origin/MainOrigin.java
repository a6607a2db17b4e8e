/*
 * Primary origin bound to ButtonIntent.Main, with a shared MAIN instance for reuse.
 */
package app.origin;

import com.fenlelia.spark.components.buttons.ButtonIntent;

public final class MainOrigin extends PrimaryOrigin {
    public static final MainOrigin MAIN = new MainOrigin(ButtonIntent.Main);

    public MainOrigin(ButtonIntent origin) {
        super(origin);
    }
}
