/*
 * Declares a list-of-strings setting as one shared INSTANCE whose default holds eight ascending
 * radius strings.
 */
package app.featureflags;

/**
 * Default list of radius strings, from "1" to "200", read with a list serializer.
 */
public final class SearchRadiusKmValues extends FeatureSetting {

    /**
     * The default list and the ListSerializer over the built-in String serializer share the type
     * List<String>; the description is null and the mask is 4.
     */
    public static final SearchRadiusKmValues INSTANCE = new SearchRadiusKmValues("search_radius_km_values", kotlin.collections.CollectionsKt.listOf(new String[]{"1", "5", "10", "20", "30", "50", "100", "200"}), null, kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE)), 4);

    public SearchRadiusKmValues(String key, Object defaultValue, String description, kotlinx.serialization.KSerializer serializer, int mask) {
        super(key, defaultValue, description, serializer, mask);
    }
}
