package app.origin;

import com.fenlelia.spark.components.buttons.ButtonIntent;

/**
 * Abstract Origin2 holding one immutable ButtonIntent; MainOrigin extends it.
 */
public abstract class PrimaryOrigin implements Origin2 {
    public final ButtonIntent origin;

    public PrimaryOrigin(ButtonIntent origin) {
        this.origin = origin;
    }
}
