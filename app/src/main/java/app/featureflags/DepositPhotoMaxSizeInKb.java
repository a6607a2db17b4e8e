/*
 * Numeric feature setting with a Long default of 1200, held in one shared instance with class-only
 * equality and a constant hash.
 */
package app.featureflags;

public final class DepositPhotoMaxSizeInKb extends FeatureSetting {
    /**
     * The 1200L literal makes the default a Long, not an Integer; description and serializer are
     * left null.
     */
    public static final DepositPhotoMaxSizeInKb INSTANCE = new DepositPhotoMaxSizeInKb("deposit_photo_max_size_in_kb", 1200L, null, null, 12);

    public DepositPhotoMaxSizeInKb(String key, Object defaultValue, String description, kotlinx.serialization.KSerializer serializer, int mask) {
        super(key, defaultValue, description, serializer, mask);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DepositPhotoMaxSizeInKb)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1875071244;
    }

    @Override
    public final String toString() {
        return "DEPOSIT_PHOTO_MAX_SIZE_IN_KB";
    }
}
