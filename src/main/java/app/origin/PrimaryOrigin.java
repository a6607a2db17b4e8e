package app.origin;

import app.ui.lambdas.ButtonStyle;

/**
 * Origin fixed to one button style at construction.
 */
public abstract class PrimaryOrigin implements Origin2 {
    public final ButtonStyle origin;

    public PrimaryOrigin(ButtonStyle origin) {
        this.origin = origin;
    }
}
