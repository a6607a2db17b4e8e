/*
 * Builds CreateOnlineStoreSearchRequestModelUseCaseImpl objects, which take no dependencies, so
 * one shared factory instance serves every caller.
 */
package fr.ixvator.usecases.getonlinestore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateOnlineStoreSearchRequestModelUseCaseImpl_Factory implements Factory<CreateOnlineStoreSearchRequestModelUseCaseImpl> {
  @Override
  public CreateOnlineStoreSearchRequestModelUseCaseImpl get() {
    return newInstance();
  }

  // Returns the same factory each time. The holder class is loaded only on first access, so the
  // JVM's class-initialization rules create the instance lazily and exactly once.
  public static CreateOnlineStoreSearchRequestModelUseCaseImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreateOnlineStoreSearchRequestModelUseCaseImpl newInstance() {
    return new CreateOnlineStoreSearchRequestModelUseCaseImpl();
  }

  public static final class InstanceHolder {
    public static final CreateOnlineStoreSearchRequestModelUseCaseImpl_Factory INSTANCE = new CreateOnlineStoreSearchRequestModelUseCaseImpl_Factory();
  }
}
