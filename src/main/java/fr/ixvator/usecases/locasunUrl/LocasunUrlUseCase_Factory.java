/*
 * Produces LocasunUrlUseCase objects, which take no dependencies, so the factory holds no fields
 * and create returns one shared factory.
 */
package fr.ixvator.usecases.locasunUrl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocasunUrlUseCase_Factory implements Factory<LocasunUrlUseCase> {
  @Override
  public LocasunUrlUseCase get() {
    return newInstance();
  }

  public static LocasunUrlUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocasunUrlUseCase newInstance() {
    return new LocasunUrlUseCase();
  }

  /**
   * Nesting INSTANCE in a holder class delays building the factory until create first touches it,
   * and JVM class initialization creates it once.
   */
  public static final class InstanceHolder {
    public static final LocasunUrlUseCase_Factory INSTANCE = new LocasunUrlUseCase_Factory();
  }
}
