/*
 * Base for the badge types, holding a title string resource id, an icon and a BadgeAppearance.
 * Subclasses pass all three to this constructor, and the final fields never change after it
 * returns.
 */
package app.badge;

public abstract class Badge {
    public final int titleRes;
    @org.jetbrains.annotations.NotNull
    public final icons.ButtonState icon;
    @org.jetbrains.annotations.NotNull
    public final app.badge.BadgeAppearance style;
    
    public Badge(int titleRes, @org.jetbrains.annotations.NotNull
    icons.ButtonState icon, @org.jetbrains.annotations.NotNull
    app.badge.BadgeAppearance style) {
        super();
        this.titleRes = titleRes;
        this.icon = icon;
        this.style = style;
    }
}
