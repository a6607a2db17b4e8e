/*
 * Dagger factory that supplies the FirebasePerformance instance from MetricsModule; the factory
 * holds no state, so create always returns the same shared object.
 */
package fr.ixvator.libraries.metrics.injection;

import com.google.firebase.perf.FirebasePerformance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class MetricsModule_ProvideFirebasePerformanceInstanceFactory implements Factory<FirebasePerformance> {
  @Override
  public FirebasePerformance get() {
    return provideFirebasePerformanceInstance();
  }

  public static MetricsModule_ProvideFirebasePerformanceInstanceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebasePerformance provideFirebasePerformanceInstance() {
    // checkNotNullFromProvides throws if the module method returns null, so null is never
    // injected.
    return Preconditions.checkNotNullFromProvides(MetricsModule.INSTANCE.provideFirebasePerformanceInstance());
  }

  /**
   * The holder class delays building the shared factory until create first uses it.
   */
  private static final class InstanceHolder {
    private static final MetricsModule_ProvideFirebasePerformanceInstanceFactory INSTANCE = new MetricsModule_ProvideFirebasePerformanceInstanceFactory();
  }
}
