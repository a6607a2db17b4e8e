package com.criteo.publisher.advancednative

import androidx.annotation.Keep
import com.criteo.publisher.annotation.Internal
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.net.URL

/**
 * Representing a media asset.
 *
 * @property imageUrl A URL pointing to a media.
 */
@Keep
@JsonClass(generateAdapter = true)
data class CriteoMedia(

    @Json(name = "imageUrl")
    @Internal("AdMob Adapter")
    val imageUrl: URL
) {

    companion object {

        /**
         * JvmStatic lets Java callers write CriteoMedia.create(url) without going through the
         * Companion instance.
         */
        @JvmStatic
        fun create(imageUrl: URL): CriteoMedia {
            return CriteoMedia(imageUrl)
        }
    }
}
