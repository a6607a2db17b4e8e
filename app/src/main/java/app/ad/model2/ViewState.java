/*
 * Abstract view model with six boxed accessors, so an implementation may return null for any of
 * them, as Placeholder does.
 */
package app.ad.model2;

public abstract class ViewState {
    public abstract Boolean isLocked();

    public abstract Boolean isSelected();

    public abstract String imageUrl();

    public abstract String name();

    public abstract String subtitle();

    public abstract Float rating();
}
