/*
 * Adapts one object to many callback interfaces: most overrides cast the stored delegate to the
 * type they expect and forward the call. Overrides with several meanings branch on the kind tag to
 * choose the delegate type and the action. Tag and delegate are fixed at construction and must
 * agree; a mismatched pair fails with a ClassCastException at the first call, not at construction.
 * The class keeps no state beyond these two values, so calls need no particular order.
 */
package callbacks

import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteStatement
import android.os.Bundle

import androidx.fragment.app.FragmentResultListener

import com.amazon.aps.ads.Aps
import com.amazon.aps.ads.activity.ApsInterstitialActivity
import com.amazon.aps.ads.listeners.ApsInitializationListener
import com.amazon.aps.ads.util.ApsMraidHandler
import com.amazon.aps.shared.util.ApsAsyncUtil
import com.amazon.aps.shared.util.ApsResult
import com.amazon.device.ads.AdRegistration
import com.amazon.device.ads.DTBMRAIDCloseButtonListener
import com.google.android.gms.ads.mediation.customevent.CustomEventNativeListener
import com.google.android.gms.internal.ads.Ns_2
import com.google.android.gms.internal.ads.Oc
import com.google.android.play.core.review.ReviewInfo
import com.pubmatic.sdk.common.OpenWrapSDKInitializer
import com.pubmatic.sdk.common.OpenWrapSDKInitializerImpl
import com.pubmatic.sdk.common.cache.POBCacheManager
import com.smartadserver.android.library.mediation.`SASGMACustomEventNative$requestNativeAd$1`
import com.smartadserver.android.library.model.SASNativeAdElement

import bookmarktarget.BookmarksTarget
import collect.SerializerFactory
import collect.SerializerList
import collect.SerializerListBuilder
import coroutines.Deferred
import coroutines.Job
import cursors.TaggedCursorFunction
import dispatch.TaggedHandler
import display.DisplayContext
import extractor.SeekIndex
import extractor.StreamMetadata
import fr.ixvator.features.bookmarks.ui.BookmarksActivity
import fr.ixvator.features.login.LoginArgsHolder
import fr.ixvator.features.mapsearch.ui.compose.MapSearchActivity
import fr.ixvator.features.dalbevia.ui.payment.DalbeViaMethodActivity
import fr.ixvator.features.savedsearchcreation.SavedSearchCreationResult
import functional.TransformFunction
import functions.TaggedFunction
import app.tasks4.ListenableFuture
import futuretransforms.AsyncFunction
import loginentry.LoginEntryPoint
import mapping.ValueMapper
import mediautil.MediaUtil
import messaging.BindRequest
import messaging.WakeLockHolder
import metrics.ClientMetrics
import metrics.LogEventDropReason
import navigator.BookmarksNavigator
import persistence.ClientHealthMetricsStore
import persistence.EventStore
import persistence.SQLiteEventStore
import preview.TextureViewImpl
import processing.SettableFutureHolder
import processing.SurfaceOutputImpl
import providers.ProviderTransform
import resolver.FutureResolver
import scheduling.WorkInitializer
import synchronization.CriticalSection
import tasks.OnCompleteListener
import tasks.Task
import trackselection.SelectorParameters
import trackselection.TrackInfo
import trackselection.TrackInfoFactory
import tracks.TrackGroup
import transforms.FutureTransform
import transport.TransportContext
import units.PackedSize
import uploader.MetricsUploader
import java.util.HashMap
import java.util.concurrent.ScheduledFuture

// One class serves many callback interfaces; `kind` selects which wrapped target a call is forwarded to.
public class TaggedDelegate public constructor (val kind: Int, val delegate: Any) :
  FragmentResultListener,
  DTBMRAIDCloseButtonListener,
  FutureResolver,
  TrackInfoFactory,
  CriticalSection,
  OnCompleteListener,
  ValueMapper,
  SeekIndex,
  AsyncFunction,
  TransformFunction,
  ApsAsyncUtil.ApsExecutionListener,
  ApsAsyncUtil.ApsReturnRunnable,
  POBCacheManager.UserAgentListener,
  SASNativeAdElement.OnClickListener {
  /**
   * Only kind 2 needs the delegate to be an ApsInterstitialActivity; every other kind treats it as
   * an ApsMraidHandler.
   */
  public override fun useCustomButtonUpdated(): Unit {
    when (this.kind) {
      2 -> kotlin.Unit.also { ApsInterstitialActivity.d(this.delegate as ApsInterstitialActivity) }
      else -> kotlin.Unit.also { ApsMraidHandler.e(this.delegate as ApsMraidHandler) }
    }
  }

  /**
   * The FutureTransform result is cast to ListenableFuture, so any other result type throws here.
   */
  public override fun apply(input: Any?): ListenableFuture<out Any?>? =
      (this.delegate as FutureTransform).invoke(input) as ListenableFuture<out Any?>?

  public override fun transform(input: Any?): androidx.camera.lifecycle.c_2 =
      (this.delegate as ProviderTransform).invoke(input) as androidx.camera.lifecycle.c_2

  /**
   * The delegate is passed to ApsAsyncUtil.e without a cast, and its result is returned unchanged.
   */
  public override fun run(): Any? = ApsAsyncUtil.e(delegate)

  /**
   * Kind 16 reacts only to a successful task and ignores a failed one, but a null task throws
   * because of the !!. Any kind other than 16, 18 and 19 cancels the delegate ScheduledFuture with
   * false, which leaves an already running task uninterrupted.
   */
  public override fun onTaskComplete(task: Task?): Unit {
    when (this.kind) {
      16 -> kotlin.Unit.also {
        val activity = (this.delegate as DalbeViaMethodActivity)
        if (task!!.isSuccessful()) {
          // The task result is cast to ReviewInfo and fed straight into the review flow, launched
          // from the same activity.
          activity.reviewManager.launchReviewFlow(activity, task.getResult() as ReviewInfo)
        }
      }
      18 -> kotlin.Unit.also { WakeLockHolder.completeWakefulIntent(this.delegate as android.content.Intent)
           }
      19 -> kotlin.Unit.also { (this.delegate as BindRequest).taskCompletion.trySetResult(null)
           }
      else -> kotlin.Unit.also { (this.delegate as java.util.concurrent.ScheduledFuture<*>).cancel(false) }
    }
  }

  /**
   * Each kind stores or hands off the completer where its delegate can reach it, and returns a
   * fixed descriptive string rather than a computed value.
   */
  public override fun attachCompleter(completer: androidx.concurrent.futures.b): Any? {
    when (this.kind) {
      3 -> {
        val instance = (this.delegate as SettableFutureHolder)
        instance.completer = completer
        // Including the hash code lets the label tell one holder's future from another's.
        return "SettableFuture hashCode: ${instance.hashCode()}"
      }
      4 -> {
        val instance = (this.delegate as SurfaceOutputImpl)
        instance.closeFutureCompleter = completer
        return "SurfaceOutputImpl close future complete"
      }
      5 -> {
        // Kind 5 keeps no field: it registers a TaggedHandler of kind 21 on the Deferred, viewed
        // as a Job, carrying both the completer and the Deferred.
        val instance: Job = (this.delegate as Deferred)
        instance.invokeOnCompletion(TaggedHandler(21, completer, instance))
        return "Deferred.asListenableFuture"
      }
      else -> { val instance = (this.delegate as TextureViewImpl)
           // Unlike kinds 3 and 4, the completer goes through set on nextFrameCompleter rather
           // than a plain field assignment.
           instance.nextFrameCompleter.set(completer)
           return "textureViewImpl_waitForNextFrame" }
    }
  }

  /**
   * The value must be a non-null AdRegistration, or the cast throws before Aps.a is reached.
   */
  public override fun onExecutionCompleted(result: ApsResult<Any>, value: Any?): Unit =
      com.amazon.aps.ads.Aps.a((this.delegate as ApsInitializationListener), result, (value as com.amazon.device.ads.AdRegistration))

  /**
   * The click URL and element are forwarded as received, including when they are null.
   */
  public override fun onNativeAdClick(clickUrl: String?, element: SASNativeAdElement?): Unit =
      `SASGMACustomEventNative$requestNativeAd$1`.c((this.delegate as CustomEventNativeListener), clickUrl,
      element)

  /**
   * A null user agent is forwarded unchanged to the listener.
   */
  public override fun onUserAgentReceived(userAgent: String?): Unit =
      OpenWrapSDKInitializerImpl.b((this.delegate as OpenWrapSDKInitializer.Listener), userAgent)

  /**
   * Density is read on every call, so a changed density applies at once; for example, an input of
   * 8 at density 2.5 gives 20.
   */
  public fun dpToPx(px: Float): Float = px * (this.delegate as DisplayContext).densitySource.density

  /**
   * A packed value of 0 counts as empty and yields null without consulting the wrapped mapper. A
   * null value throws at the cast.
   */
  public override fun mapIfNotEmpty(value: Any?): Any? {
    val instance = (this.delegate as ValueMapper)
    val it: PackedSize = (value as PackedSize)
    if (it.packedValue() == 0L) {
      return null
    }
    return instance.mapIfNotEmpty(it)
  }

  /**
   * Kind 1 ignores both the key and the bundle. Kind 6 acts on a saved-search creation result. Any
   * other kind passes both to a two-argument function and discards what it returns.
   */
  public override fun onFragmentResult(requestKey: String, bundle: Bundle): Unit {
    when (this.kind) {
      1 -> kotlin.Unit.also { (this.delegate as kotlin.jvm.functions.Function0<Any?>).invoke() }
      6 -> {
        val fragmentResult = (this.delegate as fr.ixvator.features.mapsearch.ui.compose.MapSearchActivity)
        // Reading the navigator fails fast when it has not been injected yet.
        fragmentResult.savedSearchCreationNavigator
        // If the bundle has no parcelable under this key, handling stops with no navigation.
        val result: SavedSearchCreationResult? = bundle.getParcelable("SavedSearchCreationDialogFragment.ResultKey")
        if (result == null) return
        // The when is used as a return expression, so it must cover every
        // SavedSearchCreationResult; a new result type needs a branch here.
        return when (result) {
          SavedSearchCreationResult.NavigateToBookmarks -> {
            val navigator: BookmarksNavigator = fragmentResult.bookmarksNavigator
            val tab: BookmarksTarget = BookmarksTarget.SAVED_SEARCHES
            // The intent is built from the navigator's context but started from the activity, and
            // it selects the saved-searches tab through the target_key extra.
            val intent: android.content.Intent = Intent(navigator.context, BookmarksActivity::class.java).putExtra("target_key", tab)
            fragmentResult.startActivity(intent)
          }
          SavedSearchCreationResult.NavigateToBookmarksWithLogin -> {
            val loginLauncher = fragmentResult.loginLauncher
            loginLauncher.launch(LoginArgsHolder(LoginEntryPoint.BOOKMARKS), null)
          }
        }
      }
      else -> return (this.delegate as kotlin.jvm.functions.Function2<String,
           Bundle, Any?>).invoke(requestKey, bundle).let { }
    }
  }

  /**
   * One TrackInfo is built per track, for i from 0 to length minus 1, so an empty group yields an
   * empty list. formatSupport needs at least trackGroup.length entries, or indexing throws.
   */
  public override fun createSampleList(
    rendererIndex: Int,
    trackGroup: TrackGroup,
    formatSupport: IntArray
  ): SerializerList<Any>? {
    val instance = (this.delegate as SelectorParameters)
    val builder: SerializerListBuilder<Any> = SerializerFactory.builder()
    for (i in 0 until trackGroup.length) {
      builder.add(TrackInfo(rendererIndex, trackGroup, i, instance, formatSupport[i]))
    }
    return builder.build()
  }

  /**
   * Multiplying before dividing keeps sub-second precision; for example, 1,500,000 µs at 44,100 Hz
   * gives 66,150 before the bounds check. The bounds passed are 0 and totalSamples minus 1.
   */
  public override fun indexForTimeUs(timeUs: Long): Long {
    val instance = (this.delegate as StreamMetadata)
    var sampleIndex = timeUs
    sampleIndex = (sampleIndex * instance.sampleRate / 1000000L)
    return MediaUtil.constrainValue(sampleIndex, 0L, instance.totalSamples - 1L)
  }

  /**
   * Kind 10 reads dropped-event counts, kind 11 removes expired events, and kind 12 clears the
   * counts and stamps the upload time. Any other kind passes each TransportContext returned by
   * inTransaction to the scheduler's C with 1 and false.
   */
  public override fun executeDbTask(): Any? {
    when (this.kind) {
      10 -> {
        val dataSource = ((this.delegate as ClientHealthMetricsStore) as SQLiteEventStore)
        // The map and the Oc are created fresh on every call, so nothing read by the cursor
        // function carries over between calls.
        val eventKeyToLength: HashMap<String,
             Int?> = HashMap()
        val dimensions: Oc = Oc(14, false)
        dimensions.b_4 = null
        dimensions.c = java.util.ArrayList()
        dimensions.d = null
        dimensions.e = ""
        val log: SQLiteDatabase = dataSource.getDb()
        log.beginTransaction()
        try {
          val cursor: Cursor = log.rawQuery(
              "SELECT log_source, reason, events_dropped_count FROM log_event_dropped", arrayOf<String>())
          val stats: ClientMetrics = SQLiteEventStore.tryWithCursor(cursor,
              TaggedCursorFunction(dataSource, eventKeyToLength, dimensions, 6)) as ClientMetrics
          // The transaction is marked successful only after the cursor function has returned; if
          // it throws, endTransaction in finally commits nothing.
          log.setTransactionSuccessful()
          return stats
        } finally {
          log.endTransaction()
        }
      }
      11 -> {
        val eventStore = ((this.delegate as EventStore) as SQLiteEventStore)
        // The cutoff is now minus the clean-up age; for example, a time of 1,000,000 ms and an age
        // of 600,000 give 400,000.
        val newTimeLimit: Long = eventStore.wallClock.getTime() - eventStore.config.eventCleanUpAge
        val log: SQLiteDatabase = eventStore.getDb()
        log.beginTransaction()
        try {
          val timeLimit: Array<String> = arrayOf(newTimeLimit.toString())
          val cursor: Cursor = log.rawQuery(
              "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
              timeLimit)
          // Drops are recorded per transport inside the same transaction as the delete, so the
          // counts and the deletion commit or roll back together.
          try {
            while (cursor.moveToNext()) {
              val count: Int = cursor.getInt(0)
              val transport: String? = cursor.getString(1)
              eventStore.recordLogEventDropped(count, LogEventDropReason.MESSAGE_TOO_OLD, transport)
            }
          } finally {
            cursor.close()
          }
          // The delete uses the same cutoff and the same strict less-than as the count query, so
          // the deleted rows are exactly those just counted.
          val numberOfEventsDeleted: Int = log.delete("events", "timestamp_ms < ?", timeLimit)
          log.setTransactionSuccessful()
          return numberOfEventsDeleted
        } finally {
          log.endTransaction()
        }
      }
      12 -> {
        val metricsStore = (((this.delegate as MetricsUploader).clientHealthMetricsStore as ClientHealthMetricsStore) as SQLiteEventStore)
        val log: SQLiteDatabase = metricsStore.getDb()
        log.beginTransaction()
        try {
          val clearMetricsStatement: SQLiteStatement = log.compileStatement("DELETE FROM log_event_dropped")
          clearMetricsStatement.execute()
          // The current time is joined into the SQL text as a number instead of being bound as a
          // parameter.
          val clearLatencyMetricsStatement: SQLiteStatement = log.compileStatement(
              "UPDATE global_log_event_state SET last_metrics_upload_ms=" + metricsStore.wallClock.getTime())
          clearLatencyMetricsStatement.execute()
          log.setTransactionSuccessful()
        } finally {
          log.endTransaction()
        }
        // Kind 12 has no meaningful result, so the caller always gets null.
        return null
      }
      else -> {
        val forceCloseFuture = (this.delegate as WorkInitializer)
        ((forceCloseFuture.store as EventStore) as SQLiteEventStore).inTransaction(TaggedFunction(17)).let { forEach ->
           for (element in forEach as Iterable<TransportContext>) {
             (forceCloseFuture.scheduler as Ns_2).C(element, 1, false)
           }
        }
        return null
      }
    }
  }
}
