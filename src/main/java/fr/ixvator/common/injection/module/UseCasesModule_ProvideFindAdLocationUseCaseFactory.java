/*
 * Supplies a FindAdLocationUseCase to Dagger. get() takes a ShapeRepository from its provider and
 * passes it to the module's provideFindAdLocationUseCase, throwing a NullPointerException if the
 * module returns null.
 */
package fr.ixvator.common.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.repositories.shape.ShapeRepository;
import fr.ixvator.usecases.ad.location.FindAdLocationUseCase;

import javax.inject.Provider;

public final class UseCasesModule_ProvideFindAdLocationUseCaseFactory implements Factory<FindAdLocationUseCase> {
  private final UseCasesModule module;

  /**
   * The repository is resolved only inside get(), never in the constructor, so it need not be
   * available when the factory is created.
   */
  private final Provider<ShapeRepository> shapeRepositoryProvider;

  public UseCasesModule_ProvideFindAdLocationUseCaseFactory(UseCasesModule module,
      Provider<ShapeRepository> shapeRepositoryProvider) {
    this.module = module;
    this.shapeRepositoryProvider = shapeRepositoryProvider;
  }

  @Override
  public FindAdLocationUseCase get() {
    return proxyProvideFindAdLocationUseCase(module, shapeRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideFindAdLocationUseCaseFactory create(UseCasesModule module,
      Provider<ShapeRepository> shapeRepositoryProvider) {
    return new UseCasesModule_ProvideFindAdLocationUseCaseFactory(module, shapeRepositoryProvider);
  }

  public static FindAdLocationUseCase proxyProvideFindAdLocationUseCase(UseCasesModule instance,
      ShapeRepository shapeRepository) {
    // The message states the rule being enforced: a @Provides method that is not marked @Nullable
    // may not yield null.
    return Preconditions.checkNotNull(instance.provideFindAdLocationUseCase(shapeRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
