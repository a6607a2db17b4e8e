/*
 * Packs several unrelated one-argument callbacks into one Function1 class and picks one by type:
 * name lookups on a descriptor, receiver cleanup for a download, completion of ad-loading
 * coroutines for a banner slot, a native provider and a unified auction loader, a favorite API
 * call, and member-scope resolution. target and extra carry the captured values, and each branch
 * casts them with as, so their runtime types must match the branch or a ClassCastException is
 * thrown. The ad branches share one order of steps: check that the continuation is still active,
 * report to the listener, write a debug entry when enabled, then resume the suspended loader with
 * a result.
 */
package ads.mediation

import ad.provider.AdProvider
import adresults.AdViewResult
import adresults.EmptyResult
import android.view.View
import androidx.lifecycle.viewModelScope
import ads.bidding.UnifiedAuctionAdLoader
import auctionads.toAdModel
import app.auction.UnifiedAuctionModel
import renrira.MemberLambda
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.pubmatic.sdk.openwrap.banner.POBBannerView
import declarations.StringFormatter
import descriptors.PropertyDescriptor
import descriptors.ScopeResolver
import dfpads.describeAdView
import dfpads.toNativeAdModel
import app.ads.dfp.DfpAdSlot
import dfp.DfpNativeAdProvider
import app.download.FileDownloader
import app.download.ReceiverRegistration
import app.ads8.DfpCrFacebookMediationModel
import fr.ixvator.core.ad.Ad
import fr.ixvator.features.bookmarks.ui.renvelio.RenveLioViewModel
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import modules.ModuleContext
import names.Name
import resolution.ClassResolverState
import resolution.MemberSupplier
import app.prerequisite.MemberStorage
import kotlin.coroutines.resume

/**
 * type is a val read on every invoke, so a given instance always runs the same branch; most
 * branches return Unit, branch 0 returns a list, and the default branch returns a resolved scope
 * or null.
 */
class AdViewCallback(
    val type: Int,
    val target: Any?,
    val extra: Any?
) : Function1<Any, Any?> {
    override fun invoke(input: Any): Any? = when (type) {
        // Returns only target when its name equals the requested one, so looking up name x on
        // property x gives [x]; any other name yields the functions of extra with that name
        // followed by its properties, which may be an empty list.
        0 -> {
            val receiver = input as Name
            val target = target as PropertyDescriptor
            val extra = extra as GalneMexSiretViewModel
            if (target.name == receiver) {
                listOf(target)
            } else {
                extra.getFunctions(receiver) + extra.getProperties(receiver)
            }
        }
        // The thrown value is only cast and never read; the branch drops the receiver registered
        // for the download, and Android's unregisterReceiver throws IllegalArgumentException if
        // that receiver is not registered.
        1 -> {
            input as Throwable
            (target as FileDownloader).context.unregisterReceiver(extra as ReceiverRegistration)
        }
        2 -> {
            val adView = input as AdManagerAdView
            @Suppress("UNCHECKED_CAST")
            val cont = target as CancellableContinuation<Any?>
            // A callback that arrives after cancellation or an earlier resume falls through to
            // Unit, so the listener is not told and the continuation is not resumed a second time,
            // which would throw IllegalStateException.
            if (cont.isActive) {
                val provider = extra as DfpAdSlot
                // Banner results pass null as the ad model to the listener, unlike the native
                // cases.
                provider.listener?.onAdRendered(AdProvider.DFP, provider.slotId, null)
                if (provider.debugEnabled) {
                    provider.debugParams["Ad Response"] =
                        "SUCCESS -> ${adView.describeAdView()}\n${null}"
                }
                cont.resume(AdViewResult(adView))
            } else Unit
        }
        3 -> {
            @Suppress("UNCHECKED_CAST")
            val cont = target as CancellableContinuation<Any?>
            if (cont.isActive) {
                val provider = extra as DfpNativeAdProvider
                val requestConfig = provider.config
                val slotId = provider.placementId
                val debugParams = provider.debugParams
                val debugEnabled = provider.debugEnabled
                // Both native kinds are wrapped with the request config and stored in loadedAd
                // before the listener runs, so loadedAd already holds the new model when
                // onAdRendered is called.
                val result = when (input) {
                    is NativeCustomFormatAd -> {
                        // Only the custom format path records an impression here, before wrapping.
                        input.recordImpression()
                        val adModel = DfpCrFacebookMediationModel(
                            customFormatAd = input,
                            requestConfig = requestConfig
                        )
                        provider.loadedAd = adModel
                        provider.listener?.onAdRendered(
                            AdProvider.DFP_CR_FACEBOOK_MEDIATION,
                            slotId,
                            adModel
                        )
                        val result = adModel.toNativeAdModel()
                        if (debugEnabled) debugParams["Ad Response"] = "SUCCESS -> $result"
                        result
                    }
                    is NativeAd -> {
                        val adModel = DfpCrFacebookMediationModel(
                            nativeAd = input,
                            requestConfig = requestConfig
                        )
                        provider.loadedAd = adModel
                        provider.listener?.onAdRendered(
                            AdProvider.DFP_CR_FACEBOOK_MEDIATION,
                            slotId,
                            adModel
                        )
                        val result = adModel.toNativeAdModel()
                        if (debugEnabled) debugParams["Ad Response"] = "SUCCESS -> $result"
                        result
                    }
                    is AdManagerAdView -> {
                        provider.listener?.onAdRendered(
                            AdProvider.DFP_CR_FACEBOOK_MEDIATION,
                            slotId,
                            null
                        )
                        // This path leaves loadedAd untouched, so the debug text shows whatever
                        // model an earlier native load stored there, or null.
                        if (debugEnabled) debugParams["Ad Response"] =
                            "SUCCESS -> ${input.describeAdView()}\n${provider.loadedAd}"
                        AdViewResult(input)
                    }
                    else -> {
                        // Unrecognised inputs still resume the caller, with EmptyResult, so it
                        // does not stay suspended; the debug entry keeps the unexpected object.
                        EmptyResult.also {
                            if (debugEnabled) debugParams["Ad Response"] = "$it: $input"
                        }
                    }
                }
                cont.resume(result)
            } else Unit
        }
        4 -> {
            val id = (input as Number).toInt()
            val viewModel = target as RenveLioViewModel
            val adId = (extra as Ad).adId
            // The two launches are independent coroutines, so callFavoriteApi and refreshingAdId
            // can finish in either order, and both are cancelled when the view model is cleared;
            // callFavoriteApi runs even when adId is null, while the refresh needs a non-null id.
            viewModel.viewModelScope.launch {
                viewModel.callFavoriteApi(adId)
            }
            if (adId != null) {
                viewModel.viewModelScope.launch {
                    viewModel.refreshingAdId(id, adId)
                }
            }
            Unit
        }
        5 -> {
            @Suppress("UNCHECKED_CAST")
            val cont = target as CancellableContinuation<Any?>
            if (cont.isActive) {
                val loader = extra as UnifiedAuctionAdLoader
                val requestConfig = loader.config
                val slotId = loader.adTypeId
                val debugParams = loader.debugParams
                val debugEnabled = loader.debugEnabled
                val result = when (input) {
                    is NativeCustomFormatAd -> {
                        val adModel = UnifiedAuctionModel(
                            customFormatAd = input,
                            requestConfig = requestConfig
                        )
                        loader.adHolder = adModel
                        loader.listener?.onAdRendered(
                            AdProvider.UNIFIED_AUCTION,
                            slotId,
                            adModel
                        )
                        val result = adModel.toAdModel()
                        if (debugEnabled) debugParams["Ad Response"] = "SUCCESS -> $result"
                        result
                    }
                    is NativeAd -> {
                        val adModel = UnifiedAuctionModel(
                            nativeAd = input,
                            requestConfig = requestConfig
                        )
                        loader.adHolder = adModel
                        loader.listener?.onAdRendered(
                            AdProvider.UNIFIED_AUCTION,
                            slotId,
                            adModel
                        )
                        val result = adModel.toAdModel()
                        if (debugEnabled) debugParams["Ad Response"] = "SUCCESS -> $result"
                        result
                    }
                    is AdManagerAdView, is POBBannerView -> {
                        loader.listener?.onAdRendered(AdProvider.UNIFIED_AUCTION, slotId, null)
                        AdViewResult(input as View).also {
                            if (debugEnabled) debugParams["Ad Response"] = "SUCCESS -> $it"
                        }
                    }
                    else -> {
                        EmptyResult.also {
                            if (debugEnabled) debugParams["Ad Response"] = "$it: $input"
                        }
                    }
                }
                cont.resume(result)
            } else Unit
        }
        else -> {
            val storage = target as MemberStorage
            val moduleDescriptor = extra as ClassResolverState
            val packagePartProvider = moduleDescriptor.moduleHolder
            val partName = input as Name
            // A name missing from storage.members gives null instead of a scope.
            val part = storage.members[partName]
            if (part != null)
                // The module is taken from moduleHolder.value cast to ModuleContext for both the
                // resolver and the supplier, and the found part is captured in the lookup lambda
                // together with the resolver state.
                ScopeResolver.resolve(
                    moduleDescriptor = (packagePartProvider.value as ModuleContext).module,
                    state = moduleDescriptor,
                    partName = partName,
                    annotations = storage.annotations,
                    supplier = MemberSupplier(
                        module = (packagePartProvider.value as ModuleContext).module,
                        lookupLocation = MemberLambda(
                            27,
                            moduleDescriptor,
                            part
                        )
                    ),
                    stringFormatter = StringFormatter.DEFAULT
                )
            else null
        }
    }
}
