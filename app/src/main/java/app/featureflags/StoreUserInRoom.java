/*
 * Boolean flag defaulting to false and reached through INSTANCE.
 */
package app.featureflags;

public final class StoreUserInRoom extends BooleanFlag {

    public static final StoreUserInRoom INSTANCE = new StoreUserInRoom(false);

    @Override
    public final boolean equals(Object obj) {
        // Any StoreUserInRoom, even one built with true, equals INSTANCE, and the constant hash
        // below keeps hash maps agreeing with this.
        if (this != obj) {
            return obj instanceof StoreUserInRoom;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1280843524;
    }

    @Override
    public final String toString() {
        return "StoreUserInRoom";
    }

    public StoreUserInRoom(boolean defaultValue) {
        super(defaultValue);
    }
}
