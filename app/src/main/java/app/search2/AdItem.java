/*
 * Wraps a single Ad as a SearchKeywordsEvent, so an ad can travel the keywords event path.
 */
package app.search2;

import fr.ixvator.core.ad.Ad;

public final class AdItem extends SearchKeywordsEvent {
        public final Ad ad;

        public AdItem(Ad ad) {
            this.ad = ad;
        }
    }
