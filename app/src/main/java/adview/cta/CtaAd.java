/*
 * Holds one Ad as a CtaState variant, set once in the constructor.
 */
package adview.cta;

import fr.ixvator.core.ad.Ad;

public final class CtaAd extends CtaState {
    public final Ad ad;

    public CtaAd(Ad ad) {
        this.ad = ad;
    }
}
