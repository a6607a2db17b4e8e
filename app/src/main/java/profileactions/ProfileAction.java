/*
 * Base for profile actions, holding a title and an icon resource id; the constructor takes the
 * title first.
 */
package profileactions;

public abstract class ProfileAction {
    public final int iconRes;
    public final int titleRes;

    public ProfileAction(int titleRes, int iconRes) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }
}
