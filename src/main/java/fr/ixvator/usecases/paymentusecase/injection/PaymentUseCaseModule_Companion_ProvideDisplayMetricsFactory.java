/*
 * Supplies DisplayMetrics from PaymentUseCaseModule's companion provider. One stateless factory
 * instance is shared through a holder class.
 */
package fr.ixvator.usecases.paymentusecase.injection;

import android.util.DisplayMetrics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentUseCaseModule_Companion_ProvideDisplayMetricsFactory implements Factory<DisplayMetrics> {
  @Override
  public DisplayMetrics get() {
    return provideDisplayMetrics();
  }

  public static PaymentUseCaseModule_Companion_ProvideDisplayMetricsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DisplayMetrics provideDisplayMetrics() {
    // Calls the companion method on every request without caching. Throws NullPointerException if
    // that method returns null.
    return Preconditions.checkNotNullFromProvides(PaymentUseCaseModule.Companion.provideDisplayMetrics());
  }

  /**
   * The nested holder defers creating the shared instance until create() first reads INSTANCE.
   */
  public static final class InstanceHolder {
    public static final PaymentUseCaseModule_Companion_ProvideDisplayMetricsFactory INSTANCE = new PaymentUseCaseModule_Companion_ProvideDisplayMetricsFactory();
  }
}
