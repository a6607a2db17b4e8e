/*
 * Supplies RegionDeptHandler instances by asking the LoginBlockingOperationModule singleton to
 * build one from a GetRegionDeptUseCase. get pulls a use case from the stored provider and hands
 * it to the static provideRegionDeptHandler, which other code can also call directly. create is
 * the static entry point that wraps a provider in this factory.
 */
package fr.ixvator.libraries.logineventmanager.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.logineventmanager.handlers.RegionDeptHandler;
import fr.ixvator.usecases.regiondept.GetRegionDeptUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginBlockingOperationModule_ProvideRegionDeptHandlerFactory implements Factory<RegionDeptHandler> {
  public final Provider<GetRegionDeptUseCase> regionDeptUseCaseProvider;

  public LoginBlockingOperationModule_ProvideRegionDeptHandlerFactory(
      Provider<GetRegionDeptUseCase> regionDeptUseCaseProvider) {
    this.regionDeptUseCaseProvider = regionDeptUseCaseProvider;
  }

  @Override
  public RegionDeptHandler get() {
    // Nothing is kept here. Every call fetches a use case from the provider and calls the module
    // method again.
    return provideRegionDeptHandler(regionDeptUseCaseProvider.get());
  }

  public static LoginBlockingOperationModule_ProvideRegionDeptHandlerFactory create(
      Provider<GetRegionDeptUseCase> regionDeptUseCaseProvider) {
    return new LoginBlockingOperationModule_ProvideRegionDeptHandlerFactory(regionDeptUseCaseProvider);
  }

  public static RegionDeptHandler provideRegionDeptHandler(GetRegionDeptUseCase regionDeptUseCase) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a handler is never handed out as null.
    return Preconditions.checkNotNullFromProvides(LoginBlockingOperationModule.INSTANCE.provideRegionDeptHandler(regionDeptUseCase));
  }
}
