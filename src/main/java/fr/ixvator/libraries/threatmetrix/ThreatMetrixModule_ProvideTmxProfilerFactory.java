/*
 * Produces a TmxProfiler by passing a TMXProfiling object from its provider into
 * ThreatMetrixModule.provideTmxProfiler. The same module's providesThreatMetrixProfiler method
 * also produces a TMXProfiling, so a TmxProfiler request first resolves that binding and then lets
 * the module build on it.
 */
package fr.ixvator.libraries.threatmetrix;

import com.tortazo.threatmetrix.TMXProfiling;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ThreatMetrixModule_ProvideTmxProfilerFactory implements Factory<TmxProfiler> {
  public final ThreatMetrixModule module;

  /**
   * Resolved on each get() call, so the TmxProfiler receives whatever TMXProfiling the binding
   * returns at that moment.
   */
  public final Provider<TMXProfiling> tmxProfilingProvider;

  public ThreatMetrixModule_ProvideTmxProfilerFactory(ThreatMetrixModule module,
      Provider<TMXProfiling> tmxProfilingProvider) {
    this.module = module;
    this.tmxProfilingProvider = tmxProfilingProvider;
  }

  @Override
  public TmxProfiler get() {
    return provideTmxProfiler(module, tmxProfilingProvider.get());
  }

  public static ThreatMetrixModule_ProvideTmxProfilerFactory create(ThreatMetrixModule module,
      Provider<TMXProfiling> tmxProfilingProvider) {
    return new ThreatMetrixModule_ProvideTmxProfilerFactory(module, tmxProfilingProvider);
  }

  public static TmxProfiler provideTmxProfiler(ThreatMetrixModule instance,
      TMXProfiling tmxProfiling) {
    // Throws if the module method returns null, so no injection site receives a null TmxProfiler.
    return Preconditions.checkNotNullFromProvides(instance.provideTmxProfiler(tmxProfiling));
  }
}
