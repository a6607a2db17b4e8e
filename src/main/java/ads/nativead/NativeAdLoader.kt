/*
 * Resolves an ad unit for a placement and starts a native custom-format ad load whose results are
 * delivered to the given destination. The unit id returned by UnitIdProvider is used to build the
 * AdLoader and is also given to the ad listener. The same provider result, together with the
 * advertising id, feeds the request builder. Loaded custom-format ads go to a DelegatingCallback
 * wrapping the destination, and clicks on them are ignored.
 */
package ads.nativead

import ad.model.PubUserGeodata
import ads.unitid.UnitIdProvider
import android.content.Context
import app.ads4.DfpAdRequestBuilder
import app.dispatch.DelegatingCallback
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAdOptions
import coroutines.SharedFlowKeyAdapter
import fr.ixvator.repositories.pubsponsoredcontent.PubSponsoredContentAdListener

/**
 * Builds and performs a native ad request.
 */
class NativeAdLoader(
    private val context: Context,
    private val configuration: app.environment.ConfigProvider,
    private val requestBuilder: DfpAdRequestBuilder,
    private val unitIdProvider: UnitIdProvider,
) {

    suspend fun loadAd(
        destination: SharedFlowKeyAdapter,
        identifier: String,
        legacyPlacement: Boolean,
        allowAnyClient: PubUserGeodata,
        idfa: String?,
        idfv: Boolean?,
    ) {
        // idfa is not used here; it only reaches the request that is built at the end.
        val pubRequest = unitIdProvider.getConcatenatedUnitIds(
            identifier,
            legacyPlacement,
            allowAnyClient,
            idfv,
        )
        // Loaded video starts with sound on and uses the SDK's default controls rather than custom
        // ones.
        val adLoader = AdLoader.Builder(context, pubRequest.unitId)
            .forCustomFormatAd(
                "11926577",
                DelegatingCallback(20, destination),
                NoOpCustomClickListener()
            )
            .withAdListener(
                PubSponsoredContentAdListener(
                    destination,
                    pubRequest.unitId
                )
            )
            .withNativeAdOptions(
                NativeAdOptions.Builder()
                    .setVideoOptions(
                        VideoOptions.Builder()
                            .setStartMuted(false)
                            .setCustomControlsRequested(false)
                            .build()
                    )
                    .build()
            )
            .build()

        adLoader?.loadAd(requestBuilder.buildAdRequest(pubRequest, idfa))
    }
}
