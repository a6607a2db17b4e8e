package fr.ixvator.common.android.image

import android.widget.ImageView
import coil.request.ImageRequest

/**
 * Enqueue an image request using [ImageLoader] with the given [request] to load the image into this [ImageView].
 */
@Throws(ImageLoader.ImageLoaderNotInitializedException::class, ImageLoader.ImageLoaderRuntimeException::class)
fun ImageView.setImage(request: () -> ImageRequest) {
    // The request lambda is evaluated immediately, and the returned Disposable is dropped, so the
    // load cannot be cancelled from here.
    ImageLoader.enqueue(request())
}
