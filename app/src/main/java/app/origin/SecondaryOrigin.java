package app.origin;

import com.fenlelia.spark.components.buttons.ButtonIntent;

/**
 * Abstract Origin2 holding one immutable ButtonIntent; SupportOrigin extends it.
 */
public abstract class SecondaryOrigin implements Origin2 {
    public final ButtonIntent origin;

    public SecondaryOrigin(ButtonIntent origin) {
        this.origin = origin;
    }
}
