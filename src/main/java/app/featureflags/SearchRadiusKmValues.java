package app.featureflags;

/**
 * Default list of radius strings, from "1" to "200", read with a list serializer.
 */
public final class SearchRadiusKmValues extends FeatureSetting {

    public static final SearchRadiusKmValues INSTANCE = new SearchRadiusKmValues("search_radius_km_values", Rd0.w_2.h(new String[]{"1", "5", "10", "20", "30", "50", "100", "200"}), null, app.welletra.O_2.b(serializers5.A0.a), 4);

    public SearchRadiusKmValues(String key, Object defaultValue, String description, fg0.c_2 serializer, int mask) {
        super(key, defaultValue, description, serializer, mask);
    }
}
