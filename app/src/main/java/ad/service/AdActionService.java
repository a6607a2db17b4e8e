/*
 * Declares two asynchronous operations on an Ad, each taking a Continuation and returning Object.
 */
package ad.service;

import fr.ixvator.core.ad.Ad;

public interface AdActionService {
    Object fetchAd(Ad ad, kotlin.coroutines.Continuation continuation);

    Object sendMessage(Ad ad, String message, kotlin.coroutines.Continuation continuation);
}
