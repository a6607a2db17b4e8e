/*
 * Immutable action pairing an ad with an enabled flag, both fixed at construction.
 */
package adaction;

import fr.ixvator.core.ad.Ad;

public final class AdToggleAction extends AdAction {
    public final Ad ad;
    public final boolean enabled;

    public AdToggleAction(Ad ad, boolean enabled) {
        this.ad = ad;
        this.enabled = enabled;
    }
}
