/*
 * Boolean flag defaulting to false, shared as one instance whose equals, hashCode and toString
 * ignore the stored default.
 */
package app.featureflags;

public final class MatProAdcardLogoPro extends BooleanFlagBase {
    public static final MatProAdcardLogoPro INSTANCE = new MatProAdcardLogoPro(false);

    public MatProAdcardLogoPro(boolean defaultValue) {
        // Only the default is passed up to BooleanFlagBase.
        super(defaultValue);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MatProAdcardLogoPro)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps equal instances hashing alike.
        return -1404343448;
    }

    @Override
    public final String toString() {
        return "MatProAdcardLogoPro";
    }
}
