/*
 * Named flag with a single shared instance; toString gives the class name and equality depends on
 * the type only.
 */
package app.featureflags;

public final class NewCarrierAwarenessInAdInsertion extends FeatureFlag2 {

    public static final NewCarrierAwarenessInAdInsertion instance = new NewCarrierAwarenessInAdInsertion(
        "cg_fn_new_carrier_awareness_in_ad_insertion",
        "Enable shipping new carrier awareness in ad insertion workflow"
    );

    public NewCarrierAwarenessInAdInsertion(String name, String description) {
        super(name, description);
    }

    @Override
    public String toString() {
        return "NewCarrierAwarenessInAdInsertion";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Returns false for null or other types; any instance of this class, whatever its key,
        // counts as equal.
        if (!(o instanceof NewCarrierAwarenessInAdInsertion)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1206220990;
    }
}
