package fr.ixvator.libraries.pubnative

import android.widget.ImageView
import coil.ImageLoader
import coil.request.ImageRequest

/**
 * Loads the image at the given url into the view.
 */
internal fun ImageView.setImage(url: String?) {
    val context = this.context
    // Failures and a null url leave the view's current drawable unchanged.
    val request = ImageRequest.Builder(context)
        .data(url)
        .target(
            onStart = {
                // Nothing to do
            },
            onSuccess = { result ->
                setImageDrawable(result)
            },
            onError = {
                // Nothing to do
            },
        )
        .build()

    // A new ImageLoader is built on each call rather than shared.
    ImageLoader.Builder(context)
        .build()
        .enqueue(request)
}
