/*
 * Exposes the checker returned by UtilsInjection.INSTANCE.provideRefreshFrequencyChecker5Minutes
 * as a Factory binding. The factory keeps no state, so create always hands out the one instance
 * held in InstanceHolder. get() delegates to the static provide method on every call.
 */
package fr.ixvator.features.melvania.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.melvania.utils.RefreshFrequencyChecker;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UtilsInjection_ProvideRefreshFrequencyChecker5MinutesFactory implements Factory<RefreshFrequencyChecker> {
  @Override
  public RefreshFrequencyChecker get() {
    return provideRefreshFrequencyChecker5Minutes();
  }

  public static UtilsInjection_ProvideRefreshFrequencyChecker5MinutesFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RefreshFrequencyChecker provideRefreshFrequencyChecker5Minutes() {
    // checkNotNullFromProvides throws if the module method returns null, so a missing checker
    // fails here instead of inside a consumer.
    return Preconditions.checkNotNullFromProvides(UtilsInjection.INSTANCE.provideRefreshFrequencyChecker5Minutes());
  }

  /**
   * Under Java's class-initialisation rules, the holder builds its single factory only when create
   * first touches INSTANCE.
   */
  public static final class InstanceHolder {
    public static final UtilsInjection_ProvideRefreshFrequencyChecker5MinutesFactory INSTANCE = new UtilsInjection_ProvideRefreshFrequencyChecker5MinutesFactory();
  }
}
