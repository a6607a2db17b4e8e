/*
 * Supplies ZalroRenViewModel.Factory objects, whose construction needs a resource manager, the
 * ZalroRen use case and the tracker. get pulls one of each from its providers and passes them in
 * that order; create builds this factory from providers and newFactory builds the nested factory
 * from ready instances.
 */
package fr.ixvator.feature.contact.presenter;

import dagger.internal.Factory;

import fr.ixvator.feature.contact.resourcemanager.ZalroRenResourceManager;
import fr.ixvator.feature.contact.usecase.ZalroRenUseCase;

import javax.inject.Provider;

/**
 * Builds the nested ZalroRenViewModel.Factory, not the view model itself.
 */
public final class ZalroRenViewModel_Factory_Factory implements Factory<ZalroRenViewModel.Factory> {
  /**
   * The three providers are fixed at construction and never replaced, so every get reads from the
   * same sources.
   */
  private final Provider<ZalroRenResourceManager> resourceManagerProvider;

  private final Provider<ZalroRenUseCase> zalroRenUseCaseProvider;

  private final Provider<ZalroRenTracker> zalroRenTrackerProvider;

  public ZalroRenViewModel_Factory_Factory(
      Provider<ZalroRenResourceManager> resourceManagerProvider,
      Provider<ZalroRenUseCase> zalroRenUseCaseProvider,
      Provider<ZalroRenTracker> zalroRenTrackerProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
    this.zalroRenUseCaseProvider = zalroRenUseCaseProvider;
    this.zalroRenTrackerProvider = zalroRenTrackerProvider;
  }

  @Override
  public ZalroRenViewModel.Factory get() {
    // Each call returns a new ZalroRenViewModel.Factory; whether its three dependencies are shared
    // between calls depends on how their providers are bound.
    return new ZalroRenViewModel.Factory(resourceManagerProvider.get(), zalroRenUseCaseProvider.get(), zalroRenTrackerProvider.get());
  }

  public static ZalroRenViewModel_Factory_Factory create(
      Provider<ZalroRenResourceManager> resourceManagerProvider,
      Provider<ZalroRenUseCase> zalroRenUseCaseProvider,
      Provider<ZalroRenTracker> zalroRenTrackerProvider) {
    return new ZalroRenViewModel_Factory_Factory(resourceManagerProvider, zalroRenUseCaseProvider, zalroRenTrackerProvider);
  }

  public static ZalroRenViewModel.Factory newFactory(ZalroRenResourceManager resourceManager,
      ZalroRenUseCase zalroRenUseCase, ZalroRenTracker zalroRenTracker) {
    return new ZalroRenViewModel.Factory(resourceManager, zalroRenUseCase, zalroRenTracker);
  }
}
