/*
 * Defines a flag backed by AbstractStringFlag, identified by a key and description, and exposed as
 * one shared instance.
 */
package app.featureflags;

public final class AddSortByRelevancyFlag extends AbstractStringFlag {
    public static final AddSortByRelevancyFlag INSTANCE = new AddSortByRelevancyFlag("real_estate_landlord_dashboard_add_sort_by_relevancy", "Add a default sorting option 'by relevancy' for prospective tenants");
    public AddSortByRelevancyFlag(String key, String description) {
        super(key, description);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof AddSortByRelevancyFlag;
    }

    @Override
    public final int hashCode() {
        // A fixed hash keeps hashCode consistent with equals, which treats all instances of this
        // class as equal.
        return 1877147402;
    }

    @Override
    public final String toString() {
        return "AddSortByRelevancy";
    }
}
