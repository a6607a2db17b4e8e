/*
 * Abstract Flag subtype whose constructor only forwards the boolean default to Flag.
 */
package app.featureflags;

public abstract class BooleanFlag extends Flag {
    public BooleanFlag(boolean defaultValue) {
        super(defaultValue);
    }
}
