/*
 * Receives AudioTrack stream events and forwards them to one of two owner kinds, chosen by caseId.
 * Case 0 treats target as a CallbackRegistry and acts on its PeriodHolder; any other caseId treats
 * target as a YG and acts on the object in its c field. Every handler first compares the event's
 * track with the track that object holds and ignores any other track. Data requests and tear-downs
 * invoke a dispatch callback only when a listener exists and offload is active; presentation end
 * only sets a flag.
 */
package app.audio.playback;

import android.media.AudioTrack;

import com.google.android.gms.internal.ads.YG;
import com.google.android.gms.internal.ads.ZF;
import com.google.android.gms.internal.ads.ZG_2;
import com.google.android.gms.internal.ads.Zr;
import com.google.android.gms.internal.ads.aH_2;

import dispatch.DispatchCallback;
import app.flow.resume.TargetWrapper;

public final class AudioTrackCallback extends AudioTrack.StreamEventCallback {
    public final int caseId;
    public final Object target;

    public AudioTrackCallback(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * caseId and the target's type must agree, since each branch casts target and a mismatch
     * throws ClassCastException.
     */
    public final void onDataRequest(AudioTrack audioTrack, int i) {
        switch (this.caseId) {
            case 0:
                // The listener, the offload flag and the dispatch callback are checked in turn; if
                // any is missing, the event is dropped silently.
                if (audioTrack.equals(((CallbackRegistry) this.target).owner.audioTrack)) {
                    PeriodHolder periodHolder = ((CallbackRegistry) this.target).owner;
                    TargetWrapper targetWrapper = periodHolder.listener;
                    if (targetWrapper != null && periodHolder.offloadActive) {
                        // The listener's target is cast to ServiceBinder, whose dispatchCallback
                        // receives the notification.
                        DispatchCallback dispatchCallback = ((ServiceBinder) targetWrapper.target).dispatchCallback;
                        if (dispatchCallback != null) {
                            dispatchCallback.dispatch();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            // Runs the same chain of checks as case 0, applied to the fields of the other owner
            // type.
            default:
                ZG_2 audioSink = ((YG) this.target).c;
                if (audioTrack.equals(audioSink.r)) {
                    Zr zr = audioSink.n;
                    if (zr != null && audioSink.P) {
                        ZF zf = ((aH_2) zr.b).E;
                        if (zf != null) {
                            zf.a();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }

    public final void onPresentationEnded(AudioTrack audioTrack) {
        switch (this.caseId) {
            case 0:
                if (audioTrack.equals(((CallbackRegistry) this.target).owner.audioTrack)) {
                    ((CallbackRegistry) this.target).owner.presentationEnded = true;
                    return;
                }
                return;
            default:
                ZG_2 audioSink = ((YG) this.target).c;
                if (audioTrack.equals(audioSink.r)) {
                    // Sets the corresponding flag on the other owner type, again only for the
                    // matching track.
                    audioSink.O = true;
                    return;
                }
                return;
        }
    }

    /**
     * Repeats the onDataRequest logic in both branches, so the owner is notified the same way on
     * tear-down as on a data request.
     */
    public final void onTearDown(AudioTrack audioTrack) {
        switch (this.caseId) {
            case 0:
                if (audioTrack.equals(((CallbackRegistry) this.target).owner.audioTrack)) {
                    PeriodHolder periodHolder = ((CallbackRegistry) this.target).owner;
                    TargetWrapper targetWrapper = periodHolder.listener;
                    if (targetWrapper != null && periodHolder.offloadActive) {
                        DispatchCallback dispatchCallback = ((ServiceBinder) targetWrapper.target).dispatchCallback;
                        if (dispatchCallback != null) {
                            dispatchCallback.dispatch();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                ZG_2 audioSink = ((YG) this.target).c;
                if (audioTrack.equals(audioSink.r)) {
                    Zr zr = audioSink.n;
                    if (zr != null && audioSink.P) {
                        ZF zf = ((aH_2) zr.b).E;
                        if (zf != null) {
                            zf.a();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
