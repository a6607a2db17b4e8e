/*
 * Supplies the TMXProfiling object through ThreatMetrixModule.providesThreatMetrixProfiler, which
 * takes no arguments, so this factory holds only the module. The TmxProfiler factory asks for this
 * same type, so what is returned here feeds that one.
 */
package fr.ixvator.libraries.threatmetrix;

import com.tortazo.threatmetrix.TMXProfiling;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ThreatMetrixModule_ProvidesThreatMetrixProfilerFactory implements Factory<TMXProfiling> {
  public final ThreatMetrixModule module;

  public ThreatMetrixModule_ProvidesThreatMetrixProfilerFactory(ThreatMetrixModule module) {
    this.module = module;
  }

  @Override
  public TMXProfiling get() {
    // Calls the module method again on each request; this factory keeps no instance.
    return providesThreatMetrixProfiler(module);
  }

  public static ThreatMetrixModule_ProvidesThreatMetrixProfilerFactory create(
      ThreatMetrixModule module) {
    return new ThreatMetrixModule_ProvidesThreatMetrixProfilerFactory(module);
  }

  public static TMXProfiling providesThreatMetrixProfiler(ThreatMetrixModule instance) {
    // A null from the module method throws here, before it can reach the TmxProfiler factory or
    // any other consumer.
    return Preconditions.checkNotNullFromProvides(instance.providesThreatMetrixProfiler());
  }
}
