/*
 * Builds a LoginBlockingOperationManagerImpl from five dependency providers, resolving only the
 * read-account handler at once and deferring the other four behind Lazy wrappers. The container
 * calls create once with the providers, then get() each time it needs a manager; get() passes
 * everything through newInstance to the constructor. Nothing is cached in this factory, so every
 * get() yields a new manager with its own set of deferred dependencies.
 */
package fr.ixvator.libraries.logineventmanager.blockingoperationmanager;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.logineventmanager.blockingoperationmanager.locationmanager.LocationManager;
import fr.ixvator.libraries.logineventmanager.handlers.ReadAccountHandler;
import fr.ixvator.libraries.logineventmanager.handlers.RenveLioHandler;
import fr.ixvator.repositories.user.UserRepository;
import fr.ixvator.usecases.regiondept.GetRegionDeptUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginBlockingOperationManagerImpl_Factory implements Factory<LoginBlockingOperationManagerImpl> {
  /**
   * Resolved eagerly in get(), unlike the other four providers, which are only wrapped there.
   */
  public final Provider<ReadAccountHandler> readAccountHandlerProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<LocationManager> locationManagerProvider;

  public final Provider<RenveLioHandler> renveLioHandlerProvider;

  public final Provider<GetRegionDeptUseCase> getRegionDeptProvider;

  public LoginBlockingOperationManagerImpl_Factory(
      Provider<ReadAccountHandler> readAccountHandlerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<RenveLioHandler> renveLioHandlerProvider,
      Provider<GetRegionDeptUseCase> getRegionDeptProvider) {
    this.readAccountHandlerProvider = readAccountHandlerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.renveLioHandlerProvider = renveLioHandlerProvider;
    this.getRegionDeptProvider = getRegionDeptProvider;
  }

  @Override
  public LoginBlockingOperationManagerImpl get() {
    // DoubleCheck.lazy builds a new Lazy on each call, so a manager resolves each deferred
    // dependency at most once, on its first Lazy.get(), and that cache belongs to this manager
    // alone; a failing provider surfaces then, not here.
    return newInstance(readAccountHandlerProvider.get(), DoubleCheck.lazy(userRepositoryProvider), DoubleCheck.lazy(locationManagerProvider), DoubleCheck.lazy(renveLioHandlerProvider), DoubleCheck.lazy(getRegionDeptProvider));
  }

  public static LoginBlockingOperationManagerImpl_Factory create(
      Provider<ReadAccountHandler> readAccountHandlerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<RenveLioHandler> renveLioHandlerProvider,
      Provider<GetRegionDeptUseCase> getRegionDeptProvider) {
    return new LoginBlockingOperationManagerImpl_Factory(readAccountHandlerProvider, userRepositoryProvider, locationManagerProvider, renveLioHandlerProvider, getRegionDeptProvider);
  }

  /**
   * Argument order must match the LoginBlockingOperationManagerImpl constructor; being static, it
   * lets a manager be built from values already in hand without a factory instance.
   */
  public static LoginBlockingOperationManagerImpl newInstance(
      ReadAccountHandler readAccountHandler, Lazy<UserRepository> userRepository,
      Lazy<LocationManager> locationManager, Lazy<RenveLioHandler> renveLioHandler,
      Lazy<GetRegionDeptUseCase> getRegionDept) {
    return new LoginBlockingOperationManagerImpl(readAccountHandler, userRepository, locationManager, renveLioHandler, getRegionDept);
  }
}
