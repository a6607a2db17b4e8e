/*
 * Bundles an integer selector and two untyped arguments into one Runnable that can be posted to
 * any executor or handler. run switches on kind, casts first and second to the types that case
 * expects, and calls one action. Kinds 0 through 28 each map to a fixed action, and any other kind
 * falls to the default. The default runs first as a Callable and stores its result or exception in
 * the completer reached through second. A caller must pair each kind with matching argument types,
 * or run throws ClassCastException when it executes rather than when the object is built.
 */
package atd.b;

import app.ui4.PromptScreens;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.AdjustThirdPartySharing;
import com.amazon.aps.ads.util.adview.ApsAdViewImpl;
import com.amazon.aps.ads.util.adview.ApsAdViewWebBridge;
import com.batch.android.e.c0_2;
import com.batch.android.k1.b;
import com.batch.android.u0.i_2;
import com.batch.android.u0.k_2;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;
import com.google.android.gms.ads.mediation.customevent.CustomEventNativeListener;
import com.google.android.gms.internal.measurement.H1_2;
import com.google.android.material.datepicker.SingleDateSelector;
import com.google.android.material.datepicker.c_2;
import com.google.android.material.datepicker.u_2;
import com.google.android.material.datepicker.x_2;
import com.google.android.material.textfield.TextInputLayout;
import com.smartadserver.android.library.components.transparencyreport.SASTransparencyReportManager;
import com.smartadserver.android.library.mediation.SASGMACustomEventBanner$requestBannerAd$2;
import com.smartadserver.android.library.mediation.SASGMACustomEventInterstitial$requestInterstitialAd$1;
import com.smartadserver.android.library.mediation.SASGMACustomEventNative$requestNativeAd$1;
import com.smartadserver.android.library.ui.SASAdView;
import com.smartadserver.android.library.ui.SASBannerView;

import app.logging.AppLogger;

import io.didomi.sdk.B8_2;
import io.didomi.sdk.E9;
import io.didomi.sdk.G6;
import io.didomi.sdk.I8_2;
import io.didomi.sdk.J9_2;
import io.didomi.sdk.Q7_2;
import io.didomi.sdk.a1_2;
import io.didomi.sdk.c8_2;
import io.didomi.sdk.d1_2;
import io.didomi.sdk.h1_2;
import io.didomi.sdk.j1_2;
import io.didomi.sdk.l1_2;
import io.didomi.sdk.o7_2;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import deposit.ZalraRixViewModel;

import org.prebid.mobile.Host;

import search.DashboardSearchMapperState;

import stats.DashboardStatsSource;

import kotlin.jvm.functions.Function0;

import app.dashboard.ui.ActionLambda;

import ads.bidding.UnifiedAuctionAdapter;

import prebid.PrebidManager;

import logging.AdLogger;

import crashlytics.RolloutStateUpdater;

import coroutine.continuation.AnalyticsContainer;

import app.ui.theme3.StringJoiner2;

import executor.SerialTaskRunner;

import fonts.TypefaceCallback;

import concurrent.ResultCompleter;

public final class DispatchRunnable implements Runnable {
    /**
     * Chooses the action in run; every value outside 0..28 takes the default branch.
     */
    public final int kind;

    /**
     * Its type depends on kind. Nothing is checked here; a mismatch shows up as a
     * ClassCastException in run.
     */
    public final Object first;

    public final Object second;

    /**
     * Stores the arguments unchanged and does no validation; every type check is deferred to run.
     */
    public DispatchRunnable(final int kind, final Object first, final Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Copies the fields into locals once; most cases below use these copies.
        final int kind = this.kind;
        final Object first = this.first;
        final Object second = this.second;
        switch (kind) {
            case 0: {
                ChallengeResult.b((ImageView)first, (Bitmap)second);
                break;
            }
            case 1: {
                // Argument order is reversed here: second is passed as the first parameter and
                // first as the second.
                ActivityHandler.U((AdjustThirdPartySharing) second, (ActivityHandler) first);
                break;
            }
            case 2: {
                ApsAdViewImpl.f((ApsAdViewImpl) first, (String) second);
                break;
            }
            case 3: {
                ApsAdViewWebBridge.a((ApsAdViewWebBridge) first, (String) second);
                break;
            }
            case 4: {
                b.f((List)first, (c0_2)second);
                break;
            }
            case 5: {
                com.batch.android.r.a_2.b((com.batch.android.r.a_2)first, (Context)second);
                break;
            }
            case 6: {
                i_2.j((i_2)first, (Context)second);
                break;
            }
            case 7: {
                k_2.n((k_2)first, (Context)second);
                break;
            }
            case 8: {
                Object[] todayArgs = new Object[1];
                c_2 watcher = (c_2) first;
                Object[] textArgs = new Object[1];
                String text = (String) second;
                TextInputLayout textInputLayout = watcher.a;
                DateFormat dateFormat = watcher.c;
                Context context = textInputLayout.getContext();
                String errorTitle = context.getString(2132087766);
                String textTemplate = context.getString(2132087768);
                // Replacing spaces with non-breaking spaces keeps each inserted value from
                // wrapping across lines in the error text.
                textArgs[0] = text.replace(' ', '\u00a0');
                String formattedText = String.format(textTemplate, textArgs);
                String todayTemplate = context.getString(2132087767);
                // Formats the current day from x_2.d() with the same DateFormat, so today's date
                // appears in the same format as the rejected text.
                todayArgs[0] = dateFormat.format(new Date(x_2.d().getTimeInMillis())).replace(' ', '\u00a0');
                // The error is three lines: the title, the formatted input and today's date,
                // joined with newlines.
                textInputLayout.setError(StringJoiner2.join(errorTitle, "\n", formattedText, "\n", String.format(todayTemplate, todayArgs)));
                // This cast needs the c_2 instance to be a u_2 at run time, or it throws
                // ClassCastException after the error has already been set.
                u_2 selectorWatcher = (u_2) watcher;
                SingleDateSelector selector = selectorWatcher.k;
                selectorWatcher.j.getError();
                selector.getClass();
                selectorWatcher.i.a();
                break;
            }
            case 9: {
                SASTransparencyReportManager.e((SASTransparencyReportManager) first, (Function0) second);
                break;
            }
            case 10: {
                SASGMACustomEventBanner$requestBannerAd$2.c((CustomEventBannerListener)first, (SASBannerView)second);
                break;
            }
            case 11: {
                SASGMACustomEventBanner$requestBannerAd$2.d((Exception)first, (CustomEventBannerListener)second);
                break;
            }
            case 12: {
                SASGMACustomEventInterstitial$requestInterstitialAd$1.e((Exception)first, (CustomEventInterstitialListener)second);
                break;
            }
            case 13: {
                SASGMACustomEventNative$requestNativeAd$1.b((Exception)first, (CustomEventNativeListener)second);
                break;
            }
            case 14: {
                SASAdView.a((SASAdView) first, (int[]) second);
                break;
            }
            case 15: {
                AppLogger logger = (AppLogger) this.first;
                Throwable t = (Throwable) this.second;
                // A null message is printed as "null" by string concatenation. The toast uses the
                // logger's Application as its context.
                Toast.makeText(logger.application, t.getClass().getSimpleName() + "\n" + t.getMessage(), Toast.LENGTH_LONG).show();
                break;
            }
            case 16: {
                B8_2.E((l1_2)first, (B8_2)second);
                break;
            }
            case 17: {
                E9.d((View)first, (io.didomi.sdk.a_2)second);
                break;
            }
            case 18: {
                G6.D((a1_2)first, (G6)second);
                break;
            }
            case 19: {
                I8_2.b((TextView)first, (GradientDrawable)second);
                break;
            }
            case 20: {
                J9_2.b((WebView)first, (String)second);
                break;
            }
            case 21: {
                Q7_2.G((View)first, (h1_2)second);
                break;
            }
            case 22: {
                c8_2.E((j1_2)first, (c8_2)second);
                break;
            }
            case 23: {
                o7_2.E((d1_2)first, (o7_2)second);
                break;
            }
            case 24: {
                SerialTaskRunner runner = (SerialTaskRunner) first;
                Runnable runnable = (Runnable) second;
                // getClass acts as an early null check, throwing before the runnable runs if
                // runner is null.
                runner.getClass();
                try {
                    runnable.run();
                } finally {
                    // The finally block calls scheduleNext even when the runnable throws, so one
                    // failing task does not stall the tasks queued behind it.
                    runner.scheduleNext();
                }
                break;
            }
            case 25: {
                ZalraRixViewModel viewModel = (ZalraRixViewModel) first;
                View[] viewArr = (View[]) second;
                int startKey = viewModel.startTagKey;
                // A key of -1 turns the matching step off. With startTagKey set, each view is
                // stamped with System.nanoTime().
                if (startKey != -1) {
                    for (View view : viewArr) {
                        view.setTag(viewModel.startTagKey, Long.valueOf(System.nanoTime()));
                    }
                }
                if (viewModel.endTagKey != -1) {
                    for (View view2 : viewArr) {
                        // Clears the end tag on each view so that an earlier end value does not
                        // stay alongside the new start time.
                        view2.setTag(viewModel.endTagKey, null);
                    }
                }
                break;
            }
            case 26: {
                Application application = (Application) first;
                UnifiedAuctionAdapter bMUnifiedAuctionAdapter = (UnifiedAuctionAdapter) second;
                // The singleton is created under the lock so that concurrent runs build at most
                // one PrebidManager. The read afterwards happens outside the lock.
                synchronized (PrebidManager.lock) {
                    if (PrebidManager.instance == null) {
                        PrebidManager.instance = new PrebidManager(new PrebidManager(3));
                    }
                }
                PrebidManager mgr = PrebidManager.instance;
                if (mgr != null) {
                    H1_2 sdkOptions = bMUnifiedAuctionAdapter.sdkOptions;
                    ActionLambda callback = new ActionLambda(9, bMUnifiedAuctionAdapter);
                    // When the flag is off, nothing is initialized and the callback is never
                    // invoked.
                    if (PromptScreens.isEnabled("3296")) {
                        try {
                            Host host = (Host) sdkOptions.c;
                            if (host != null) {
                                ((PrebidManager)mgr.state).initializeSdk(application, host, sdkOptions.b_4, callback);
                            } else {
                                // No host configured: report failure to the callback.
                                callback.invoke(Boolean.FALSE);
                            }
                        } catch (Exception e) {
                            // Logs at priority 6 and then reports failure, so the callback
                            // receives FALSE both when initialization throws and when no host is
                            // set.
                            AdLogger.log(6, null, e);
                            callback.invoke(Boolean.FALSE);
                        }
                    }
                }
                break;
            }
            case 27: {
                ((RolloutStateUpdater) this.first).updateRollouts((DashboardSearchMapperState) this.second);
                break;
            }
            case 28: {
                ((TypefaceCallback) this.first).onTypefaceLoaded((Typeface) this.second);
                break;
            }
            default: {
                Callable<?> callable = (Callable) first;
                // Requires second's continuation to be a DashboardStatsSource at run time.
                ResultCompleter completer = (DashboardStatsSource) ((AnalyticsContainer)second).continuation;
                try {
                    completer.set(callable.call());
                } catch (Exception exception) {
                    // Only Exception is caught; an Error propagates out of run and leaves the
                    // completer unset.
                    completer.setException(exception);
                }
            }

        }
    }
}
