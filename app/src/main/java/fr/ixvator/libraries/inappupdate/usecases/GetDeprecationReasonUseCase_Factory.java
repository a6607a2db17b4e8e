/*
 * Produces GetDeprecationReasonUseCase for Dagger by resolving a DeprecationUseCase on each get()
 * and passing it to the constructor. That use case may in turn be built by
 * DeprecationUseCase_Factory with its own repository. Nothing is cached, so each request yields a
 * new instance.
 */
package fr.ixvator.libraries.inappupdate.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetDeprecationReasonUseCase_Factory implements Factory<GetDeprecationReasonUseCase> {
  // Queried on every get(), so each new reason use case may wrap a different DeprecationUseCase.
  public final Provider<DeprecationUseCase> deprecationProvider;

  public GetDeprecationReasonUseCase_Factory(Provider<DeprecationUseCase> deprecationProvider) {
    this.deprecationProvider = deprecationProvider;
  }

  @Override
  public GetDeprecationReasonUseCase get() {
    return newInstance(deprecationProvider.get());
  }

  public static GetDeprecationReasonUseCase_Factory create(
      Provider<DeprecationUseCase> deprecationProvider) {
    return new GetDeprecationReasonUseCase_Factory(deprecationProvider);
  }

  // Builds the use case from an already resolved DeprecationUseCase.
  public static GetDeprecationReasonUseCase newInstance(DeprecationUseCase deprecationUseCase) {
    return new GetDeprecationReasonUseCase(deprecationUseCase);
  }
}
