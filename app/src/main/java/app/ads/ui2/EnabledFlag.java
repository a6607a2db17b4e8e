/*
 * Holds one boolean, set once in the constructor and never changed afterwards.
 */
package app.ads.ui2;

public final class EnabledFlag {
    public final boolean enabled;

    public EnabledFlag(boolean enabled) {
        this.enabled = enabled;
    }
}
