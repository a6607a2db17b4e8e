/*
 * Block-user profile action, reached through the shared INSTANCE with fixed title and icon
 * resource ids.
 */
package profileactions;

public final class BlockUserAction extends ProfileAction {

    public static final BlockUserAction INSTANCE = new BlockUserAction(2132089694, 2131232013);

    public BlockUserAction(int titleRes, int iconRes) {
        super(titleRes, iconRes);
    }

    public boolean equals(Object other) {
        // Equality checks the type only, so resource ids never affect it; the constant hashCode
        // below agrees with this.
        return this == other || (other instanceof BlockUserAction);
    }

    public int hashCode() {
        return 929863152;
    }

    public String toString() {
        return "BlockUser";
    }
}
