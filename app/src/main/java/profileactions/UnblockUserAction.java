/*
 * Unblock-user action, reached through the shared INSTANCE; its icon id is the same one
 * BlockUserAction uses.
 */
package profileactions;

public final class UnblockUserAction extends ProfileAction {

    public static final UnblockUserAction INSTANCE = new UnblockUserAction(2132089697, 2131232013);

    public UnblockUserAction(int titleRes, int iconRes) {
        super(titleRes, iconRes);
    }

    public boolean equals(Object other) {
        // Equality checks the type only, so resource ids never affect it; the constant hashCode
        // below agrees with this.
        return this == other || (other instanceof UnblockUserAction);
    }

    public int hashCode() {
        return -2045581993;
    }

    public String toString() {
        return "UnBlockUser";
    }
}
