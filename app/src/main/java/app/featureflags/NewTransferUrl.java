/*
 * Boolean flag defaulting to true, shared through one instance whose equality and hash depend only
 * on the class.
 */
package app.featureflags;

public final class NewTransferUrl extends BooleanFlagBase {
    public static final NewTransferUrl INSTANCE = new NewTransferUrl(true);

    public NewTransferUrl(boolean defaultValue) {
        // The true default is forwarded to BooleanFlagBase unchanged.
        super(defaultValue);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NewTransferUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed hash, consistent with class-only equality.
        return 762877551;
    }

    @Override
    public final String toString() {
        return "NewTransferUrl";
    }
}
