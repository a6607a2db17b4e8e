/*
 * Feature setting defaulting to a dotted scope string, held in one shared instance whose equality
 * and hash come from the class alone.
 */
package app.featureflags;

public final class ImportScope extends FeatureSetting {
    /**
     * The serializer argument is null and the trailing int is passed as is to FeatureSetting.
     */
    public static final ImportScope INSTANCE = new ImportScope("import_scope", "lbc.ad.me.import", "The import scope, so we can test if user is authorized or not", null, 8);

    public ImportScope(String key, Object defaultValue, String description, kotlinx.serialization.KSerializer serializer, int mask) {
        super(key, defaultValue, description, serializer, mask);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImportScope)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1240241800;
    }

    @Override
    public final String toString() {
        return "ImportScope";
    }
}
