/*
 * Loads a bitmap from a URL on the injected IO dispatcher and returns a Completion that either
 * succeeds with the image or fails with a message. execute rejects blank URLs, opens the stream
 * through load, then decodes it through decode inside use. The use block closes the stream whether
 * or not decoding works.
 */
package io.didomi.sdk.notice.ctv.interactor

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import androidx.annotation.VisibleForTesting

import com.google.firebase.perf.network.FirebasePerfUrlConnection

import io.didomi.sdk.core.annotation.IoDispatcher
import io.didomi.sdk.core.base.BaseUseCase
import io.didomi.sdk.core.io.Completion

import java.io.InputStream
import java.net.URL

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

/**
 * A [BaseUseCase] responsible for loading a [Bitmap] from an URL.
 */
class LogoUrlLoader @Inject constructor(
    @IoDispatcher coroutineDispatcher: CoroutineDispatcher
) : BaseUseCase<LogoUrlLoader.Param, Bitmap>(coroutineDispatcher) {

    data class Param(val url: String)

    override suspend fun execute(param: Param): Completion<Bitmap> {
        return if (param.url.isBlank()) {
            Completion.fail("Url is empty")
        } else {
            // load turns any exception, such as a malformed URL or a network error, into null,
            // which becomes the "Unable to load" failure. A null from decode gives "Unable to
            // decode" instead.
            load(param.url)?.use {
                decode(it)?.let { bitmap ->
                    Completion.success(bitmap)
                } ?: Completion.fail("Unable to decode ${param.url}")
            } ?: Completion.fail("Unable to load ${param.url}")
        }
    }

    @VisibleForTesting
    fun load(url: String): InputStream? = try {
        FirebasePerfUrlConnection.openStream(URL(url))
    } catch (e: Exception) {
        null
    }

    @VisibleForTesting
    fun decode(inputStream: InputStream): Bitmap? = BitmapFactory.decodeStream(inputStream)
}
