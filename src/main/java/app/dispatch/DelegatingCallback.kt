/*
 * Routes callbacks from many listener interfaces through one class: the integer kind picks the
 * behaviour, and target holds the object that behaviour works on. Both values are fixed at
 * construction, and no other state is kept between calls. Each callback casts target to the type
 * its kind expects, so a kind paired with the wrong target fails with a ClassCastException.
 * Incoming events are turned into calls on target: an ad from a fragment result goes to a view
 * model, a camera image is counted or discarded, an IME commit becomes a receive-content payload,
 * and a scanner failure becomes a posted error event and log lines.
 */
package app.dispatch

import adview.dispatch.CallbackDispatcher
import app.deposit.isbn.ErrorEvent
import app.deposit.isbn.IsbnScanViewModel
import app.logging.LogLevel
import app.logging.Logging
import app.ui.compose.AdMapperLambda
import android.content.ClipData
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import androidx.camera.core.impl.ImageReaderProxy
import androidx.core.view.ViewCompat
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.viewModelScope
import barcode.BarcodeImageAnalyzer
import bundles.BundleExtensions
import camera.CaptureEvent
import camera.CaptureEventListener
import camera.TakeRequest
import cameralog.CameraLogger
import cameralog.LogSetup
import capture.RequestCompleteListener
import captions.ByteCursor
import captions.CaptionPayloadConsumer
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.google.mlkit.common.MlKitException
import completion.CompleterResolver
import contentview.ContentReceiverView
import credentials.CredentialResultHandler
import credentials.CredentialStatusHandler
import credentials.HiddenActivityResultHandler
import fr.ixvator.core.ad.Ad
import fr.ixvator.features.adview.verticals.common.profile.AdViewProfileFragment
import fr.ixvator.features.adview.verticals.common.zensatix.AdViewZensaTixFragment
import fr.ixvator.features.obvenex.ui.pages.common.DepositAlertDialogState
import fr.ixvator.features.obvenex.ui.pages.isbn.barcodescanner.IsbnBarcodeScannerCameraActivity
import fr.ixvator.libraries.barcodescanner.exceptions.UnavailableAnalyserException
import fr.ixvator.libraries.barcodescanner.exceptions.UnknownAnalyserException
import imecontent.ImeContentInfoImpl
import imeinput.ImeContentInfo
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import listeners.ListenerEvent
import logformat.LogFormat
import mediacodec.CodecInfo
import mediacodec.CodecScorer
import mediacodec.CodecSupport
import app.outcome.Outcome.Success
import navigation.OpenAdEvent
import player.MediaDetails
import player.PlaybackListener
import player.StreamMetadata
import player.TrackSelectionSettings
import player.VideoDimensions
import receivecontent.ContentPayloadBuilder
import receivecontent.LegacyContentPayloadBuilder
import receivecontent31.ContentPayloadBuilder31
import scanerrors.UnavailableAnalyserError
import scanerrors.UnknownAnalyserError
import seipayload.SeiPayloadReader
import tasks.FailureListener
import tasks.SuccessListener
import text.CaptionGroup
import tracks.CaptionPayloads
import tracks.TrackSink
import unifieddetail.UnifiedDetailWithProfileViewModel
import userdatapayload.UserDataPayloadReader

// One callback object for many listener types: [kind] selects the behaviour, [target] holds the captured value.
class DelegatingCallback(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : CaptionPayloadConsumer,
    FragmentResultListener,
    CompleterResolver,
    ListenerEvent,
    CaptureEventListener,
    ImageReaderProxy.OnImageAvailableListener,
    SuccessListener,
    FailureListener,
    NativeCustomFormatAd.OnCustomFormatAdLoadedListener,
    CodecScorer {
    /**
     * Every branch reads the Ad parcelable under "RESULT_AD" and throws IllegalStateException when
     * it is absent. Kind 7 posts an OpenAdEvent through the profile fragment's view model. Kind 22
     * uses target itself as the view model. Any other kind treats target as the zensatix fragment
     * and takes its view model from the lazy holder.
     */
    override fun onFragmentResult(
        requestKey: String,
        result: Bundle,
    ) {
        when (kind) {
            7 -> {
                val fragment = target as AdViewProfileFragment
                val parcelable = BundleExtensions.getParcelableCompat(result, Ad::class.java, "RESULT_AD") as Parcelable?
                if (parcelable == null) {
                    throw IllegalStateException("RESULT_AD parcelable value is required but not present in the bundle.")
                }
                val ad = parcelable as Ad
                val event = fragment.viewModel.adClickedEvent
                // requireNotNull throws IllegalArgumentException when id or categoryId is null, so
                // no event is posted for an incomplete ad. subject is passed on as it is.
                val id = requireNotNull(ad.id)
                val categoryId = requireNotNull(ad.categoryId)
                val subject = ad.subject
                event.post(OpenAdEvent(id, categoryId, subject))
            }
            22 -> {
                val viewModel = target as UnifiedDetailWithProfileViewModel
                val parcelable = BundleExtensions.getParcelableCompat(result, Ad::class.java, "RESULT_AD") as Parcelable?
                if (parcelable == null) {
                    throw IllegalStateException("RESULT_AD parcelable value is required but not present in the bundle.")
                }
                val ad = parcelable as Ad
                // The coroutine runs in viewModelScope, so it is cancelled when the view model is
                // cleared. This method returns before onResultAd finishes.
                viewModel.viewModelScope.launch { viewModel.onResultAd(ad) }
            }
            else -> {
                val fragment = target as AdViewZensaTixFragment
                val parcelable = BundleExtensions.getParcelableCompat(result, Ad::class.java, "RESULT_AD") as Parcelable?
                if (parcelable == null) {
                    throw IllegalStateException("RESULT_AD parcelable value is required but not present in the bundle.")
                }
                val ad = parcelable as Ad
                // Reading value on a Kotlin Lazy creates the view model on first access and
                // returns the same instance after that.
                val viewModel = fragment.viewModelLazy.value as UnifiedDetailWithProfileViewModel
                viewModel.viewModelScope.launch { viewModel.onResultAd(ad) }
            }
        }
    }

    /**
     * Kind 13 counts the image and hands the reader to the take request. Every other kind drains
     * one image and drops it.
     */
    override fun onImageAvailable(imageReader: ImageReaderProxy) {
        when (kind) {
            13 -> {
                val takeRequest = target as TakeRequest
                // The count is changed only while holding the request's lock, so other code that
                // takes the same lock sees a consistent value. onImageCaptured itself runs outside
                // the lock.
                synchronized(takeRequest.lock) {
                    takeRequest.capturedImageCount++
                }
                takeRequest.onImageCaptured(imageReader)
            }
            else -> {
                // Any image obtained here was not asked for, so it is closed right away.
                try {
                    val image: AutoCloseable? = imageReader.b()
                    if (image != null) {
                        LogSetup.ensureReady()
                        CameraLogger.warn(
                            "CaptureNode",
                            "Discarding ImageProxy which was inadvertently acquired: " + image,
                        )
                        // Closing the image returns its buffer to the reader. Otherwise it stays
                        // held and can block later acquisitions.
                        image.close()
                    }
                } catch (e: IllegalStateException) {
                    // A reader in an unusable state has nothing to discard.
                }
            }
        }
    }

    /**
     * Returns 1 only when both tests pass. First, the codec MIME type must equal format.n or the
     * alternative type that CodecSupport gives for the format. Second, the codec must support both
     * the format and its profile and level. Example: the MIME type matches but profile and level
     * are unsupported, so the result is 0.
     */
    override fun getScore(item: Any?): Int {
        val format = target as androidx.media3.common.b
        val codecInfo = item as CodecInfo
        val mimeType = codecInfo.mimeType
        if (mimeType != format.n && mimeType != CodecSupport.getAlternativeMimeType(format)) {
            return 0
        }
        if (codecInfo.supportsFormat(format, false) && codecInfo.supportsProfileAndLevel(format)) {
            return 1
        }
        return 0
    }

    override fun consume(
        presentationTimeUs: Long,
        payload: ByteCursor,
    ) {
        // Kind 9 parses SEI payloads and any other kind parses user-data payloads. Either way, the
        // parsed captions are written into the owning reader's TrackSink array.
        when (kind) {
            9 -> CaptionPayloads.consumeSei(presentationTimeUs, payload, (target as SeiPayloadReader).outputs as Array<TrackSink>)
            else -> CaptionPayloads.consumeUserData(presentationTimeUs, payload, (target as UserDataPayloadReader).outputs as Array<TrackSink>)
        }
    }

    /**
     * Builds a receive-content payload from the input method's content and offers it to the target
     * view.
     */
    fun onCommitContent(
        inputContentInfo: ImeContentInfo,
        flags: Int,
        opts: Bundle?,
    ): Boolean {
        val view = target as ContentReceiverView
        val sdkInt = Build.VERSION.SDK_INT
        var extras = opts
        // Flag 1 asks for read permission on the committed content.
        if (sdkInt >= 25 && (flags and 1) != 0) {
            try {
                (inputContentInfo.impl as ImeContentInfoImpl).requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
            val info = (inputContentInfo.impl as ImeContentInfoImpl).unwrap() as Parcelable
            // Copying into a new Bundle keeps the caller's opts unchanged when the content info is
            // added.
            extras = if (extras == null) Bundle() else Bundle(extras)
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info)
        }
        val impl = inputContentInfo.impl as ImeContentInfoImpl
        val clip = ClipData(impl.getDescription(), ClipData.Item(impl.getContentUri()))
        val builder: ContentPayloadBuilder
        // Source 2 marks content coming from an input method.
        if (sdkInt >= 31) {
            builder = ContentPayloadBuilder31(clip, 2)
        } else {
            val legacyBuilder = LegacyContentPayloadBuilder()
            builder = legacyBuilder
            legacyBuilder.clip = clip
            legacyBuilder.source = 2
        }
        builder.setLinkUri(impl.getLinkUri())
        builder.setExtras(extras)
        // performReceiveContent returns whatever part of the payload was not consumed. Null means
        // all of it was consumed, so the result is true.
        return ViewCompat.performReceiveContent(view, builder.build()) == null
    }

    /**
     * Forwards the event unchanged whatever the kind.
     */
    override fun onCaptureEvent(event: CaptureEvent) {
        (target as CaptureEventListener).onCaptureEvent(event)
    }

    /**
     * Kinds 0 to 4 each deliver one kind of event. Any other kind reports a video size change. For
     * kind 3 the metadata is read from the wrapper's player when the listener runs, not when this
     * object was built.
     */
    override fun invoke(listener: Any?) {
        when (kind) {
            0 -> (listener as PlaybackListener).onMediaMetadataChanged(target as MediaDetails)
            1 -> (listener as PlaybackListener).onTrackSelectionParametersChanged(target as TrackSelectionSettings)
            2 -> (listener as PlaybackListener).onCues(target as CaptionGroup)
            3 -> (listener as PlaybackListener).onMediaMetadataChanged((target as CollectionWrapper).player.mediaMetadata)
            4 -> (listener as PlaybackListener).onMetadata(target as StreamMetadata)
            else -> (listener as PlaybackListener).onVideoSizeChanged(target as VideoDimensions)
        }
    }

    /**
     * Stores the completer on the listener so it can finish the future later. The returned string
     * only labels that future.
     */
    override fun attachCompleter(completer: androidx.concurrent.futures.b): Any {
        val listener = target as RequestCompleteListener
        listener.completer = completer
        return "RequestCompleteListener[" + listener + "]"
    }

    /**
     * Resumes the suspended caller with a Success that wraps the loaded ad.
     */
    override fun onCustomFormatAdLoaded(ad: NativeCustomFormatAd) {
        val continuation = target as CancellableContinuation<Any?>
        continuation.resume(Success(ad))
    }

    override fun onFailure(e: Exception) {
        val analyzer = target as BarcodeImageAnalyzer
        val mlKitException = e as? MlKitException
        // Error code 14 means the scanner is not available on this device.
        val error: Exception =
            if (mlKitException != null && mlKitException.errorCode == 14) {
                UnavailableAnalyserException()
            } else {
                UnknownAnalyserException()
            }
        ((analyzer.activity as IsbnBarcodeScannerCameraActivity).viewModelLazy.value as IsbnScanViewModel).errorEvent.post(
            if (error is UnavailableAnalyserException) {
                ErrorEvent(UnavailableAnalyserError, DepositAlertDialogState.IsbnUnavailableAnalyser)
            } else {
                ErrorEvent(UnknownAnalyserError, DepositAlertDialogState.IsbnUnknownAnalyserError)
            },
        )
        val priority = LogLevel.ERROR
        val logger = Logging.logger
        // Two separate entries are logged at ERROR, each checking isLoggable on its own. The first
        // holds the error code, which reads null when e is not an MlKitException. The second holds
        // the exception through LogFormat.asLog.
        if (logger.isLoggable(priority)) {
            logger.log(
                priority,
                LogFormat.tagOf(analyzer),
                "BarcodeImageAnalyzer: scanner failed - errorCode:" + mlKitException?.errorCode,
            )
        }
        val stackTraceLogger = Logging.logger
        if (stackTraceLogger.isLoggable(priority)) {
            stackTraceLogger.log(priority, LogFormat.tagOf(analyzer), LogFormat.asLog(e))
        }
    }

    /**
     * Kinds 14 and 15 invoke the mapper or dispatcher with the result. Kinds 24 and 25 pass the
     * handler and result to static helpers on CredentialProviderPlayServicesImpl. Kinds 26 to 28
     * and any other kind invoke target as a HiddenActivityResultHandler.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            14 -> (target as AdMapperLambda).invoke(result)
            15 -> (target as CallbackDispatcher).invoke(result)
            24 -> CredentialProviderPlayServicesImpl.`$r8$lambda$KkkjfkO_ppPgKkxx_IfBnKmqAeg`(target as CredentialResultHandler, result)
            25 -> CredentialProviderPlayServicesImpl.`$r8$lambda$wBiSTxUbOhG0ep8ucfM6ivfiSz8`(target as CredentialStatusHandler, result)
            26 -> (target as HiddenActivityResultHandler).invoke(result)
            27 -> (target as HiddenActivityResultHandler).invoke(result)
            28 -> (target as HiddenActivityResultHandler).invoke(result)
            else -> (target as HiddenActivityResultHandler).invoke(result)
        }
    }
}
