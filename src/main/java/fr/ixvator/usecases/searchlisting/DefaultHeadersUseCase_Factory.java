/*
 * Produces DefaultHeadersUseCase objects with no dependencies. The factory needs no state, so one
 * shared object serves every caller and builds a new use case on each get.
 */
package fr.ixvator.usecases.searchlisting;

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
public final class DefaultHeadersUseCase_Factory implements Factory<DefaultHeadersUseCase> {
  @Override
  public DefaultHeadersUseCase get() {
    return newInstance();
  }

  public static DefaultHeadersUseCase_Factory create() {
    // The holder pattern delays creating the single factory until create is first called and
    // shares it after that.
    return InstanceHolder.INSTANCE;
  }

  public static DefaultHeadersUseCase newInstance() {
    return new DefaultHeadersUseCase();
  }

  public static final class InstanceHolder {
    public static final DefaultHeadersUseCase_Factory INSTANCE = new DefaultHeadersUseCase_Factory();
  }
}
