/*
 * Hands out GetFiltersUseCaseImpl objects that take no constructor arguments, through one lazily
 * created, stateless factory.
 */
package fr.ixvator.domains.proorders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetFiltersUseCaseImpl_Factory implements Factory<GetFiltersUseCaseImpl> {
  @Override
  public GetFiltersUseCaseImpl get() {
    return newInstance();
  }

  public static GetFiltersUseCaseImpl_Factory create() {
    // Always returns the same holder instance. create takes no inputs, so there is nothing to
    // store per factory.
    return InstanceHolder.INSTANCE;
  }

  public static GetFiltersUseCaseImpl newInstance() {
    // A new object on every call.
    return new GetFiltersUseCaseImpl();
  }

  public static final class InstanceHolder {
    public static final GetFiltersUseCaseImpl_Factory INSTANCE = new GetFiltersUseCaseImpl_Factory();
  }
}
