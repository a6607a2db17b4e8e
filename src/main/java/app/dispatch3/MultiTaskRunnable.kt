/*
 * Runs one of fifteen jobs on a single target picked by tag. The jobs include persisting crash-key
 * entries, cancelling or flagging, running pending callbacks, diffing content-capture semantics,
 * loading emoji font metadata and feeding a render loop. Tags 0 through 13 have their own
 * branches, and any other value calls execute on a DecodingTask. Tag 0 consumes the marked entries
 * that DispatchRunnable's last branch merges, copying them under the CloseButtonContent's lock and
 * writing outside it. Tag 5 walks maps by their packed metadata words in three passes: keys that
 * vanished, TEXT that appeared or changed, then rebuilding the previous map from the current one.
 */
package app.dispatch3

import android.os.Handler
import android.os.Looper
import android.os.Trace
import androidx.activity.FullyDrawnReporter
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.E_2
import androidx.compose.ui.platform.c1_2
import androidx.compose.ui.platform.d1_2
import androidx.lifecycle.W_2
import androidx.lifecycle.w_2
import capture.CaptureEvent
import capture.CaptureEventType
import fr.ixvator.common.utils.CollectionUtils
import coordination.SyncCoordinator
import decoding.DecodingTask
import decoding.RenderLoop
import emojimetadata.EmojiMetadataRepo
import errors.Exceptions
import execution.TaskExecutor
import executors.SerialExecutor
import fontsupport.FontFiles
import forms.FormsRepository
import functions.Action
import handlerdispatch.IndexedCallback
import indexedtasks.IndexedTask
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference
import jobs.CancellableJob
import metadatareading.MetadataReader
import semantics.SemanticsKey
import semantics.SemanticsKeys
import text.StyledText
import tracecompat.TraceSupport
import tracing.TraceNames
import typefaces.TypefaceFactory
import units.Signal

/**
 * Runs one of several small tasks, chosen by [tag], on [target].
 */
class MultiTaskRunnable(
    val tag: Int,
    val target: Any?,
) : Runnable {

    /**
     * Builds an emoji metadata repo from the loader's font and reports the result to h under lock
     * d, or reports the failure there; it returns at once if h is already null.
     */
    private fun loadMetadata() {
        val loader = target as androidx.emoji2.text.q_2
        synchronized(loader.d) {
            // h is read again when reporting, and the ?. there skips the callback if it became
            // null after this check.
            if (loader.h == null) {
                return
            }
        }
        try {
            val info = loader.c()
            val resultCode = info.resultCode
            if (resultCode == 2) {
                synchronized(loader.d) {
                }
            }
            // Only result code 0 continues; code 1, for example, throws with a message ending in
            // (1), and the outer catch passes that to onFailed.
            if (resultCode != 0) {
                throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
            }
            // Three trace sections nest here: buildTypeface around the whole build, with
            // createFromFontInfo and MetadataRepo.create inside it. Each catch ends its own
            // section before rethrowing, so every begin is matched on the failure path too.
            val repo = try {
                TraceSupport.tagMethod
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                val context = loader.a
                val fonts = arrayOf(info)
                TypefaceFactory.builder
                Trace.beginSection(TraceNames.sectionName("TypefaceCompat.createFromFontInfo"))
                val typeface = try {
                    TypefaceFactory.builder.createFromFonts(context, fonts, 0)
                } catch (e: Throwable) {
                    Trace.endSection()
                    throw e
                }
                Trace.endSection()
                // A null mapped buffer or a null typeface fails the load with Unable to open file,
                // after the inner section has already ended.
                val buffer = FontFiles.mapFile(loader.a, info.uri)
                if (buffer == null || typeface == null) {
                    throw RuntimeException("Unable to open file.")
                }
                val created = try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create")
                    EmojiMetadataRepo(typeface, MetadataReader.read(buffer))
                } catch (e: Throwable) {
                    TraceSupport.tagMethod
                    Trace.endSection()
                    throw e
                }
                Trace.endSection()
                created
            } catch (e: Throwable) {
                TraceSupport.tagMethod
                Trace.endSection()
                throw e
            }
            // Ends the outer buildTypeface section on the success path.
            Trace.endSection()
            // The try also covers onLoaded and the first b(), so a throw from either reaches
            // onFailed, and b() then runs again.
            synchronized(loader.d) {
                loader.h?.onLoaded(repo)
            }
            loader.b()
        } catch (t: Throwable) {
            synchronized(loader.d) {
                loader.h?.onFailed(t)
            }
            loader.b()
        }
    }

    override fun run() {
        when (tag) {
            0 -> (target as CloseButtonContent).also { t ->
                val pending = t.pendingWrite as AtomicReference<Any?>
                // The snapshot stays null unless the mark is found set, and a null snapshot means
                // nothing is written.
                var snapshot: Map<String, String>? = null
                pending.set(null)
                synchronized(t) {
                    // Only a marked reference is copied; without the mark, nothing was merged
                    // since the last copy, and the branch ends without writing.
                    if ((t.entriesRef as AtomicMarkableReference<*>).isMarked) {
                        val reference = (t.entriesRef as AtomicMarkableReference<*>).reference as FindLabelContinuation
                        synchronized(reference) {
                            // The HashMap copy is taken under the entries object's own lock and
                            // wrapped as unmodifiable, so the write below sees a fixed snapshot
                            // even if merges resume.
                            snapshot = Collections.unmodifiableMap(HashMap(reference.entries))
                        }
                        val ref = t.entriesRef as AtomicMarkableReference<Any?>
                        // The mark is cleared in the same locked block as the copy, so a merge
                        // that lands afterwards sets it again for a later run.
                        ref.set(ref.reference as FindLabelContinuation, false)
                    }
                }
                // The store write runs outside both locks, passing the repository id, the snapshot
                // and t.internal.
                snapshot?.let { snap ->
                    (t.owner as FormsRepository).run {
                        (store as DashboardStatsSource).writeMap(id as String, snap, t.internal)
                    }
                }
            }

            // A null target makes this a no-op through the ?. call.
            1 -> (target as CancellableJob?)?.cancel(null)
            2 -> (target as AtomicBoolean).set(true)
            3 -> (target as Action).invoke()
            4 -> {
                val coordinator = target as SyncCoordinator
                val executor = coordinator.executor as TaskExecutor
                val task = IndexedTask(13, coordinator)
                (executor as SerialExecutor).execute(task)
            }

            // Nothing happens when e() returns false. Otherwise the three scans below run in
            // order, and m and n are reset at the end.
            5 -> (target as AndroidContentCaptureManager).also { mgr ->
                val clean = mgr.e()
                val prev = mgr.l
                val curr = mgr.a
                if (clean) {
                    curr.u(true)

                    // The maps keep one metadata byte per slot, eight to a word;
                    // a byte below 0x80 marks a slot in use.
                    val prevKeys = prev.keys
                    val prevMetadata = prev.metadata
                    // Groups run from 0 to size - 2; a metadata array of one word gives -1, and
                    // the scan is skipped.
                    val prevLast = prevMetadata.size - 2
                    if (prevLast >= 0) {
                        var group = 0
                        while (true) {
                            var word = prevMetadata[group]
                            // A word that fails this mask test is skipped as a whole, without
                            // visiting its bytes.
                            if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                // Full groups visit 8 slots and the last group 7. For group <
                                // prevLast the difference is negative, inv() is non-negative and
                                // ushr 31 gives 0; for group == prevLast, 0.inv() is -1 and ushr
                                // 31 gives 1.
                                val slots = 8 - ((group - prevLast).inv() ushr 31)
                                for (slot in 0 until slots) {
                                    if ((word and 0xffL) < 128L) {
                                        // The slot index is group * 8 + slot; group 2, slot 3
                                        // reads key 19.
                                        val key = prevKeys[(group shl 3) + slot]
                                        // A key that is in prev but missing from d() gets one
                                        // VIEW_DISAPPEAR event carrying k, and
                                        // h.d(Signal.INSTANCE) is called once for each such key.
                                        if (!mgr.d().contains(key)) {
                                            mgr.d.add(CaptureEvent(key, mgr.k, CaptureEventType.VIEW_DISAPPEAR, null))
                                            mgr.h.d(Signal.INSTANCE)
                                        }
                                    }
                                    // Shifting by 8 brings the next slot's metadata byte into the
                                    // low byte tested above.
                                    word = word shr 8
                                }
                                // Only the last group has fewer than 8 slots, so leaving here ends
                                // the scan.
                                if (slots != 8) {
                                    break
                                }
                            }
                            if (group == prevLast) {
                                break
                            }
                            group++
                        }
                    }

                    // The disappear scan above reads d() before g is called; the text scan below
                    // reads it after.
                    mgr.g(curr.semanticsOwner.a(), mgr.m)
                    val map = mgr.d()
                    val mapKeys = map.keys
                    val mapMetadata = map.metadata
                    val mapLast = mapMetadata.size - 2
                    if (mapLast >= 0) {
                        var group = 0
                        while (true) {
                            var word = mapMetadata[group]
                            if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                val slots = 8 - ((group - mapLast).inv() ushr 31)
                                for (slot in 0 until slots) {
                                    if ((word and 0xffL) < 128L) {
                                        val key = mapKeys[(group shl 3) + slot]
                                        // old is the previous entry for the key and is null when
                                        // the key is new.
                                        val old = prev.get(key) as c1_2?
                                        val entry = map.get(key) as d1_2?
                                        val node = if (entry != null) entry.a else null
                                        // Every key of d() must map to a d1_2 with a non-null
                                        // node, or the scan stops with no value for specified key.
                                        if (node == null) {
                                            throw Exceptions.exceptionOf("no value for specified key")
                                        }
                                        val id = node.id
                                        val properties = node.config.properties
                                        // A new key reports its TEXT value without comparing; a
                                        // known key reports only when the first TEXT element
                                        // differs from the previous one.
                                        if (old == null) {
                                            val propertyKeys = properties.keys
                                            val propertyMetadata = properties.metadata
                                            val propertyLast = propertyMetadata.size - 2
                                            if (propertyLast >= 0) {
                                                var propertyGroup = 0
                                                while (true) {
                                                    var propertyWord = propertyMetadata[propertyGroup]
                                                    if (((propertyWord.inv() shl 7) and propertyWord and -0x7f7f7f7f7f7f7f80L)
                                                        != -9187201950435737472L
                                                    ) {
                                                        val propertySlots = 8 - ((propertyGroup - propertyLast).inv() ushr 31)
                                                        var propertySlot = 0
                                                        // This walk advances with an explicit counter but
                                                        // visits the same slots as the for loops, with the
                                                        // same 8 and 7 slot counts.
                                                        while (propertySlot < propertySlots) {
                                                            if ((propertyWord and 0xffL) < 128L) {
                                                                val property = propertyKeys[(propertyGroup shl 3) + propertySlot] as SemanticsKey
                                                                val textKey = SemanticsKeys.TEXT
                                                                // Only the TEXT property leads to a call; other
                                                                // semantics keys are passed over.
                                                                if (property == textKey) {
                                                                    var value: Any? = properties.get(textKey)
                                                                    if (value == null) {
                                                                        value = null
                                                                    }
                                                                    // When the TEXT list is missing, the value passed is
                                                                    // null, and Kotlin's toString on a null receiver
                                                                    // yields the string "null", which is what h
                                                                    // receives.
                                                                    val list = value as List<*>?
                                                                    mgr.h(
                                                                        id,
                                                                        (if (list != null) CollectionUtils.firstOrNull(list) as StyledText? else null)
                                                                            .toString()
                                                                    )
                                                                }
                                                            }
                                                            propertySlot++
                                                            propertyWord = propertyWord shr 8
                                                        }
                                                        if (propertySlots != 8) {
                                                            break
                                                        }
                                                    }
                                                    if (propertyGroup == propertyLast) {
                                                        break
                                                    }
                                                    propertyGroup++
                                                }
                                            }
                                        } else {
                                            val propertyKeys = properties.keys
                                            val propertyMetadata = properties.metadata
                                            val propertyLast = propertyMetadata.size - 2
                                            if (propertyLast >= 0) {
                                                var propertyGroup = 0
                                                while (true) {
                                                    var propertyWord = propertyMetadata[propertyGroup]
                                                    if (((propertyWord.inv() shl 7) and propertyWord and -0x7f7f7f7f7f7f7f80L)
                                                        != -9187201950435737472L
                                                    ) {
                                                        val propertySlots = 8 - ((propertyGroup - propertyLast).inv() ushr 31)
                                                        for (propertySlot in 0 until propertySlots) {
                                                            if ((propertyWord and 0xffL) < 128L) {
                                                                val property = propertyKeys[(propertyGroup shl 3) + propertySlot] as SemanticsKey
                                                                val textKey = SemanticsKeys.TEXT
                                                                if (property == textKey) {
                                                                    // The previous TEXT is read from old.a's properties
                                                                    // in the same way as the new value.
                                                                    var oldValue: Any? = old.a.properties.get(textKey)
                                                                    if (oldValue == null) {
                                                                        oldValue = null
                                                                    }
                                                                    val oldList = oldValue as List<*>?
                                                                    val textBefore =
                                                                        if (oldList != null) CollectionUtils.firstOrNull(oldList) as StyledText? else null
                                                                    var newValue: Any? = properties.get(textKey)
                                                                    if (newValue == null) {
                                                                        newValue = null
                                                                    }
                                                                    val newList = newValue as List<*>?
                                                                    val textAfter: StyledText?
                                                                    if (newList != null) {
                                                                        textAfter = CollectionUtils.firstOrNull(newList) as StyledText?
                                                                    } else {
                                                                        textAfter = null
                                                                    }
                                                                    // The comparison uses StyledText equality: two nulls
                                                                    // make no call, and a change to null passes the
                                                                    // string "null".
                                                                    if (textBefore != textAfter) {
                                                                        mgr.h(id, textAfter.toString())
                                                                    }
                                                                }
                                                            }
                                                            propertyWord = propertyWord shr 8
                                                        }
                                                        if (propertySlots != 8) {
                                                            break
                                                        }
                                                    }
                                                    if (propertyGroup == propertyLast) {
                                                        break
                                                    }
                                                    propertyGroup++
                                                }
                                            }
                                        }
                                    }
                                    word = word shr 8
                                }
                                if (slots != 8) {
                                    break
                                }
                            }
                            if (group == mapLast) {
                                break
                            }
                            group++
                        }
                    }

                    // prev is emptied and refilled from d() only after both scans, because both
                    // scans read its old entries.
                    prev.clear()
                    val map2 = mgr.d()
                    val map2Keys = map2.keys
                    val map2Values = map2.values
                    val map2Metadata = map2.metadata
                    val map2Last = map2Metadata.size - 2
                    if (map2Last >= 0) {
                        var group = 0
                        while (true) {
                            var word = map2Metadata[group]
                            if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                val slots = 8 - ((group - map2Last).inv() ushr 31)
                                for (slot in 0 until slots) {
                                    if ((word and 0xffL) < 128L) {
                                        val index = (group shl 3) + slot
                                        val key = map2Keys[index]
                                        val new = map2Values[index] as d1_2
                                        // Each current entry is stored in prev as a c1_2 built
                                        // from its node and d().
                                        prev.put(key, c1_2(new.a, mgr.d()))
                                    }
                                    word = word shr 8
                                }
                                if (slots != 8) {
                                    break
                                }
                            }
                            if (group == map2Last) {
                                break
                            }
                            group++
                        }
                    }
                    // m and n are reset last, once prev matches the current map.
                    mgr.m = c1_2(curr.semanticsOwner.a(), mgr.d())
                    mgr.n = false
                }
            }

            6 -> (target as androidx.activity.l).also { l ->
                val pending = l.b
                if (pending != null) {
                    // b runs once and is cleared only afterwards; if it throws, b stays set and
                    // the next run calls it again.
                    pending.run()
                    l.b = null
                }
            }

            7 -> (target as FullyDrawnReporter).also { ctx ->
                synchronized(ctx.c) {
                    // Under lock c, e is always cleared, but b is invoked and a() called only when
                    // d is 0 and f is false; for example, a d of 1 skips both calls.
                    ctx.e = false
                    if (ctx.d == 0 && !ctx.f) {
                        ctx.b.invoke()
                        ctx.a()
                    }
                }
            }

            8 -> (target as AndroidComposeView).also { view ->
                view.U1 = false
                // O1 must be non-null here or !! throws.
                val event = view.O1!!
                if (event.actionMasked != 10) {
                    throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.")
                }
                view.I(event)
            }

            9 -> (target as E_2).also { w ->
                Trace.beginSection("measureAndLayout")
                // Each section ends in finally, so the trace stays balanced when a call throws,
                // and O is reset to false only when both calls return normally.
                try {
                    w.g.u(true)
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    w.e()
                } finally {
                    Trace.endSection()
                }
                w.O = false
            }

            10 -> loadMetadata()

            11 -> (target as W_2).also { lo ->
                val reg = lo.f
                // ON_PAUSE goes out only when b is 0, and ON_STOP only when a is 0 and c is set.
                // With a and b both 0, both events go out, pause first; with b of 1 and c still
                // false, nothing is sent.
                if (lo.b == 0) {
                    lo.c = true
                    reg.f(w_2.ON_PAUSE)
                }
                if (lo.a == 0 && lo.c) {
                    reg.f(w_2.ON_STOP)
                    lo.d = true
                }
            }

            12 -> com.batch.android.i1.d_2.a(target as com.batch.android.i1.d_2)
            13 -> (target as RenderLoop).also { t ->
                val sem = t.semaphore
                val sink = t.sink
                // Without a sink, the semaphore is never touched and nothing is submitted.
                if (sink != null) {
                    var acquired = false
                    try {
                        // The permit is released in finally only once it was acquired; an
                        // interrupted acquire keeps the interrupt status and nothing is submitted.
                        sem.acquire()
                        acquired = true
                        // The source's current value is submitted while the permit is held, so the
                        // number of overlapping submits is limited by the semaphore's permits.
                        sink.submit(t.source.current())
                        // The main-thread post happens only when both POST_RESULTS and this loop's
                        // postToMain are true. The Handler and IndexedCallback are created the
                        // first time they are needed and reused after that.
                        if (RenderLoop.POST_RESULTS && t.postToMain) {
                            if (t.mainHandler == null) {
                                t.mainHandler = Handler(Looper.getMainLooper())
                                t.mainCallback = IndexedCallback(8, t)
                            }
                            t.mainHandler!!.post(t.mainCallback)
                        }
                    } catch (ignored: InterruptedException) {
                        Thread.currentThread().interrupt()
                    } finally {
                        if (acquired) {
                            sem.release()
                        }
                    }
                }
            }

            else -> (target as DecodingTask).execute()
        }
    }
}
