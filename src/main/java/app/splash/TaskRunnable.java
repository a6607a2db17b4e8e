/*
 * Packs one deferred job into a Runnable with five untyped slots and a kind; run casts the slots
 * to the types that kind needs, so a mismatched slot fails with ClassCastException only when the
 * job runs. Kind 0 runs an ML Kit callable with repeated cancellation checks and reports to a
 * ResultSink. Kind 1 builds a precacheCanceled event map, kind 2 records an attribution error
 * under one of two labels and then passes a URL on, kind 3 initializes an adapter through a
 * callback, and kind 4 sends trigger URIs to a receiver. Every other kind loads conditional
 * properties into a shared AtomicReference and notifies a waiter.
 */
package app.splash;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.ads.internal.client.zzbd;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.client.zzv;
import com.google.android.gms.internal.ads.Os_2;
import com.google.android.gms.internal.ads.Qc_2;
import com.google.android.gms.internal.ads.Xt_2;
import com.google.android.gms.internal.ads.gh_2;
import com.google.android.gms.internal.ads.kn_2;
import com.google.android.gms.internal.ads.ln_2;
import com.google.android.gms.internal.ads.mf_2;
import com.google.android.gms.internal.ads.o7_2;
import com.google.android.gms.internal.ads.u7;
import com.google.android.gms.internal.ads.zzfdd;
import com.google.android.gms.internal.ads.zzfwn;
import com.google.android.gms.measurement.internal.zzr;
import com.google.mlkit.common.MlKitException;

import app.ads12.TypedHolder;
import app.attachments.EncryptedCardRequestSerializer;
import app.config4.CollectionWrapper;
import app.config4.MeasurementClient;
import app.config4.MeasurementRemote;
import app.config4.MeasurementService;
import app.config4.SessionLogger;
import app.config4.SessionManager;
import app.config4.TimelineConfigSerializer;
import app.dynamic.ObjectHandle;
import app.ml.ModelHolder;
import app.tasks.ResultSink;
import app.tasks.TaskHandle;

import androidx.camera.core.impl.c_2;

import coroutine.continuation.AnalyticsContainer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

// Runs one of several deferred jobs; kind selects which one and how the arguments are read.
public final class TaskRunnable implements Runnable {
   /**
    * Chooses the branch in run: 0 to 4 each have their own case, and any other value takes the
    * default branch.
    */
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;

   public TaskRunnable(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
   }

   /**
    * The parameter order differs from the other constructor: the leading argument goes into fifth
    * and the rest shift by one slot, so check the order when calling.
    */
   public TaskRunnable(Object fifth, Serializable first, String second, String third, Object fourth, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0: {
            ModelHolder holder = (ModelHolder)this.first;
            AnalyticsContainer container = (AnalyticsContainer)this.second;
            TypedHolder request = (TypedHolder)this.third;
            Callable callable = (Callable)this.fourth;
            ResultSink sink = (ResultSink)this.fifth;
            // If the task is already canceled before any work starts, only the request is
            // canceled; the model is not loaded and the sink is not touched.
            if (((TaskHandle)container.task).isCanceled()) {
               request.cancelRequest();
            } else {
               Object result;
               try {
                  try {
                     // Loads the model once before the first call.
                     if (!holder.initialized.get()) {
                        synchronized (holder) {
                           holder.handle = holder.source.zzc();
                        }

                        holder.initialized.set(true);
                     }

                     // Cancellation is checked again after the possibly slow load, so a task
                     // canceled during loading skips the callable.
                     if (((TaskHandle)container.task).isCanceled()) {
                        request.cancelRequest();
                        return;
                     }

                     result = callable.call();
                  } catch (RuntimeException ex) {
                     // Wrapping runtime failures in the checked MlKitException sends them to the
                     // outer catch, so they reach the sink through setException, just like checked
                     // failures from call.
                     throw new MlKitException("Internal error has occurred when executing ML Kit tasks", ex);
                  }

                  // A result computed after cancellation is dropped, and the request is canceled
                  // instead.
                  if (((TaskHandle)container.task).isCanceled()) {
                     request.cancelRequest();
                  } else {
                     sink.setResult(result);
                  }
               } catch (Exception ex) {
                  // Failures follow the same rule: a canceled task cancels the request, and any
                  // other task reports the exception.
                  if (((TaskHandle)container.task).isCanceled()) {
                     request.cancelRequest();
                  } else {
                     sink.setException(ex);
                  }
               }
            }
            break;
         }
         case 1: {
            // Any reason not matched below is reported with this default type.
            String type = "internal";
            // Keys src, an optional cachedSrc, type, reason and an optional message are added to
            // this map before it is handed on with the fifth slot.
            HashMap map = c_2.x("event", "precacheCanceled");
            map.put("src", (String)this.first);
            String cachedSrc = (String)this.second;
            // A null or empty cachedSrc is left out of the map instead of being sent as an empty
            // value.
            if (!TextUtils.isEmpty(cachedSrc)) {
               map.put("cachedSrc", cachedSrc);
            }

            String reason = (String)this.third;
            // badUrl and downloadTimeout become network, sizeExceeded and externalAbort become
            // policy, and expireFailed and noCacheDir become io. Every other reason, listed or
            // not, stays internal, since a hash match changes nothing unless equals also matches.
            // For example, reason sizeExceeded reaches its case, equals matches, and type becomes
            // policy. A null reason throws NullPointerException here.
            switch (reason.hashCode()) {
               case -1947652542:
                  reason.equals("interrupted");
                  break;
               case -1396664534:
                  if (reason.equals("badUrl")) {
                     type = "network";
                  }
                  break;
               case -1347010958:
                  reason.equals("inProgress");
                  break;
               case -918817863:
                  if (reason.equals("downloadTimeout")) {
                     type = "network";
                  }
                  break;
               case -659376217:
                  reason.equals("contentLengthMissing");
                  break;
               case -642208130:
                  reason.equals("playerFailed");
                  break;
               case -354048396:
                  if (reason.equals("sizeExceeded")) {
                     type = "policy";
                  }
                  break;
               case -32082395:
                  if (reason.equals("externalAbort")) {
                     type = "policy";
                  }
                  break;
               case 3387234:
                  reason.equals("noop");
                  break;
               case 96784904:
                  reason.equals("error");
                  break;
               case 580119100:
                  if (reason.equals("expireFailed")) {
                     type = "io";
                  }
                  break;
               case 725497484:
                  if (reason.equals("noCacheDir")) {
                     type = "io";
                  }
            }

            map.put("type", type);
            map.put("reason", reason);
            String message = (String)this.fourth;
            if (!TextUtils.isEmpty(message)) {
               map.put("message", message);
            }

            mf_2.j((mf_2)this.fifth, map);
            break;
         }
         case 2: {
            o7_2 flag = u7.La;
            // The flag value is unboxed, so a null lookup result would throw NullPointerException.
            boolean reportAll = (Boolean)zzbd.zzc().a(flag);
            gh_2 adState = (gh_2)((EncryptedCardRequestSerializer)this.first).adState;
            Throwable error = (Throwable)this.second;
            // The two paths differ only in the Qc_2 method and the label used; both receive the
            // same error.
            if (reportAll) {
               Qc_2.e(adState.a).c("AttributionReporting.registerSourceAndPingClickUrl", error);
            } else {
               Qc_2.a(adState.a).c("AttributionReportingSampled.registerSourceAndPingClickUrl", error);
            }

            // After logging on either path, the third slot's a is called with the URL from fourth,
            // the click info from fifth and two null arguments.
            zzv clickInfo = (zzv)this.fifth;
            String url = (String)this.fourth;
            ((Xt_2)this.third).a(url, clickInfo, null, null);
            break;
         }
         case 3: {
            ln_2 initializer = (ln_2)this.first;
            String adapterClass = (String)this.second;
            kn_2 callback = (kn_2)this.third;
            Os_2 adapter = (Os_2)this.fourth;
            ArrayList configs = (ArrayList)this.fifth;

            try {
               // For this adapter class name, the callback's zzf is called directly, and no
               // context lookup or adapter call happens.
               if (Objects.equals(adapterClass, "com.google.ads.mediation.admob.AdMobAdapter")) {
                  callback.zzf();
               } else {
                  // The context comes from initializer.g and falls back to initializer.f when g
                  // holds null.
                  Context context = (Context)initializer.g.get();
                  Context target = context;
                  if (context == null) {
                     target = initializer.f;
                  }

                  try {
                     adapter.a.f0(new ObjectHandle(target), callback, (List)configs);
                  } catch (Throwable ex) {
                     throw new zzfdd(ex);
                  }
               }
            } catch (zzfdd ex) {
               try {
                  // The same message is sent whatever the adapter threw; if reporting it fails,
                  // that RemoteException is only logged and run returns normally.
                  callback.a("Failed to initialize adapter. " + adapterClass + " does not implement the initialize() method.");
               } catch (RemoteException inner) {
                  zzo.zzh("", inner);
               }
            } catch (RemoteException ex) {
               // Only a RemoteException from zzf can reach here, because failures from the adapter
               // call are already wrapped; it is rethrown as zzfwn and escapes run.
               throw new zzfwn(ex);
            }
            break;
         }
         case 4: {
            TimelineConfigSerializer serializer = (TimelineConfigSerializer)this.first;
            zzr appInfo = (zzr)this.second;
            Bundle extras = (Bundle)this.third;
            CollectionWrapper receiver = (CollectionWrapper)this.fourth;
            String appId = (String)this.fifth;
            MeasurementService service = serializer.service;
            service.checkReady();
            List uris = service.getTriggerUris(extras, appInfo);

            try {
               receiver.sendTriggerUris(uris);
            } catch (RemoteException ex) {
               // A failed delivery is logged with appId and swallowed, and the receiver gets
               // nothing further.
               service.logger().errorLog.logPair(appId, ex, "Failed to return trigger URIs for app");
            }
            break;
         }
         default: {
            // This is the job's result slot; run synchronizes on it because the notify in the
            // finally block needs its monitor and would otherwise throw
            // IllegalMonitorStateException.
            AtomicReference result = (AtomicReference)this.first;
            // Waiters on the reference are woken once a result has been stored.
            synchronized (result) {
               try {
                  MeasurementClient client = (MeasurementClient)this.fifth;
                  MeasurementRemote remote = client.service;
                  if (remote != null) {
                     // TextUtils.isEmpty(null) is true, so the query is made with second, third
                     // and the app info in fourth.
                     if (TextUtils.isEmpty(null)) {
                        result.set(
                           remote.queryConditionalProperties((String)this.second, (String)this.third, (zzr)this.fourth)
                        );
                     } else {
                        result.set(
                           remote.queryConditionalPropertiesForApp(null, (String)this.second, (String)this.third)
                        );
                     }

                     // markServiceUsed is reached only after a query returns without a
                     // RemoteException.
                     client.markServiceUsed();
                  } else {
                     SessionLogger logger = ((SessionManager)client.sessionManager).logger;
                     SessionManager.ensureInitialized(logger);
                     logger.errorLog.logTriple("(legacy) Failed to get conditional properties; not connected to service", null, this.second, this.third);
                     // Without a connected remote, waiters still get a value, an empty list
                     // instead of null.
                     result.set(Collections.EMPTY_LIST);
                  }
               } catch (RemoteException ex) {
                  SessionLogger logger = ((SessionManager)((MeasurementClient)this.fifth).sessionManager).logger;
                  SessionManager.ensureInitialized(logger);
                  // A remote failure also stores an empty list, so the woken waiter finds a list
                  // in the reference on this path too.
                  logger.errorLog.logTriple("(legacy) Failed to get conditional properties; remote exception", null, this.second, ex);
                  ((AtomicReference)this.first).set(Collections.EMPTY_LIST);
               } finally {
                  ((AtomicReference)this.first).notify();
               }
            }
         }
      }
   }
}
