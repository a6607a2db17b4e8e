/*
 * Numeric feature setting with a Long default of 1280, shared as one instance whose equality and
 * hash depend only on the class.
 */
package app.featureflags;

public final class DepositPhotoMaxSideSizeInPx extends FeatureSetting {
    /**
     * The default is boxed as a Long, and both description and serializer are null here.
     */
    public static final DepositPhotoMaxSideSizeInPx INSTANCE = new DepositPhotoMaxSideSizeInPx("deposit_photo_max_side_size_in_px", 1280L, null, null, 12);

    public DepositPhotoMaxSideSizeInPx(String key, Object defaultValue, String description, kotlinx.serialization.KSerializer serializer, int mask) {
        super(key, defaultValue, description, serializer, mask);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DepositPhotoMaxSideSizeInPx)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -671147989;
    }

    @Override
    public final String toString() {
        // Upper-case constant name, not the class name.
        return "DEPOSIT_PHOTO_MAX_SIDE_SIZE_IN_PX";
    }
}
