/*
 * Resource reference subclass with two shared instances, each holding its own fixed resource id.
 */
package ui.resources;

public final class ThemeResourceRef extends ResourceRef {
    public static final ThemeResourceRef THEME_LIGHT = new ThemeResourceRef(2132089686);
    public static final ThemeResourceRef THEME_DARK = new ThemeResourceRef(2132089687);

    public ThemeResourceRef(int resId) {
        super(resId);
    }
}
