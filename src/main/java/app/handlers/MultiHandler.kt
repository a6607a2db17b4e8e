/*
 * Gathers many unrelated callbacks in one class, with each method choosing its behaviour from
 * kind. It loads FLAC and MIDI extractor constructors by reflection, shuts down executors, maps
 * values and encodes payloads, and reads a messaging token from a completed task's Bundle. It also
 * sets up a camera surface and turns system bar insets into view padding. The methods share no
 * state besides kind, so calls can come in any order. A caller must pass values of the type that
 * the chosen kind casts to, since every cast is unchecked.
 */
package app.handlers

import actions.ActionHandler
import android.adservices.topics.TopicsManager
import android.graphics.SurfaceTexture
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Surface
import android.view.View
import androidx.core.view.WindowInsetsCompat
import app.sequence.ViewHolderCallback
import app.sequence.WindowInsetsHelper
import app.sequence.WindowInsetsHelper29
import app.sequence.WindowInsetsHelper30
import app.sequence.WindowInsetsHelper34
import app.sequence.WindowInsetsHelperBase
import app.sequence.WindowInsetsType
import app.ui.support.AccountBlockedScreen
import camera.Processor
import camera.TakeResult
import checks.StateChecks
import collections.ListMapper
import com.batch.android.debug.BatchDebugActivity
import com.google.android.gms.tasks.RuntimeExecutionException
import consumers.ValueConsumer
import encoding.EncoderHolder
import extractor.AnimatedContainerLambda
import extractor.Extractor
import extractors.DefaultExtractor
import factories.InstanceFactory
import graphics.EdgeInsets
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.lang.reflect.Constructor
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutorService
import mappers.ValueMapper
import media.MediaHolder
import media.TrackSource
import pairs.ValuePair
import payload.Payload
import reflect.ReflectionUtils
import search.SearchRepository
import settings.SettingsSource
import surface.SurfaceCallback
import tasks.CompletedTask
import tasks.PendingTask
import tasks.TokenReader
import text.SerializerFactory

/**
 * Handler whose behaviour for each callback is selected by [kind].
 */
class MultiHandler(@JvmField val kind: Int) : Processor, ValueConsumer<Any?>, ValueMapper<Any?, Any?>,
    ViewHolderCallback, ActionHandler, AnimatedContainerLambda, TokenReader<Any?, Any?>, InstanceFactory {

    /**
     * The settings argument is never read; this constructor only fixes kind to 28.
     */
    constructor(settings: SettingsSource) : this(28)

    /**
     * For kind 21, returns the FLAC extractor's constructor taking an Int, but only when
     * FlacLibrary.isAvailable reports true through reflection; otherwise it returns null. Every
     * other kind returns the MIDI extractor's no-argument constructor, so a missing class surfaces
     * as ClassNotFoundException.
     */
    @Throws(ClassNotFoundException::class, NoSuchMethodException::class)
    fun loadConstructor(): Constructor<out Extractor>? {
        val constructor: Constructor<out Extractor>? = null
        return when (kind) {
            // Comparing against true makes a null or non-Boolean reflective result count as
            // unavailable.
            21 -> if (true == ReflectionUtils.invokeStatic(
                    "androidx.media3.decoder.flac.FlacLibrary", "isAvailable", null, null, null
                )
            ) {
                Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(Extractor::class.java)
                    .getConstructor(Int::class.javaPrimitiveType)
            } else {
                constructor
            }
            else -> Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(Extractor::class.java)
                .getConstructor()
        }
    }

    /**
     * Any kind other than 6 treats the value as an ExecutorService, whose shutdown lets already
     * submitted tasks finish but refuses new ones.
     */
    override fun accept(value: Any?) {
        when (kind) {
            6 -> {
                (value as MediaHolder).content.javaClass
                return
            }
            else -> {
                (value as ExecutorService).shutdown()
                return
            }
        }
    }

    override fun apply(value: Any?): Any? = when (kind) {
        4 -> (value as Extractor).getUnderlyingImplementation().javaClass.simpleName
        // Each track item is mapped with a kind 7 handler, which reads SearchRepository.value from
        // it. The resulting list is then handed to SerializerFactory.of.
        5 -> SerializerFactory.of(ListMapper.map((value as TrackSource).tracks().items, MultiHandler(7)))
        7 -> (value as SearchRepository).value
        8 -> (value as ValuePair).first
        9 -> (value as ValuePair).second
        else -> {
            // Every kind not listed above encodes a Payload into a new in-memory buffer and
            // returns its bytes. If encoding throws IOException partway, the bytes already written
            // are returned.
            val payload = value as Payload
            val encoder = EncoderHolder.encoder
            val stream = ByteArrayOutputStream()
            try {
                encoder.encode(payload, stream)
            } catch (e: IOException) {
                // Writing to an in-memory stream; failures are ignored.
            }
            stream.toByteArray()
        }
    }

    /**
     * Kinds 26 and 27 return fixed Int values without looking at the task. Every other kind
     * expects a CompletedTask whose result is a Bundle, and returns its token string.
     */
    @Throws(IOException::class)
    override fun getFid(task: PendingTask<Any?>): Any? {
        val i: Int
        when (kind) {
            26 -> i = 403
            27 -> i = -1
            else -> {
                val completed = task as CompletedTask<*>
                // The task state is read under the task's lock so that complete, canceled,
                // exception and result form one consistent snapshot. An unfinished task fails the
                // check and a canceled one throws CancellationException. An IOException is
                // rethrown as is, and any other exception is wrapped in RuntimeExecutionException.
                val result = synchronized(completed.lock) {
                    StateChecks.check("Task is not yet complete", completed.complete)
                    if (completed.canceled) {
                        throw CancellationException("Task is already canceled.")
                    }
                    if (IOException::class.java.isInstance(completed.exception)) {
                        throw IOException::class.java.cast(completed.exception)
                    }
                    val exception = completed.exception
                    if (exception != null) {
                        throw RuntimeExecutionException(exception)
                    }
                    completed.result
                }
                val bundle = result as Bundle?
                if (bundle == null) {
                    throw IOException("SERVICE_NOT_AVAILABLE")
                }
                // The token is registration_id, or else unregistered. When both are missing, the
                // error field decides the exception: for example, error "TIMEOUT" throws
                // IOException("TIMEOUT"). A Bundle with none of the three keys is logged and
                // reported as SERVICE_NOT_AVAILABLE.
                var token = bundle.getString("registration_id")
                if (token == null) {
                    token = bundle.getString("unregistered")
                    if (token == null) {
                        val error = bundle.getString("error")
                        if ("RST" == error) {
                            throw IOException("INSTANCE_ID_RESET")
                        }
                        if (error != null) {
                            throw IOException(error)
                        }
                        Log.w("FirebaseMessaging", "Unexpected response: $bundle", Throwable())
                        throw IOException("SERVICE_NOT_AVAILABLE")
                    }
                }
                return token
            }
        }
        return i
    }

    /**
     * Builds a new one-element array on each call.
     */
    override fun createExtractors(): Array<Extractor> = arrayOf(DefaultExtractor())

    override fun configureSurface(request: TakeResult) {
        val surfaceTexture = SurfaceTexture(0)
        surfaceTexture.setDefaultBufferSize(request.resolution.width, request.resolution.height)
        surfaceTexture.detachFromGLContext()
        val surface = Surface(surfaceTexture)
        // The Surface and its SurfaceTexture are both handed to the SurfaceCallback, so that
        // callback holds every object created in this method.
        request.provideSurface(surface, AccountBlockedScreen.getFirstInstance(), SurfaceCallback(1, surface, surfaceTexture))
    }

    /**
     * Kind 18 hands the whole job to BatchDebugActivity.O. Every other kind sets the system bar
     * insets as the view's padding and returns insets in which the system bar part is replaced
     * with NONE.
     */
    override fun onApplyWindowInsets(
        view: View,
        compat: WindowInsetsCompat
    ): WindowInsetsCompat {
        val none = EdgeInsets.NONE
        when (kind) {
            13 -> {
                val insets = compat.getInsets(WindowInsetsType.systemBars())
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom)
                val sdk = Build.VERSION.SDK_INT
                // The helper is chosen by SDK level: 34 and up, 30 to 33, 29, or anything lower.
                // For example, SDK 31 uses WindowInsetsHelper30.
                val builder: WindowInsetsHelperBase = if (sdk >= 34) {
                    WindowInsetsHelper34(compat)
                } else if (sdk >= 30) {
                    WindowInsetsHelper30(compat)
                } else if (sdk >= 29) {
                    WindowInsetsHelper29(compat)
                } else {
                    WindowInsetsHelper(compat)
                }
                // The system bar insets are consumed after being applied as padding.
                builder.setInsets(WindowInsetsType.systemBars(), none)
                return builder.build()
            }
            18 -> return BatchDebugActivity.O(view, compat)
            else -> {
                val insets = compat.getInsets(WindowInsetsType.systemBars())
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom)
                val sdk = Build.VERSION.SDK_INT
                val builder: WindowInsetsHelperBase = if (sdk >= 34) {
                    WindowInsetsHelper34(compat)
                } else if (sdk >= 30) {
                    WindowInsetsHelper30(compat)
                } else if (sdk >= 29) {
                    WindowInsetsHelper29(compat)
                } else {
                    WindowInsetsHelper(compat)
                }
                // Same steps as kind 13: the system bar insets, now held as padding, are replaced
                // with NONE in the returned insets.
                builder.setInsets(WindowInsetsType.systemBars(), none)
                return builder.build()
            }
        }
    }

    /**
     * asTopicsManager passes null through and throws ClassCastException for any value that is not
     * a TopicsManager.
     */
    companion object {
        @JvmStatic
        fun asTopicsManager(value: Any?): TopicsManager? = value as TopicsManager?

        @JvmStatic
        fun topicsManagerClass(): Class<*> = TopicsManager::class.java
    }
}
