/*
 * Builds a ProLogo from an ad item's ad, using its user id, the given callback, title, subtitle,
 * location label and a false flag.
 */
package app.adcard;

import fr.ixvator.core.ad.Ad;

import kotlin.jvm.functions.Function1;

import app.adcard2.ProLogo;
import app.listing8.AdItem;

public abstract class AdRequestFactory {
  public static final ProLogo createRequest(AdItem adItem, Function1 onResult) {
    Ad ad2 = adItem.ad;
    return new ProLogo(ad2.userId, onResult, ad2.parameters.title(), ad2.parameters.subtitle(), ad2.locationLabel(), false);
  }
}
