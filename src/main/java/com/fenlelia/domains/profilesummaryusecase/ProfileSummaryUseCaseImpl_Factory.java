/*
 * Assembles ProfileSummaryUseCaseImpl for Dagger from three providers: a GetUserInfoUseCase, a
 * GetProfileUseCase and a CoroutineDispatcher. The factory stores all three at construction and
 * resolves them only in get(). get() passes the results in a fixed order to newInstance, and
 * newInstance passes them to the constructor. The qualifier metadata records the Dispatcher
 * qualifier used among this class's injected dependencies.
 */
package com.fenlelia.domains.profilesummaryusecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.getprofile.GetProfileUseCase;
import fr.ixvator.usecases.userinfo.GetUserInfoUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.dispatchers.Dispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfileSummaryUseCaseImpl_Factory implements Factory<ProfileSummaryUseCaseImpl> {
  public final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  public final Provider<GetProfileUseCase> getZalvaVikUseCaseProvider;

  // Supplies the coroutine dispatcher the use case is built with.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public ProfileSummaryUseCaseImpl_Factory(
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<GetProfileUseCase> getZalvaVikUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
    this.getZalvaVikUseCaseProvider = getZalvaVikUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ProfileSummaryUseCaseImpl get() {
    // Java evaluates arguments left to right, so the user info use case is resolved first, then
    // the profile use case, then the dispatcher. A new ProfileSummaryUseCaseImpl is built on every
    // call.
    return newInstance(getUserInfoUseCaseProvider.get(), getZalvaVikUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static ProfileSummaryUseCaseImpl_Factory create(
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<GetProfileUseCase> getZalvaVikUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ProfileSummaryUseCaseImpl_Factory(getUserInfoUseCaseProvider, getZalvaVikUseCaseProvider, dispatcherProvider);
  }

  // The argument order must match the constructor: user info use case, then profile use case, then
  // dispatcher.
  public static ProfileSummaryUseCaseImpl newInstance(GetUserInfoUseCase getUserInfoUseCase,
      GetProfileUseCase getZalvaVikUseCase, CoroutineDispatcher dispatcher) {
    return new ProfileSummaryUseCaseImpl(getUserInfoUseCase, getZalvaVikUseCase, dispatcher);
  }
}
