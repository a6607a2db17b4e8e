/*
 * Bundles a selector and four untyped arguments into a Runnable, so a job can be captured now and
 * carried out when run is called. run switches on kind, casts the four fields to the types that
 * branch expects, and performs the job. The jobs are writing session user metadata and key data to
 * files, releasing an audio track while counting pending releases, reporting a command result,
 * releasing a preview surface, launching a challenge activity with a result receiver, handing
 * arguments to outside helpers, or relaying camera2 capture callbacks. Casts happen only at run
 * time, so the caller must pair each kind with arguments of matching types and order.
 */
package app.dispatch3;

import app.dispatch.DispatchRunnable;

import app.audio.playback.PeriodHolder;

import capture.TakeResult;

import app.ui.compose15.TalviViaEditionUi;

import app.audio.playback.ResponseEvent;

import app.flow.resume.TargetWrapper;

import app.protocol.ClientCommand;

import async.ResultFuture;

import broadcast.LocalBroadcasts;

import camera.CaptureCallbackHolder;

import common.CommonUtils;

import forms.FormsRepository;

import preview.TextureViewPreview;

import realtime.CommandCallback;
import realtime.FrameCompleter;
import realtime.RealTimeConnection;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.media.AudioTrack;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

import co.ixbenia.sdk.ChallengeActivity;
import co.ixbenia.sdk.IxbeNiaSDK;
import co.ixbenia.sdk.IxbeNiaUtils;
import co.ixbenia.sdk.internal.SDKTestingMode;

import com.amazon.aps.shared.util.APSNetworkManager;
import com.google.android.gms.ads.mediation.customevent.CustomEventNativeListener;
import com.smartadserver.android.library.mediation.SASGMACustomEventNative;
import com.smartadserver.android.library.mediation.SASGMACustomEventNative$processUnifiedNativeAdRequest$nativeAdMapper$1;
import com.smartadserver.android.library.model.SASNativeAdElement;

import io.didomi.sdk.E9;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;

import org.json.JSONObject;

/**
 * Runs one of several deferred tasks, selected by {@code kind}, on four captured arguments.
 */
public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run: 0 to 11 each have their own case, and any other value, negative
     * ones included, falls to the capture-failure branch.
     */
    public final int kind;
    /**
     * The meaning of these four fields depends on kind; a value of the wrong type throws
     * ClassCastException only when run executes.
     */
    public final Object target;
    public final Object value;
    public final Object extra;
    public final Object payload;

    /**
     * Stores every argument unchanged, with target, value, extra and payload in call order and
     * kind last.
     */
    public DispatchTask(Object target, Object value, Object extra, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.extra = extra;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                FormsRepository formsRepository = (FormsRepository) this.target;
                String sessionId = (String) this.value;
                Map keyData = (Map) this.extra;
                List entries = (List) this.payload;
                DashboardStatsSource statsSource = (DashboardStatsSource) formsRepository.statsSource;
                AtomicMarkableReference userIdReference = (AtomicMarkableReference) formsRepository.userId;
                // The user-data file is opened only when a user id is set, so a null id leaves any
                // existing file untouched.
                if ((String) userIdReference.getReference() != null) {
                    String userId = (String) userIdReference.getReference();
                    File userDataFile = statsSource.fileStore.getSessionFile(sessionId, "user-data");
                    BufferedWriter bufferedWriter = null;
                    try {
                        JSONObject userData = new Badge();
                        userData.put("userId", userId);
                        String serialized = userData.toString();
                        // The stream is opened only after the JSON text is built, so a failure in
                        // put never creates or truncates the file.
                        bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(userDataFile), DashboardStatsSource.CHARSET));
                        bufferedWriter.write(serialized);
                        bufferedWriter.flush();
                    } catch (Exception e) {
                        // Any failure is logged and swallowed, so the key data and entries below
                        // are still written.
                        Log.w("FirebaseCrashlytics", "Error serializing user metadata.", e);
                    } finally {
                        // Runs on both the success and failure paths, including when opening the
                        // file failed and the writer is still null.
                        CommonUtils.closeOrLog(bufferedWriter, "Failed to close user metadata file.");
                    }
                }
                // Empty maps and lists are skipped, so no file write is attempted for them; key
                // data is written with a false flag.
                if (!keyData.isEmpty()) {
                    statsSource.writeKeyData(sessionId, keyData, false);
                }
                if (!entries.isEmpty()) {
                    statsSource.writeEntries(sessionId, entries);
                    return;
                }
                return;
            case 1:
                AudioTrack audioTrack = (AudioTrack) this.target;
                TargetWrapper targetWrapper = (TargetWrapper) this.value;
                Handler handler = (Handler) this.extra;
                ResponseEvent responseEvent = (ResponseEvent) this.payload;
                // The finally block runs whether flush or release throws, so the callback post and
                // the counter decrement happen on every path.
                try {
                    audioTrack.flush();
                    audioTrack.release();
                    return;
                } finally {
                    // Posts a kind-8 DispatchRunnable only while the handler's looper thread is
                    // alive, since a post to a finished thread would never run.
                    if (targetWrapper != null && handler.getLooper().getThread().isAlive()) {
                        handler.post(new DispatchRunnable(8, targetWrapper, responseEvent));
                    }
                    // The counter is shared static state, so it is updated under the lock. For
                    // example, with two pending releases the first task drops it to 1 and keeps
                    // the executor, and the second drops it to 0, shuts the executor down and
                    // clears the field.
                    synchronized (PeriodHolder.releaseLock) {
                        int i = PeriodHolder.pendingReleaseCount - 1;
                        PeriodHolder.pendingReleaseCount = i;
                        if (i == 0) {
                            PeriodHolder.releaseExecutor.shutdown();
                            PeriodHolder.releaseExecutor = null;
                        }
                    }
                }
            case 2:
                ((RealTimeConnection) this.target).process((ClientCommand) this.value);
                ((CommandCallback) this.extra).onComplete((Throwable) this.payload, null);
                return;
            case 3:
                TextureViewPreview texturePreview = (TextureViewPreview) this.target;
                Surface surface = (Surface) this.value;
                ResultFuture surfaceResult = (ResultFuture) this.extra;
                TakeResult takeResult = (TakeResult) this.payload;
                TalviViaEditionUi.logDebug("TextureViewImpl", "Safe to release surface.");
                FrameCompleter frameCompleter = texturePreview.frameCompleter;
                // The frame completer is completed at most once and then cleared, so a second
                // release of the same preview skips it.
                if (frameCompleter != null) {
                    frameCompleter.complete();
                    texturePreview.frameCompleter = null;
                }
                surface.release();
                // Fields are cleared only if they still hold the very instances captured in this
                // task, so a result set on the preview after the task was made is kept.
                if (texturePreview.surfaceResult == surfaceResult) {
                    texturePreview.surfaceResult = null;
                }
                if (texturePreview.takeResult == takeResult) {
                    texturePreview.takeResult = null;
                    return;
                }
                return;
            case 4:
                co.ixbenia.sdk.r_2 challengeHost = (co.ixbenia.sdk.r_2) this.target;
                String captchaUrl = (String) this.value;
                String requestUrl = (String) this.extra;
                String userAgent = (String) this.payload;
                ArrayList blockedCookies = challengeHost.s;
                Application application = (Application) challengeHost.h.get();
                // Without a usable application context no activity can start, so the challenge is
                // dropped here.
                if (application == null || application.getBaseContext() == null) {
                    Log.e("IxbeNia", "Failed to display a IxbeNia challenge page due to an unexpected null application context. A non-null application instance must be provided when the SDK is initialized.");
                    // The error is reported with code 504 only when the host's l is set; otherwise
                    // the failure is just logged.
                    if (challengeHost.l != null) {
                        challengeHost.logEvent(IxbeNiaSDK.Events.NULL_CONTEXT.getEvent("sdk"));
                        challengeHost.l.onError(504, "Empty application context.");
                        return;
                    }
                    return;
                }
                Context applicationContext = application.getApplicationContext();
                String cookie = IxbeNiaUtils.e(challengeHost.k());
                Intent intent = new Intent();
                intent.setClass(applicationContext, ChallengeActivity.class);
                // The flag bits are passed as a single numeric value.
                intent.addFlags(276824064);
                intent.putExtra("cookie", cookie);
                intent.putExtra("captcha_url", captchaUrl);
                intent.putExtra("backBehaviour", challengeHost.g);
                intent.putExtra("is_response_type_hard_block", challengeHost.b);
                intent.putExtra("is_response_type_HTML", challengeHost.c);
                intent.putExtra("request_url", requestUrl);
                // The blocked cookie list is attached when the host's c flag is set and the list
                // is non-empty. The p branch below can attach it again along with isSfcc.
                if (challengeHost.c && !blockedCookies.isEmpty()) {
                    intent.putStringArrayListExtra("blockedResponseCookie", blockedCookies);
                }
                if (challengeHost.a) {
                    intent.putExtra("responsePageVisibility", false);
                }
                // A user agent is forwarded only in testing mode and only when it is non-empty.
                if (SDKTestingMode.INSTANCE.isEnabled() && !TextUtils.isEmpty(userAgent)) {
                    intent.putExtra("user_agent", userAgent);
                }
                if (challengeHost.p && blockedCookies != null && blockedCookies.size() > 0) {
                    intent.putStringArrayListExtra("blockedResponseCookie", blockedCookies);
                    intent.putExtra("isSfcc", challengeHost.p);
                }
                intent.putExtra("responsePageLanguage", challengeHost.q);
                IntentFilter intentFilter = new IntentFilter("co.ixbenia.sdk.CAPTCHA_RESULT");
                // Any earlier receiver is unregistered first, so only one receiver stays
                // registered for the result action.
                if (challengeHost.u != null) {
                    LocalBroadcasts.getInstance(applicationContext).unregisterReceiver(challengeHost.u);
                }
                challengeHost.u = new co.ixbenia.sdk.p_2(challengeHost, challengeHost.l);
                // The receiver is registered before the activity starts, so a result broadcast
                // sent right after launch can still be caught.
                LocalBroadcasts.getInstance(applicationContext).registerReceiver(challengeHost.u, intentFilter);
                applicationContext.startActivity(intent);
                return;
            case 5:
                APSNetworkManager.a((APSNetworkManager) this.target, (String) this.value, (String) this.extra, (String) this.payload);
                return;
            case 6:
                // extra is passed before value here, unlike the field order.
                com.batch.android.q.f_2.b((com.batch.android.q.f_2) this.target, (com.batch.android.m1.c_2) this.extra, (String) this.value, (List) this.payload);
                return;
            case 7:
                SASGMACustomEventNative.a((SASNativeAdElement) this.target, (Context) this.value,
                        (SASGMACustomEventNative$processUnifiedNativeAdRequest$nativeAdMapper$1) this.extra,
                        (CustomEventNativeListener) this.payload);
                return;
            case 8:
                // As in kind 6, extra goes before value.
                E9.e((View) this.target, (AccessibilityManager) this.extra, (String) this.value, (String) this.payload);
                return;
            case 9:
                E9.b((View) this.target, (String) this.value, (String) this.extra, (String) this.payload);
                return;
            case 10:
                CaptureCallbackHolder completedHolder = (CaptureCallbackHolder) this.target;
                ((CameraCaptureSession.CaptureCallback) completedHolder.callback).onCaptureCompleted((CameraCaptureSession) this.value, (CaptureRequest) this.extra, (TotalCaptureResult) this.payload);
                return;
            case 11:
                CaptureCallbackHolder progressedHolder = (CaptureCallbackHolder) this.target;
                ((CameraCaptureSession.CaptureCallback) progressedHolder.callback).onCaptureProgressed((CameraCaptureSession) this.value, (CaptureRequest) this.extra, (CaptureResult) this.payload);
                return;
            // Catches every kind not matched above, so an unknown kind is treated as a capture
            // failure and payload must be a CaptureFailure.
            default:
                CaptureCallbackHolder failedHolder = (CaptureCallbackHolder) this.target;
                ((CameraCaptureSession.CaptureCallback) failedHolder.callback).onCaptureFailed((CameraCaptureSession) this.value, (CaptureRequest) this.extra, (CaptureFailure) this.payload);
                return;
        }
    }

    // Same as the main constructor, but the second argument goes to extra and the string to value.
    public DispatchTask(Object target, Object extra, String value, Object payload, int kind) {
        // String is more specific than Object, so any call whose third argument has static type
        // String resolves to this overload. That string then lands in value and the second
        // argument in extra.
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.value = value;
        this.payload = payload;
    }
}
