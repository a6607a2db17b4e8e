/*
 * Share-profile action, reached through the shared INSTANCE with fixed title and icon resource
 * ids.
 */
package profileactions;

public final class ShareProfileAction extends ProfileAction {

    public static final ShareProfileAction INSTANCE = new ShareProfileAction(2132089696, 2131232349);

    public ShareProfileAction(int titleRes, int iconRes) {
        super(titleRes, iconRes);
    }

    public boolean equals(Object other) {
        // Equality checks the type only, so resource ids never affect it; the constant hashCode
        // below agrees with this.
        return this == other || (other instanceof ShareProfileAction);
    }

    public int hashCode() {
        return -813570606;
    }

    public String toString() {
        return "ShareProfile";
    }
}
