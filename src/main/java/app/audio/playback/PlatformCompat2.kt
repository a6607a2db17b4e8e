/*
 * Gathers direct calls to framework APIs, several of them from recent Android releases, behind
 * static helpers. Some add handling: EdgeEffect calls fall back to older methods when they throw,
 * job stop reasons are mapped into a range, font weight is adjusted, and some helpers check the
 * SDK level first. The translation helpers work as a pair. buildTranslationRequests turns
 * semantics-node text into ViewTranslationRequests keyed by virtual id.
 * applyTranslationResponsesOnMain takes the responses back on the main thread and feeds each
 * translated text to that node's set-text action.
 */
package app.audio.playback

import android.app.job.JobParameters
import android.content.Context
import android.content.res.Configuration
import android.graphics.Canvas
import android.graphics.NinePatch
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.RenderNode
import android.graphics.Typeface
import android.graphics.fonts.Font
import android.location.Location
import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioTrack
import android.media.MediaFormat
import android.os.Build
import android.os.Looper
import android.util.LongSparseArray
import android.view.translation.TranslationRequestValue
import android.view.translation.ViewTranslationRequest
import android.view.translation.ViewTranslationResponse
import android.widget.EdgeEffect
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager
import androidx.compose.ui.platform.d1_2
import androidx.compose.ui.platform.r1_2
import app.adoptions.login.AdOptionsLoginRepository
import app.autofill.AutofillDispatcher
import app.collections.ListJoiner
import app.dispatch4.ZalraRixViewModel
import app.functions.SingleArgFunction
import app.offload.OffloadInfoBuilder
import app.parsers.DispatchAdapter
import app.semantics.ActionEntry
import app.semantics.ActionKeys
import app.semantics.PropertyKeys
import app.tasks3.DispatchingRunnable
import app.text.CharSequenceText
import app.ui4.AddressLabels
import java.util.function.Consumer

/**
 * Direct calls to newer Android framework APIs.
 */
object PlatformCompat2 {

    /** Creates an EdgeEffect, falling back to the single-argument constructor if the other one fails. */
    @JvmStatic
    fun createEdgeEffect(context: Context): EdgeEffect {
        // The two-argument constructor only exists from API 31. Catching Throwable also catches
        // NoSuchMethodError, so older platforms get the plain constructor.
        return try {
            EdgeEffect(context, null)
        } catch (e: Throwable) {
            EdgeEffect(context)
        }
    }

    /** Applies translated text to the mapped semantics nodes. */
    @JvmStatic
    fun applyTranslationResponses(
        captureManager: AndroidContentCaptureManager,
        translatedViews: LongSparseArray<*>
    ) {
        // An entry with no response, no text value, no mapped node or no semantics node is skipped
        // on its own; the loop carries on with the next entry.
        for (i in 0 until translatedViews.size()) {
            val virtualChildId = translatedViews.keyAt(i)
            val response = translatedViews.get(virtualChildId) as ViewTranslationResponse? ?: continue
            val text = response.getValue("android:text")?.text ?: continue
            // Virtual ids are Long keys, but the node map is indexed by Int, so the id is narrowed
            // with toInt before the lookup.
            val node = captureManager.d().b(virtualChildId.toInt()) as d1_2? ?: continue
            val semanticsNode = node.a ?: continue
            val key = ActionKeys.SET_TEXT
            // Only nodes whose config holds a SET_TEXT action receive the translated text, which
            // is wrapped as CharSequenceText before the action is invoked.
            val setTextAction = semanticsNode.config.values.get(key)
            if (setTextAction != null) {
                val action = (setTextAction as ActionEntry).action as SingleArgFunction?
                if (action != null) {
                    action.invoke(CharSequenceText(text.toString()))
                }
            }
        }
    }

    /** Canvas.drawGlyphs(IntArray, int, float[], int, int, Font, Paint). */
    @JvmStatic
    fun drawGlyphsCompat(
        canvas: Canvas,
        glyphIds: IntArray,
        glyphIdsOffset: Int,
        positions: FloatArray,
        positionsOffset: Int,
        glyphCount: Int,
        font: Font,
        paint: Paint
    ) {
        canvas.drawGlyphs(
            glyphIds, glyphIdsOffset, positions, positionsOffset, glyphCount, font, paint
        )
    }

    /** Canvas.drawPatch(NinePatch, Rect, Paint). */
    @JvmStatic
    fun drawPatchRect(canvas: Canvas, ninePatch: NinePatch, dst: Rect?, paint: Paint?) {
        canvas.drawPatch(ninePatch, dst, paint)
    }

    /** Canvas.drawPatch(NinePatch, RectF, Paint). */
    @JvmStatic
    fun drawPatchRectF(canvas: Canvas, ninePatch: NinePatch, dst: RectF?, paint: Paint?) {
        canvas.drawPatch(ninePatch, dst, paint)
    }

    /** EdgeEffect.onPullDistance, falling back to onPull (returning 0) if it fails. */
    @JvmStatic
    fun onPullDistanceCompat(edgeEffect: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
        // When onPullDistance is unavailable, onPull still applies the pull, but the consumed
        // distance is reported as 0.
        return try {
            edgeEffect.onPullDistance(deltaDistance, displacement)
        } catch (e: Throwable) {
            edgeEffect.onPull(deltaDistance, displacement)
            0f
        }
    }

    /** EdgeEffect.getDistance, or 0 if it fails. */
    @JvmStatic
    fun getEdgeDistance(edgeEffect: EdgeEffect): Float {
        return try {
            edgeEffect.distance
        } catch (e: Throwable) {
            0f
        }
    }

    /** Builds the playback offload info for the given format and attributes. */
    @JvmStatic
    fun getOffloadInfo(format: AudioFormat, aa: AudioAttributes, hasVideo: Boolean): DashboardStatsSource {
        // Every result other than NOT_SUPPORTED counts as supported. Gapless is reported only
        // above SDK 32 and only for GAPLESS_SUPPORTED. Example: gapless support on SDK 33 sets
        // both flags true, while the same support on SDK 32 leaves gapless false.
        val offloadSupport = AudioManager.getPlaybackOffloadSupport(format, aa)
        if (offloadSupport == AudioManager.PLAYBACK_OFFLOAD_NOT_SUPPORTED) {
            return DashboardStatsSource.UNSUPPORTED
        }
        val gaplessSupported = Build.VERSION.SDK_INT > 32 && offloadSupport == AudioManager.PLAYBACK_OFFLOAD_GAPLESS_SUPPORTED
        val builder = OffloadInfoBuilder()
        builder.isSupported = true
        builder.isGaplessSupported = gaplessSupported
        builder.hasVideo = hasVideo
        val info = builder.build()
        return info
    }

    /** Returns the job's stop reason, or -512 for values outside 0..15. */
    @JvmStatic
    fun getStopReasonCompat(jobParameters: JobParameters): Int {
        val stopReason = jobParameters.getStopReason()
        // Example: a stop reason of 3 is returned unchanged, while 20 or -1 becomes -512.
        return when (stopReason) {
            in 0..15 -> stopReason
            else -> -512
        }
    }

    /** Location.isMock. */
    @JvmStatic
    fun isMockLocation(location: Location): Boolean = location.isMock

    /** Applies the configuration's font weight adjustment to the typeface, or returns null if none applies. */
    @JvmStatic
    fun adjustTypefaceWeight(configuration: Configuration, targetTypeface: Typeface?): Typeface? {
        // Returns null below SDK 31, when the adjustment is Int.MAX_VALUE or 0, or when no
        // typeface is given. Otherwise the weight passed on is the typeface weight plus the
        // adjustment, bounded by 1 and 1000 through clampInt, and the adjustment is read a second
        // time for that sum. Example: weight 400 with adjustment 300 passes 700.
        return if (Build.VERSION.SDK_INT >= 31) {
            val fontWeightAdjustment = AutofillDispatcher.getFontWeightAdjustment(configuration)
            when (fontWeightAdjustment) {
                Int.MAX_VALUE -> null
                0 -> null
                else -> targetTypeface?.let {
                    Typeface.create(
                        it,
                        AddressLabels.clampInt(
                            it.getWeight() + AutofillDispatcher.getFontWeightAdjustment(configuration),
                            1, 1000
                        ),
                        it.isItalic()
                    )
                }
            }
        } else {
            null
        }
    }

    /** Builds the view translation requests for the given virtual view ids. */
    @JvmStatic
    fun buildTranslationRequests(
        captureManager: AndroidContentCaptureManager,
        virtualViewIds: LongArray,
        info: Consumer<ViewTranslationRequest>
    ) {
        // No request is produced for an id with no mapped node, no semantics node, no TEXT
        // property or a null joined text. A multi-part text list is joined with newline
        // separators.
        for (virtualChildId in virtualViewIds) {
            val node = captureManager.d().b(virtualChildId.toInt()) as d1_2? ?: continue
            val semanticsNode = node.a ?: continue
            // Each request is keyed by the autofill id of captureManager.a together with the
            // semantics node id.
            val builder = ViewTranslationRequest.Builder(captureManager.a.getAutofillId(), semanticsNode.id)
            val text = semanticsNode.config.values.get(PropertyKeys.TEXT) as List<*>? ?: continue
            val charSequence = ListJoiner.join(text, "\n", null, 62) ?: continue
            builder.setValue("android:text", TranslationRequestValue.forText(CharSequenceText(charSequence)))
            info.accept(builder.build())
        }
    }

    /** Applies the translation responses on the main thread (SDK 31+). */
    @JvmStatic
    fun applyTranslationResponsesOnMain(
        captureManager: AndroidContentCaptureManager,
        translatedViews: LongSparseArray<*>
    ) {
        // Below SDK 31 the responses are dropped without being applied.
        if (Build.VERSION.SDK_INT < 31) {
            return
        }
        // Responses are applied at once when the caller is already on the main thread; otherwise
        // the work is posted through captureManager.a.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            applyTranslationResponses(captureManager, translatedViews)
        } else {
            captureManager.a.post(DispatchingRunnable(22, captureManager, translatedViews))
        }
    }

    /**
     * Sets the log session id on the track unless it is the "none" id.
     */
    @JvmStatic
    fun setLogSessionIdCompat(track: AudioTrack, sessionHolder: ZalraRixViewModel) {
        val id = sessionHolder.logSessionId()
        // When the session holder returns the none id, the track is left with whatever log session
        // id it already has.
        if (id != DispatchAdapter.noLogSessionId()) {
            track.setLogSessionId(id)
        }
    }

    /**
     * Sets the log session id on the MediaFormat as a string unless it is the "none" id.
     */
    @JvmStatic
    fun setLogSessionIdFormat(request: AdOptionsLoginRepository, sessionHolder: ZalraRixViewModel) {
        // The id is stored under the MediaFormat key log-session-id in its string form; the cast
        // throws if request.config is not a MediaFormat.
        val id = sessionHolder.logSessionId()
        if (id == DispatchAdapter.noLogSessionId()) {
            return
        }
        (request.config as MediaFormat).setString("log-session-id", id.getStringId())
    }

    /** RenderNode.setRenderEffect(null). */
    @JvmStatic
    fun clearRenderEffectNode(node: RenderNode) {
        node.setRenderEffect(null)
    }

    /** Clears the view's render effect. */
    @JvmStatic
    fun clearRenderEffectView(view: r1_2) {
        view.setRenderEffect(null)
    }
}
