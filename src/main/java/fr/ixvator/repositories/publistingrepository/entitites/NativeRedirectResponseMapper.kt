/*
 * Builds a NativeRedirect model from a NativeRedirectResponse, reading title, body and image by
 * asset name and turning the link and tracker strings into URL objects. A missing title or body
 * throws IllegalArgumentException.
 */
package fr.ixvator.repositories.publistingrepository.entitites

import androidx.annotation.VisibleForTesting
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import fr.ixvator.libraries.pubcore.models.PubListingNativeModel
import java.net.URL

@VisibleForTesting
const val TITLE = "title"
@VisibleForTesting
const val BODY = "body"
@VisibleForTesting
const val IMAGE = "image"

internal fun NativeRedirectResponse.toModel(nativeResponse: NativeCustomFormatAd) = PubListingNativeModel.SealedCustomNative.NativeRedirect(
    title = requireNotNull(assets.getDataValueWithName(TITLE)),
    description = requireNotNull(assets.getDataValueWithName(BODY)),
    // A missing image value ends up as a MalformedURLException from the URL constructor
    imageUrl = URL(assets.getDataValueWithName(IMAGE)),
    trackers = eventTrackers.toModel(),
    destinationUrls = null,
    nativeUrl = URL(link.url),
    nativeAd = nativeResponse
)

/**
 * Uses the first asset whose name matches, and gives null if none matches or its value is null.
 */
internal fun List<Datas>.getDataValueWithName(name: String) =
    firstOrNull { it.data.name == name }?.data?.value

/**
 * A single tracker with an invalid URL makes the whole mapping throw.
 */
internal fun List<Tracker>.toModel() = map { URL(it.url) }
