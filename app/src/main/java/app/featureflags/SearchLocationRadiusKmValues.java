/*
 * Declares a list-of-strings setting as one shared INSTANCE whose default holds nine ascending
 * numeric strings.
 */
package app.featureflags;

/**
 * Default list of string values, from "0" to "200000", read with a list serializer.
 */
public final class SearchLocationRadiusKmValues extends FeatureSetting {

    /**
     * The entries are strings, not numbers, so any numeric use needs parsing; the serializer is a
     * List<String> serializer built from the built-in String serializer, matching the type of the
     * default.
     */
    public static final SearchLocationRadiusKmValues INSTANCE = new SearchLocationRadiusKmValues("search_location_radius_km_values", kotlin.collections.CollectionsKt.listOf(new String[]{"0", "1000", "5000", "10000", "20000", "30000", "50000", "100000", "200000"}), null, kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE)), 4);

    public SearchLocationRadiusKmValues(String key, Object defaultValue, String description, kotlinx.serialization.KSerializer serializer, int mask) {
        super(key, defaultValue, description, serializer, mask);
    }
}
