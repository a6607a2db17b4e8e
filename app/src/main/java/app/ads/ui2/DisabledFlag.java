/*
 * Wraps a single boolean, fixed at construction, in an immutable object.
 */
package app.ads.ui2;

public final class DisabledFlag {
    public final boolean disabled;

    public DisabledFlag(boolean disabled) {
        this.disabled = disabled;
    }
}
