/*
 * Builds IsAdViewNewItemPriceEnabledUseCase for Dagger from its no-argument constructor; the
 * factory holds no state, so the one shared instance from create() serves every request while
 * get() still returns a new use case each time.
 */
package fr.ixvator.libraries.adviewshared.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IsAdViewNewItemPriceEnabledUseCase_Factory implements Factory<IsAdViewNewItemPriceEnabledUseCase> {
  @Override
  public IsAdViewNewItemPriceEnabledUseCase get() {
    return newInstance();
  }

  public static IsAdViewNewItemPriceEnabledUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IsAdViewNewItemPriceEnabledUseCase newInstance() {
    return new IsAdViewNewItemPriceEnabledUseCase();
  }

  /**
   * Initialized on first access to this nested class, which the JVM does exactly once.
   */
  public static final class InstanceHolder {
    public static final IsAdViewNewItemPriceEnabledUseCase_Factory INSTANCE = new IsAdViewNewItemPriceEnabledUseCase_Factory();
  }
}
