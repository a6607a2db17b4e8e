/*
 * Event carrying a listing configuration, its position and ad referrer info, each fixed once by
 * the constructor in a public final field.
 */
package app.search2;

import fr.ixvator.features.search.AdReferrerInfo;
import fr.ixvator.listingmodel.ListingConfiguration;

/**
 * Listing configuration together with its position and referrer info.
 */
public final class ListingConfigurationItem extends SearchKeywordsEvent {
        public final AdReferrerInfo adReferrerInfo;
        public final ListingConfiguration listingConfiguration;
        public final int position;

        /**
         * Arguments are stored unchecked, so null references and any int position pass through.
         */
        public ListingConfigurationItem(int position, ListingConfiguration listingConfiguration, AdReferrerInfo adReferrerInfo) {
            this.position = position;
            this.listingConfiguration = listingConfiguration;
            this.adReferrerInfo = adReferrerInfo;
        }
    }
