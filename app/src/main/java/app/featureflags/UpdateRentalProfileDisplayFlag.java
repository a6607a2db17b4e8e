/*
 * Defines an AbstractStringFlag flag keyed by a real_estate string, exposed as one shared
 * instance.
 */
package app.featureflags;

public final class UpdateRentalProfileDisplayFlag extends AbstractStringFlag {
    /**
     * The key and description are the only constructor arguments, so AbstractStringFlag receives
     * no default here.
     */
    public static final UpdateRentalProfileDisplayFlag INSTANCE = new UpdateRentalProfileDisplayFlag("real_estate_update_rental_profile_display", "Update the display of the rental profile based on the type of user");
    public UpdateRentalProfileDisplayFlag(String key, String description) {
        super(key, description);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof UpdateRentalProfileDisplayFlag;
    }

    @Override
    public final int hashCode() {
        return 1459907097;
    }

    @Override
    public final String toString() {
        // The label matches the class name without the Flag suffix.
        return "UpdateRentalProfileDisplay";
    }
}
