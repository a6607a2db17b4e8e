/*
 * Declares an isValid check on an Ad, taking a Continuation as suspend functions do.
 */
package ad.validation;

import kotlin.coroutines.Continuation;
import fr.ixvator.core.ad.Ad;

public interface AdValidator {
    Object isValid(Ad ad, Continuation continuation);
}
