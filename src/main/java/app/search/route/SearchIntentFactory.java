/*
 * Supplies a default-argument helper that clears the id when the mask says it was left out, for
 * example mask 8 or 9 but not 1. It then casts the factory to RemoteConfigKey, which throws for
 * any other implementation, and forwards with a null final argument.
 */
package app.search.route;

import android.content.Context;
import android.content.Intent;

import app.config4.RemoteConfigKey;

import fr.ixvator.features.search.SearchCaller;
import fr.ixvator.features.search.SearchTarget;

public interface SearchIntentFactory {

    static Intent createSearchIntent$default(SearchIntentFactory factory, Context context, SearchTarget target,
            SearchCaller caller, Long id, int mask) {
        // Bit 3 set means the id argument was left out.
        if ((mask & 8) != 0) {
            id = null;
        }

        return ((RemoteConfigKey) factory).createSearchIntent(context, target, caller, id, null);
    }
}
