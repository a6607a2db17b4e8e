/*
 * Keeps performance traces keyed by normalized feature name. startTrace creates and starts one,
 * stopTrace stops and drops it, and cancelTrace drops it without stopping it. Each operation first
 * checks the performance feature flag and does nothing when the flag is off.
 */
package tracing;

import app.config.FeatureFlagReader;
import app.featureflags.FeatureSetting;
import app.featureflags.FirebasePerformanceEnabledFlag;
import app.navigation2.RoomQueryHelper;

import appstate.AppStateHolder;

import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.perf.session.gauges.GaugeManager;

import java.util.LinkedHashMap;

import perf.PerformanceComponent;

import timing.TimingSource;

import transport.TransportHolder;

public final class PerfTraceManager {
  public final LinkedHashMap<String, Trace> traces;

  public PerfTraceManager(PerformanceComponent component) {
    traces = new LinkedHashMap<>();
    FirebasePerformanceEnabledFlag flag = FirebasePerformanceEnabledFlag.INSTANCE;
  }

  /**
   * Reads the flag on every call, so a toggle takes effect on the next operation.
   */
  public static boolean isEnabled() {
    FeatureFlagReader reader = FeatureSetting.reader;
    FirebasePerformanceEnabledFlag flag = FirebasePerformanceEnabledFlag.INSTANCE;
    return (Boolean) FeatureSetting.reader.getValue(flag);
  }

  public void cancelTrace(String feature) {
    if (!isEnabled()) return;
    this.traces.remove(RoomQueryHelper.normalizeName(feature));
  }

  public void startTrace(String feature) {
    if (!isEnabled()) return;
    feature = RoomQueryHelper.normalizeName(feature);
    Trace trace = new Trace(feature, TransportHolder.instance, new TimingSource(24), AppStateHolder.getInstance(),
        GaugeManager.getInstance());
    // Stored before start; a second start under the same name replaces the map entry.
    this.traces.put(feature, trace);
    trace.start();
  }

  public void stopTrace(String feature) {
    if (!isEnabled()) return;
    feature = RoomQueryHelper.normalizeName(feature);
    LinkedHashMap<String, Trace> traceMap = this.traces;
    Trace trace = traceMap.get(feature);
    if (trace != null) trace.stop();
    // Removal happens whether or not a trace was found, so stopping an unknown name does nothing.
    traceMap.remove(feature);
  }

  /**
   * Unlike the other constructor's insertion-ordered map, this map is access-ordered, so each get
   * moves that entry to the end.
   */
  public PerfTraceManager() {
    // access-ordered map
    traces = new LinkedHashMap<>(0, 0.75F, true);
  }
}
