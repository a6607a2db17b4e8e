/*
 * String flag with its own key and description, shared as one instance; equals, hashCode and
 * toString depend only on the class.
 */
package app.featureflags;

public final class ShowNewMultiContactScreenAfterDownloadingPlan extends AbstractStringFlag {
    /**
     * Key and description are forwarded to AbstractStringFlag without a default value.
     */
    public static final ShowNewMultiContactScreenAfterDownloadingPlan INSTANCE = new ShowNewMultiContactScreenAfterDownloadingPlan("show_new_multi_contact_screen_after_downloading_plan", "Show new multi contact screen after downloading plan");

    public ShowNewMultiContactScreenAfterDownloadingPlan(String key, String description) {
        super(key, description);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowNewMultiContactScreenAfterDownloadingPlan)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash, kept in line with the class-only equals.
        return 1004922167;
    }

    @Override
    public final String toString() {
        return "ShowNewMultiContactScreenAfterDownloadingPlan";
    }
}
