/*
 * Sets up the Fresco image pipeline at app start through androidx.startup. Native libraries are
 * loaded first, and then Fresco is initialized with an OkHttp-backed config that logs every
 * request and downsamples decoded images. The startup library runs it only after
 * FirebaseInitializer has finished.
 */
package fr.ixvator.initializers

import android.content.Context

import androidx.startup.Initializer

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.backends.okhttp3.OkHttpImagePipelineConfigFactory
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.imagepipeline.listener.RequestLoggingListener
import com.facebook.soloader.SoLoader
import com.google.firebase.perf.metrics.AddTrace

import okhttp3.OkHttpClient

class FrescoInitializer : Initializer<Unit> {

    @Suppress("DEPRECATION")
    @AddTrace(name = "fresco_initializer")
    override fun create(context: Context) {
        // Native code must be loaded before Fresco.initialize, which depends on it.
        SoLoader.init(context, false)
        Fresco.initialize(context, builder(context).build())
    }

    /**
     * Public so the config can be built without initializing Fresco; each call creates a new
     * OkHttpClient.
     */
    fun builder(context: Context): ImagePipelineConfig.Builder =
        OkHttpImagePipelineConfigFactory.newBuilder(context, OkHttpClient())
            .setRequestListeners(setOf(RequestLoggingListener()))
            .setDownsampleEnabled(true)

    override fun dependencies() = listOf(FirebaseInitializer::class.java)
}
