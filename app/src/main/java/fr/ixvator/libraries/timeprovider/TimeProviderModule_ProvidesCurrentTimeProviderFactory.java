/*
 * Supplies a CurrentTimeProvider by calling providesCurrentTimeProvider on the held
 * TimeProviderModule, and get() and the static helper share that one path.
 */
package fr.ixvator.libraries.timeprovider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TimeProviderModule_ProvidesCurrentTimeProviderFactory implements Factory<CurrentTimeProvider> {
  // Each get() calls the module method again, so whether the same CurrentTimeProvider comes back
  // depends on that method.
  private final TimeProviderModule module;

  public TimeProviderModule_ProvidesCurrentTimeProviderFactory(TimeProviderModule module) {
    this.module = module;
  }

  @Override
  public CurrentTimeProvider get() {
    return providesCurrentTimeProvider(module);
  }

  public static TimeProviderModule_ProvidesCurrentTimeProviderFactory create(
      TimeProviderModule module) {
    return new TimeProviderModule_ProvidesCurrentTimeProviderFactory(module);
  }

  public static CurrentTimeProvider providesCurrentTimeProvider(TimeProviderModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // never reaches an injected consumer.
    return Preconditions.checkNotNullFromProvides(instance.providesCurrentTimeProvider());
  }
}
