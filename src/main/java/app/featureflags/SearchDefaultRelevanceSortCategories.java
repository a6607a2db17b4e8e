package app.featureflags;

/**
 * Defaults to the Rd0.H_2.a value and is read with a list serializer.
 */
public final class SearchDefaultRelevanceSortCategories extends FeatureSetting {

    public static final SearchDefaultRelevanceSortCategories INSTANCE = new SearchDefaultRelevanceSortCategories("search_default_relevance_sort_categories", Rd0.H_2.a, null, app.welletra.O_2.b(serializers5.A0.a), 4);

    public SearchDefaultRelevanceSortCategories(String key, Object defaultValue, String description, fg0.c_2 serializer, int mask) {
        super(key, defaultValue, description, serializer, mask);
    }
}
