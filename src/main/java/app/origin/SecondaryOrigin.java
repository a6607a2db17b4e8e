package app.origin;

import app.ui.lambdas.ButtonStyle;

/**
 * Origin fixed to one button style at construction.
 */
public abstract class SecondaryOrigin implements Origin2 {
    public final ButtonStyle origin;

    public SecondaryOrigin(ButtonStyle origin) {
        this.origin = origin;
    }
}
