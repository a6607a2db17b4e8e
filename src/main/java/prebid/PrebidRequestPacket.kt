/*
 * Bundles an ad unit, an ad request and the PrebidManager to notify, under a request id.
 */
package prebid

import com.google.android.gms.ads.admanager.AdManagerAdRequest

import java.util.UUID

import org.prebid.mobile.BannerBaseAdUnit

public data class PrebidRequestPacket private constructor(
    val requestId: String,
    val adUnit: BannerBaseAdUnit,
    val adRequest: AdManagerAdRequest,
    val fetchCompleteListener: PrebidManager,
) {

    /**
     * Assigns a fresh random UUID string as requestId, so two packets built from identical
     * arguments are not equal as data classes.
     */
    public constructor(
        adUnit: BannerBaseAdUnit,
        adRequest: AdManagerAdRequest,
        fetchCompleteListener: PrebidManager,
    ) : this(UUID.randomUUID().toString(), adUnit, adRequest, fetchCompleteListener)

    override fun toString(): String =
        "PrebidRequestPacket(id=$requestId, adUnit=$adUnit, adRequest=$adRequest, fetchCompleteListener=$fetchCompleteListener)"
}
