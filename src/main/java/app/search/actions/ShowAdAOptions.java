/*
 * Navigation action wrapping ad options arguments, with equality, hash and text all delegated to
 * them; the field is typed AdActionSimpleArgs while the getter exposes it as AdOptionsArgs.
 */
package app.search.actions;

import fr.ixvator.features.adoptions.AdActionSimpleArgs;
import fr.ixvator.libraries.adoptions.core.AdOptionsArgs;

public final class ShowAdAOptions extends NavigationAction {
    public final AdActionSimpleArgs optionsArgs;

    public ShowAdAOptions(AdActionSimpleArgs adActionSimpleArgs) {
        this.optionsArgs = adActionSimpleArgs;
    }

    public final AdOptionsArgs getOptionsArgs() {
        return this.optionsArgs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // optionsArgs must be non-null: equals and hashCode call it directly and would throw
        // NullPointerException.
        return (other instanceof ShowAdAOptions) && this.optionsArgs.equals(((ShowAdAOptions) other).optionsArgs);
    }

    @Override
    public final int hashCode() {
        return this.optionsArgs.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowAdAOptions(args=" + this.optionsArgs + ")";
    }
}
