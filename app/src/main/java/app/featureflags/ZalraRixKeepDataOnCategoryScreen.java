/*
 * Named flag with a single shared instance; key and description are passed to FeatureFlag2 and
 * ignored by equals and hashCode.
 */
package app.featureflags;

public final class ZalraRixKeepDataOnCategoryScreen extends FeatureFlag2 {

    /**
     * Created at class initialization and shared by all readers.
     */
    public static final ZalraRixKeepDataOnCategoryScreen instance = new ZalraRixKeepDataOnCategoryScreen(
        "dynamic_deposit_keep_data_on_category_screen",
        "Keep data on category screen in dynamic deposit."
    );

    public ZalraRixKeepDataOnCategoryScreen(String name, String description) {
        super(name, description);
    }

    @Override
    public String toString() {
        return "ZalraRixKeepDataOnCategoryScreen";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ZalraRixKeepDataOnCategoryScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fixed constant, consistent with equals treating all instances as one.
        return 181585017;
    }
}
