/*
 * A Runnable that carries one int argument to a target chosen by kind, so a single class can post
 * many small callbacks. Kind 0 smooth-scrolls a RecyclerView, 1 fetches a config snapshot with
 * retries, 2 logs a navigation count, 3 and 4 forward a window visibility, 5 forwards an audio
 * focus change, 6 sends an event for a slot, 7 queues an index update, 8 selects a position, and
 * any other value notifies a page callback. The kind must agree with the runtime type of target,
 * or run throws ClassCastException.
 */
package androidx.viewpager2.widget;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Looper;

import androidx.recyclerview.widget.CommandQueue;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.AudioFocusHost;
import com.google.android.gms.internal.ads.CctHost;
import com.google.android.gms.internal.ads.CctLogBuilder;
import com.google.android.gms.internal.ads.CctLogger;
import com.google.android.gms.internal.ads.ConfigFetcher;
import com.google.android.gms.internal.ads.ConfigLoader;
import com.google.android.gms.internal.ads.ConfigSnapshot;
import com.google.android.gms.internal.ads.EventAction;
import com.google.android.gms.internal.ads.EventSink;
import com.google.android.gms.internal.ads.HandlerWrapper;
import com.google.android.gms.internal.ads.IndexUpdate;
import com.google.android.gms.internal.ads.IndexedTask;
import com.google.android.gms.internal.ads.LogTags;
import com.google.android.gms.internal.ads.Preconditions;
import com.google.android.gms.internal.ads.RelayOwner;
import com.google.android.gms.internal.ads.SlotEntry;
import com.google.android.gms.internal.ads.SlotHost;
import com.google.android.gms.internal.ads.StateRelay;
import com.google.android.gms.internal.ads.VisibilityHolder;
import com.google.android.gms.internal.ads.VisibilityHost;
import com.google.android.gms.internal.ads.VisibilityListener;

import java.util.concurrent.Future;

import app.paging.PageCallback;
import app.selection.SelectionHandler;

public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run; any value outside 0 to 8 falls through to the page callback
     * branch.
     */
    public final int kind;
    /**
     * The receiver of the call; each branch casts it to its own type.
     */
    public final Object target;
    /**
     * The single int argument: a position, attempt number, count, visibility, focus change, slot
     * or index, depending on kind.
     */
    public final int value;

    /**
     * Builds a kind-6 task that sends an event for the given slot of slotHost.
     */
    public DispatchTask(SlotHost slotHost, int value, boolean z) {
        this.kind = 6;
        this.target = slotHost;
        this.value = value;
    }

    /**
     * Builds a kind-0 task that scrolls the pager's RecyclerView to the value position.
     */
    public DispatchTask(int value, PagerRecyclerView pagerRecyclerView) {
        this.kind = 0;
        this.value = value;
        this.target = pagerRecyclerView;
    }

    /**
     * General form used for every other kind, including each step of the kind-1 retry chain.
     */
    public DispatchTask(Object target, int value, int kind) {
        this.kind = kind;
        this.value = value;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        boolean z = false;
        switch (kind) {
            case 0:
                ((RecyclerView) this.target).smoothScrollToPosition(value);
                return;
            case 1:
                {
                    int attempt = value;
                    ConfigLoader loader = (ConfigLoader) this.target;
                    // Later attempts wait one more second each before fetching again
                    if (attempt > 0) {
                        try {
                            // An interrupt only shortens the wait; the fetch still runs
                            // afterwards.
                            Thread.sleep(attempt * 1000);
                        } catch (InterruptedException e) {}
                    }
                    ConfigSnapshot snapshot;
                    // Any failure while reading package info or fetching leaves a null snapshot,
                    // which the retry check below treats as incomplete.
                    try {
                        Context context = loader.context;
                        PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                        // The app's versionCode is sent as a decimal string together with the
                        // package name.
                        snapshot = ConfigFetcher.fetch(context, context.getPackageName(), Integer.toString(packageInfo.versionCode));
                    } catch (Throwable e) {
                        snapshot = null;
                    }
                    ConfigLoader owner = (ConfigLoader) this.target;
                    // The snapshot is stored even when it is null or incomplete, so the owner
                    // holds the result of the latest attempt.
                    owner.snapshot = snapshot;
                    int current = value;
                    // Retry up to four times while the snapshot is missing or incomplete
                    if (current < 4 && (snapshot == null || !snapshot.hasDigest()
                            || snapshot.getDigest().equals("0000000000000000000000000000000000000000000000000000000000000000")
                            || !snapshot.hasMetadata() || !snapshot.getMetadata().hasTimestamp()
                            || snapshot.getMetadata().getTimestamp() == -2L)) {
                        // Trace: attempts 0 to 3 may reschedule, so at most five fetches run, and
                        // attempt 4 stores its result and stops.
                        int next = current + 1;
                        // No new attempt is queued once the owner is no longer active.
                        if (owner.active) {
                            Future future = owner.executor.submit(new DispatchTask(owner, next, 1));
                            if (next == 0) {
                                owner.pendingTask = future;
                            }
                        }
                    }
                    return;
                }
            case 2:
                {
                    CctHost host = (CctHost) this.target;
                    int navigations = value;
                    CctLogger logger = host.logger;
                    // Without a logger, the navigation count is dropped.
                    if (logger != null) {
                        CctLogBuilder entry = logger.newEntry();
                        entry.put("action", "cct_nav");
                        entry.put("cct_navs", String.valueOf(navigations));
                        entry.log();
                    }
                    return;
                }
            case 3:
                {
                    VisibilityHost host = (VisibilityHost) this.target;
                    int visibility = value;
                    VisibilityListener listener = host.listener;
                    // With a null listener, the visibility change is dropped.
                    if (listener != null) {
                        listener.onWindowVisibilityChanged(visibility);
                    }
                    return;
                }
            case 4:
                {
                    VisibilityHolder holder = (VisibilityHolder) this.target;
                    int visibility = value;
                    VisibilityListener listener = holder.listener;
                    if (listener != null) {
                        listener.onWindowVisibilityChanged(visibility);
                    }
                    return;
                }
            case 5:
                {
                    AudioFocusHost host = (AudioFocusHost) this.target;
                    int focusChange = value;
                    // focusListener is used without a null check, so it has to be set before this
                    // task runs.
                    host.focusListener.onAudioFocusChange(focusChange);
                    return;
                }
            case 6:
                {
                    SlotHost host = (SlotHost) this.target;
                    int slot = value;
                    int slotIndex = ((SlotEntry) host.slots[slot].entry).index;
                    EventSink sink = host.eventSink;
                    sink.send(sink.createEventTime(), 1033, new EventAction(24));
                    return;
                }
            case 7:
                {
                    StateRelay relay = (StateRelay) this.target;
                    int newValue = value;
                    String tag = LogTags.TAG;
                    CommandQueue queue = ((RelayOwner) relay.owner).player.commandQueue;
                    IndexUpdate update = new IndexUpdate(newValue);
                    HandlerWrapper callerHandler = (HandlerWrapper) queue.callerHandler;
                    // This branch has to run on the looper of the queue's caller handler;
                    // checkState fails on any other thread.
                    Preconditions.checkState(Looper.myLooper() == callerHandler.handler.getLooper() ? true : z);
                    // The update is counted as pending before it is posted to the worker handler.
                    queue.pendingCount++;
                    IndexedTask task = new IndexedTask(17, queue, update);
                    ((HandlerWrapper) queue.worker).post(task);
                    Integer lastValue = (Integer) queue.lastValue;
                    // The new value is also applied on this thread right after posting, without
                    // waiting for the worker.
                    queue.applyValue(newValue);
                    return;
                }
            case 8:
                ((SelectionHandler) this.target).select(value);
                return;
            default:
                {
                    // Default branch for any kind outside 0 to 8; with a null callback, the
                    // position is dropped.
                    PageChangeDispatcher dispatcher = (PageChangeDispatcher) this.target;
                    int position = value;
                    PageCallback callback = (PageCallback) dispatcher.callback;
                    if (callback != null) {
                        callback.onPositionChanged(position);
                    }
                    return;
                }
        }
    }
}
