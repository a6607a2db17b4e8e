/*
 * LargeParcelFieldUseCase takes no dependencies, so create hands out one shared factory from a
 * nested holder, and each get still builds a new use case.
 */
package fr.ixvator.usecases.extrashippingfields.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LargeParcelFieldUseCase_Factory implements Factory<LargeParcelFieldUseCase> {
  @Override
  public LargeParcelFieldUseCase get() {
    return newInstance();
  }

  public static LargeParcelFieldUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LargeParcelFieldUseCase newInstance() {
    return new LargeParcelFieldUseCase();
  }

  /**
   * Class initialization runs only once, on first access, so INSTANCE is created lazily and just
   * once even when create is called concurrently.
   */
  public static final class InstanceHolder {
    public static final LargeParcelFieldUseCase_Factory INSTANCE = new LargeParcelFieldUseCase_Factory();
  }
}
