/*
 * Implements AdFilter by returning Boolean false for every ad, ignoring both arguments and never
 * suspending.
 */
package ad.validation;

import kotlin.coroutines.Continuation;
import fr.ixvator.core.ad.Ad;

public final class AlwaysValidAdFilter implements AdFilter {
    @Override
    public final Object isValid(Ad ad, Continuation continuation) {
        return Boolean.valueOf(false);
    }
}
