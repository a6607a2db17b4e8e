/*
 * String flag keyed by the snake-case form of its class name, shared as one instance whose
 * equality, hash and name ignore key and description.
 */
package app.featureflags;

public final class ShowNewMultiContactScreenAfterAskingPlan extends AbstractStringFlag {
    /**
     * Only key and description are passed to AbstractStringFlag; no default is given here.
     */
    public static final ShowNewMultiContactScreenAfterAskingPlan INSTANCE = new ShowNewMultiContactScreenAfterAskingPlan("show_new_multi_contact_screen_after_asking_plan", "Show new multi contact screen after asking plan");

    public ShowNewMultiContactScreenAfterAskingPlan(String key, String description) {
        super(key, description);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowNewMultiContactScreenAfterAskingPlan)) {
            return false;
        }
        // Any non-null instance of this class matches.
        return true;
    }

    @Override
    public final int hashCode() {
        return 640042110;
    }

    @Override
    public final String toString() {
        return "ShowNewMultiContactScreenAfterAskingPlan";
    }
}
