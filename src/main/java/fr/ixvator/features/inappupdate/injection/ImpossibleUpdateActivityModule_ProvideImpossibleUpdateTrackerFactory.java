/*
 * Builds the ImpossibleUpdateTracker by handing three values to
 * ImpossibleUpdateActivityModule.INSTANCE: the IsOsDeprecationUpdateFlow flag and lazy handles to
 * both tracker types. The flag is read eagerly on each get. The two trackers are wrapped so the
 * module can decide which one to materialise, and the other is never built. A null result from the
 * module is rejected.
 */
package fr.ixvator.features.inappupdate.injection;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.inappupdate.tracking.ForceUpdateTracker;
import fr.ixvator.libraries.inappupdate.tracking.ImpossibleUpdateTracker;
import fr.ixvator.libraries.inappupdate.tracking.OsDeprecatedTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.features.inappupdate.injection.IsOsDeprecationUpdateFlow")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ImpossibleUpdateActivityModule_ProvideImpossibleUpdateTrackerFactory implements Factory<ImpossibleUpdateTracker> {
  // Carries the IsOsDeprecationUpdateFlow qualifier listed in this class's qualifier metadata.
  private final Provider<Boolean> isOsDeprecationFlowProvider;

  private final Provider<OsDeprecatedTracker> osDeprecatedTrackerProvider;

  private final Provider<ForceUpdateTracker> forceUpdateTrackerProvider;

  public ImpossibleUpdateActivityModule_ProvideImpossibleUpdateTrackerFactory(
      Provider<Boolean> isOsDeprecationFlowProvider,
      Provider<OsDeprecatedTracker> osDeprecatedTrackerProvider,
      Provider<ForceUpdateTracker> forceUpdateTrackerProvider) {
    this.isOsDeprecationFlowProvider = isOsDeprecationFlowProvider;
    this.osDeprecatedTrackerProvider = osDeprecatedTrackerProvider;
    this.forceUpdateTrackerProvider = forceUpdateTrackerProvider;
  }

  @Override
  public ImpossibleUpdateTracker get() {
    // Each call wraps both providers in new DoubleCheck.lazy handles. Memoisation therefore lasts
    // only for the tracker returned by this call, and a tracker is created only if the module
    // calls get on its Lazy.
    return provideImpossibleUpdateTracker(isOsDeprecationFlowProvider.get(), DoubleCheck.lazy(osDeprecatedTrackerProvider), DoubleCheck.lazy(forceUpdateTrackerProvider));
  }

  public static ImpossibleUpdateActivityModule_ProvideImpossibleUpdateTrackerFactory create(
      Provider<Boolean> isOsDeprecationFlowProvider,
      Provider<OsDeprecatedTracker> osDeprecatedTrackerProvider,
      Provider<ForceUpdateTracker> forceUpdateTrackerProvider) {
    return new ImpossibleUpdateActivityModule_ProvideImpossibleUpdateTrackerFactory(isOsDeprecationFlowProvider, osDeprecatedTrackerProvider, forceUpdateTrackerProvider);
  }

  public static ImpossibleUpdateTracker provideImpossibleUpdateTracker(
      boolean isOsDeprecationFlow, Lazy<OsDeprecatedTracker> osDeprecatedTracker,
      Lazy<ForceUpdateTracker> forceUpdateTracker) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null tracker.
    return Preconditions.checkNotNullFromProvides(ImpossibleUpdateActivityModule.INSTANCE.provideImpossibleUpdateTracker(isOsDeprecationFlow, osDeprecatedTracker, forceUpdateTracker));
  }
}
