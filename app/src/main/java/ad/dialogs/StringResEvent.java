/*
 * Abstract base holding one final resource id, set at construction.
 */
package ad.dialogs;

public abstract class StringResEvent {
    public final int resId;

    public StringResEvent(int resId) {
        this.resId = resId;
    }
}
