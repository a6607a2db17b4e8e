/*
 * Event carrying a required message id and nullable title and icon ids.
 */
package ad.action;

public abstract class FeedbackState extends Event2 {
    public abstract Integer getIconResId();

    public abstract int getMessageResId();

    public abstract Integer getTitleResId();
}
