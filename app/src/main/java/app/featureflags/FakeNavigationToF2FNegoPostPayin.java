/*
 * Boolean flag, off by default, kept as one shared instance; equals, hashCode and toString depend
 * only on its class.
 */
package app.featureflags;

public final class FakeNavigationToF2FNegoPostPayin extends BooleanFlagBase {
    public static final FakeNavigationToF2FNegoPostPayin INSTANCE = new FakeNavigationToF2FNegoPostPayin(false);

    public FakeNavigationToF2FNegoPostPayin(boolean defaultValue) {
        // The default is handed to BooleanFlagBase; no other state is kept in this class.
        super(defaultValue);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FakeNavigationToF2FNegoPostPayin)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 688733106;
    }

    @Override
    public final String toString() {
        return "FakeNavigationToF2FNegoPostPayin";
    }
}
