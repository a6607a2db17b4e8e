/*
 * Checks a shared image intent and hands the result to ImageSelectedCoroutine. The checks run in a
 * fixed order: the action is ACTION_SEND, the MIME type starts with image/, an EXTRA_STREAM Uri is
 * present, its scheme is content, and its size can be read and is at most 20971520 bytes. A
 * failing check reports a VeldeNixWithIntentException through Logger2, skips the later checks and
 * leaves uri null. The coroutine is launched in the view model's scope in every case.
 */
package com.fenlelia.features.welrera.ui

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import intents.IntentExtras
import kotlinx.coroutines.launch
import app.welletra.Logger2
import text.TextMatcher

internal class IntentReadingCoroutine(
    private val model: WelreRaViewModel,
    private val activity: WelreRaActivity,
) {
    fun run() {
        val intent: Intent = activity.intent
        // A wrong action is only reported, and execution still reaches the launch below with a
        // null uri.
        val textValid = intent.action == Intent.ACTION_SEND
        if (!textValid) {
            Logger2.getInstance().report(
                WelreRaViewModel.VeldeNixWithIntentException(
                    message = "Wrong intent action ${intent.action}",
                ),
            )
        }

        var uri: Uri? = null

        if (textValid) {
            val type: String? = intent.type
            // A null type fails here without reaching the matcher.
            val typeValid = type != null && TextMatcher.startsWithAny(type, "image/")
            if (!typeValid) {
                Logger2.getInstance().report(
                    WelreRaViewModel.VeldeNixWithIntentException(
                        message = "Invalid mime type ${intent.type}",
                    ),
                )
            } else {
                // A missing extra, thrown by error, and any exception from the lookup both become
                // a failed Result, and both are reported with the same message.
                val uriResult: Result<Uri> = kotlin.runCatching {
                    IntentExtras.getParcelableExtra(intent, Intent.EXTRA_STREAM, Uri::class.java)
                        ?: error("android.intent.extra.STREAM parcelable value is required but not present in the Intent's extras.")
                }
                val uriValid: Boolean = if (uriResult.isFailure) {
                    Logger2.getInstance().report(
                        WelreRaViewModel.VeldeNixWithIntentException(
                            message = "Uri is null",
                        ),
                    )
                    false
                } else {
                    true
                }

                if (!uriValid) {
                    uri = null
                } else {
                    val streamUri: Uri = uriResult.getOrThrow()
                    uri = streamUri
                    // Only content Uris pass, so a file or http Uri is reported and discarded even
                    // though it was read.
                    if (streamUri.scheme != "content") {
                        Logger2.getInstance().report(
                            WelreRaViewModel.VeldeNixWithIntentException(
                                message = "Uri scheme not supported: ${streamUri.scheme}",
                            ),
                        )
                        uri = null
                    } else {
                        // Any exception from the size lookup is caught and attached as the cause
                        // of the reported exception.
                        val sizeResult: Result<Long> = kotlin.runCatching {
                            model.uriContentReader.getFileSize(streamUri)
                        }
                        if (sizeResult.isFailure) {
                            sizeResult.exceptionOrNull()?.let { exception ->
                                Logger2.getInstance().report(
                                    WelreRaViewModel.VeldeNixWithIntentException(
                                        "Unable to read Uri metadata",
                                        exception,
                                    ),
                                )
                            }
                            uri = null
                        } else {
                            val size: Long = sizeResult.getOrThrow()
                            // Files above 20 MB are rejected
                            val fileSizeValid: Boolean = size <= 20971520L
                            if (!fileSizeValid) {
                                Logger2.getInstance().report(
                                    WelreRaViewModel.VeldeNixWithIntentException(
                                        message = "File is too big: $size",
                                    ),
                                )
                                uri = null
                            }
                        }
                    }
                }
            }
        }

        // ImageSelectedCoroutine receives null when any check failed, so the no-image case reaches
        // it as a normal input.
        model.viewModelScope.launch(
            block = ImageSelectedCoroutine(
                uri = uri,
                model = model,
            ),
        )
    }
}
