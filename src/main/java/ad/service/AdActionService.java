package ad.service;

import fr.ixvator.core.ad.Ad;

/**
 * Suspending operations on an ad; each takes the continuation as its last argument.
 */
public interface AdActionService {
    Object fetchAd(Ad ad, Wd0.c_2 continuation);

    Object sendMessage(Ad ad, String str, Wd0.c_2 continuation);
}
