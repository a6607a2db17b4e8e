/*
 * Declares a keyed feature setting whose default is Boolean.FALSE, held in one shared instance
 * with class-based equality and a fixed hash.
 */
package app.featureflags;

public final class BatchUserCollectionTagsConsents extends FeatureSetting {
    /**
     * No serializer is given, and the final int is passed through unchanged to FeatureSetting.
     */
    public static final BatchUserCollectionTagsConsents INSTANCE = new BatchUserCollectionTagsConsents("batch_user_collection_tags_consents", Boolean.FALSE, "Send user consents as collection tags to Batch.", null, 8);

    public BatchUserCollectionTagsConsents(String key, Object defaultValue, String description, kotlinx.serialization.KSerializer serializer, int mask) {
        super(key, defaultValue, description, serializer, mask);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BatchUserCollectionTagsConsents)) {
            return false;
        }
        // All instances compare equal, so the constant hash stays consistent with equals.
        return true;
    }

    @Override
    public final int hashCode() {
        return -1553340984;
    }

    @Override
    public final String toString() {
        return "BatchUserCollectionTagsConsents";
    }
}
