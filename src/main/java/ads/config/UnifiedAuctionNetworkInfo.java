/*
 * Value object describing an ad server, a Prebid host and two flags; equality, hashing and text
 * form are all computed from those four fields. Three more properties appear only as constants.
 * hashCode mixes in two false values and a fixed offset, and toString prints
 * shouldInitCriteo=false, isTestMode=false and prebidAccountId=3296. Because those constants are
 * the same for every instance, equal objects always produce equal hashes.
 */
package ads.config;

import app.provider.AdProvider;
import app.provider.PrebidHost;
import hashing.HashCombiner;
import text.FragmentFactoryProvider;

public final class UnifiedAuctionNetworkInfo {
    public final AdProvider adServer;
    public final PrebidHost host;
    public final boolean shareGeoLocation;
    public final boolean shouldInitPrebid;

    public UnifiedAuctionNetworkInfo(AdProvider adProvider, PrebidHost prebidHost, boolean shareGeoLocation, boolean shouldInitPrebid) {
        this.adServer = adProvider;
        this.host = prebidHost;
        this.shareGeoLocation = shareGeoLocation;
        this.shouldInitPrebid = shouldInitPrebid;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnifiedAuctionNetworkInfo)) {
            return false;
        }
        UnifiedAuctionNetworkInfo unifiedAuctionNetworkInfo = (UnifiedAuctionNetworkInfo) obj;
        // Compares adServer and host by reference (==), not through equals(); two instances that
        // both hold null in a field match on that field.
        return this.adServer == unifiedAuctionNetworkInfo.adServer && this.host == unifiedAuctionNetworkInfo.host && this.shareGeoLocation == unifiedAuctionNetworkInfo.shareGeoLocation && this.shouldInitPrebid == unifiedAuctionNetworkInfo.shouldInitPrebid;
    }

    @Override
    public final int hashCode() {
        AdProvider adProvider = this.adServer;
        // A null field hashes as 0. Each step multiplies the running value by 31 before the next
        // field is added.
        int iHashCode = (adProvider == null ? 0 : adProvider.hashCode()) * 31;
        PrebidHost prebidHost = this.host;
        // Folds the two flags and then a constant false through HashCombiner, using 31 as the
        // multiplier at each step.
        int combined = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine((iHashCode + (prebidHost == null ? 0 : prebidHost.hashCode())) * 31, 31, this.shareGeoLocation), 31, this.shouldInitPrebid), 31, false);
        // Adds the hash of false, multiplies by 31 and adds a fixed offset. The result still
        // depends only on the four stored fields.
        return (Boolean.hashCode(false) + combined) * 31 + 1569212;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UnifiedAuctionNetworkInfo(adServer=");
        sb.append(this.adServer);
        sb.append(", host=");
        sb.append(this.host);
        sb.append(", shareGeoLocation=");
        // appendBooleans receives the builder, both flags and the closing text, which carries the
        // fixed properties and the final parenthesis.
        return FragmentFactoryProvider.appendBooleans(sb, this.shareGeoLocation, ", shouldInitPrebid=", this.shouldInitPrebid, ", shouldInitCriteo=false, isTestMode=false, prebidAccountId=3296)");
    }
}
