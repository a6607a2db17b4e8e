/*
 * Supplies ObmeNoUseCase objects, which take no dependencies; create() returns one shared factory,
 * yet each get() still builds a new use case.
 */
package fr.ixvator.usecases.p2pbundleusecase.obmeno;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObmeNoUseCase_Factory implements Factory<ObmeNoUseCase> {
  @Override
  public ObmeNoUseCase get() {
    return newInstance();
  }

  public static ObmeNoUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ObmeNoUseCase newInstance() {
    return new ObmeNoUseCase();
  }

  /**
   * The JVM initializes this holder once, on its first use in create(), so the shared factory is
   * created lazily and without explicit locking.
   */
  public static final class InstanceHolder {
    public static final ObmeNoUseCase_Factory INSTANCE = new ObmeNoUseCase_Factory();
  }
}
