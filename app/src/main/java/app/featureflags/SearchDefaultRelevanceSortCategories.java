/*
 * Declares a list-of-strings setting as one shared INSTANCE, built in the field initializer rather
 * than in a static block.
 */
package app.featureflags;

/**
 * Defaults to the kotlin.collections.CollectionsKt.emptyList() value and is read with a list serializer.
 */
public final class SearchDefaultRelevanceSortCategories extends FeatureSetting {

    /**
     * ListSerializer wraps the built-in String serializer to give a List<String> serializer, the
     * same element type as the empty default; the description is null and the mask is 4.
     */
    public static final SearchDefaultRelevanceSortCategories INSTANCE = new SearchDefaultRelevanceSortCategories("search_default_relevance_sort_categories", kotlin.collections.CollectionsKt.emptyList(), null, kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE)), 4);

    public SearchDefaultRelevanceSortCategories(String key, Object defaultValue, String description, kotlinx.serialization.KSerializer serializer, int mask) {
        super(key, defaultValue, description, serializer, mask);
    }
}
