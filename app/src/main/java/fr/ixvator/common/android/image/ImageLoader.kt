/*
 * Keeps one process-wide Coil image loader that set builds and that get and enqueue then read, so
 * set must run before either of them. enqueue logs at debug level when the request's lifecycle is
 * below STARTED but still goes on. It logs and throws when no loader was built. Otherwise it hands
 * the request to Coil, and any RuntimeException becomes a logged error and a null result. The +=
 * operator forwards to enqueue.
 */
package fr.ixvator.common.android.image

import android.content.Context
import androidx.lifecycle.Lifecycle
import coil.request.Disposable
import coil.request.ImageRequest
import coil.util.DebugLogger
import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.asLog
import com.fenlelia.libraries.logger.tag
import fr.ixvator.core.common.BuildType

object ImageLoader {
    /**
     * Null until set runs; each set call replaces it.
     */
    private var instance: coil.ImageLoader? = null


    @Deprecated("You should not call this yourself")
    fun set(context: Context, buildType: BuildType) {
        // Only BuildType.Debug gets Coil's DebugLogger; every other build type gets no logger.
        instance = coil.ImageLoader.Builder(context)
            .networkObserverEnabled(false)
            .logger(if (buildType == BuildType.Debug) DebugLogger() else null)
            .build()
    }

    @Throws(ImageLoaderNotInitializedException::class)
    fun get(): coil.ImageLoader {
        return instance ?: throw ImageLoaderNotInitializedException()
    }

    /**
     * The Disposable from enqueue is dropped, so a request sent with += can't be cancelled through
     * it.
     */
    operator fun plusAssign(request: ImageRequest) {
        enqueue(request)
    }

    @Throws(ImageLoaderNotInitializedException::class, ImageLoaderRuntimeException::class)
    fun enqueue(request: ImageRequest): Disposable? {
        // This check only logs; the request is still enqueued when its lifecycle has not started.
        if (!request.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            val logger = Logger.instance
            if (logger.isLoggable(Logger.Priority.DEBUG)) {
                logger.log(Logger.Priority.DEBUG, this.tag(), ImageLoaderLifecycleException().asLog())
            }
        }

        if (instance == null) {
            val exception = ImageLoaderNotInitializedException()
            val logger = Logger.instance
            if (logger.isLoggable(Logger.Priority.ERROR)) {
                logger.log(Logger.Priority.ERROR, this.tag(), exception.asLog())
            }
            throw exception
        }

        return try {
            val logger = Logger.instance
            if (logger.isLoggable(Logger.Priority.DEBUG)) {
                logger.log(Logger.Priority.DEBUG, this.tag(), "Queued")
            }
            instance!!.enqueue(request)
        } catch (e: RuntimeException) {
            val logger = Logger.instance
            if (logger.isLoggable(Logger.Priority.ERROR)) {
                logger.log(Logger.Priority.ERROR, this.tag(), ImageLoaderRuntimeException().asLog())
            }
            null
        }
    }

    class ImageLoaderRuntimeException : RuntimeException("ImageLoader failed at runtime")

    class ImageLoaderLifecycleException :
            IllegalStateException("ImageLoader enqueued too early")

    class ImageLoaderNotInitializedException :
            IllegalStateException("ImageLoader was not initialized")
}
