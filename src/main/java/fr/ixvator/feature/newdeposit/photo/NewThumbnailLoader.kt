/*
 * Application-wide loader that turns a local image URI into a thumbnail and remembers the result
 * for each URI string.
 */
package fr.ixvator.feature.newdeposit.photo

import android.content.Context
import android.net.Uri
import fr.ixvator.R
import fr.ixvator.common.android.utils.images.ImageUtil
import fr.ixvator.repositories.common.models.Resource
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class NewThumbnailLoader @Inject constructor(
    private val applicationContext: Context
) {
    /**
     * Target height in pixels, read once from a dimension resource at construction.
     */
    private val requestedHeight = applicationContext.resources.getDimension(R.dimen.deposit_image_view_height)
    /**
     * Maps source URI strings to the thumbnail strings created for them; it is concurrent because
     * lookups run on io scheduler threads.
     */
    private val existingThumbnails = ConcurrentHashMap<String, String>()

    /**
     * Create a temporary thumbnail for the given local uri.
     * If a thumbnail already exists for this uri, it will be reused.
     */
    fun createTemporaryThumb(uri: String): Single<Resource<String>> = Single.just(uri)
        .map<Resource<String>> {
            // Only non-null results are cached, so a failed creation is tried again on the next
            // call for that URI.
            val thumbUri = existingThumbnails[uri]
                ?: ImageUtil.createTemporaryThumb(applicationContext, Uri.parse(uri), requestedHeight)
                    ?.also { existingThumbnails[uri] = it }
            // A null thumbnail becomes Resource.Error.Generic, so subscribers receive that failure
            // as a value rather than as an error signal.
            thumbUri?.let { Resource.Success(it) }
                ?: Resource.Error.Generic("Can't create a thumbnail for $uri")
        }
        .subscribeOn(Schedulers.io())
}
