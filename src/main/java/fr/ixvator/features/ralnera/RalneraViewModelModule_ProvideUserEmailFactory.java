/*
 * Supplies the String qualified with UserEmail by passing a GetUserUseCase from its provider to
 * the module's provideUserEmail method. The qualifier keeps this string apart from other String
 * bindings in the graph.
 */
package fr.ixvator.features.ralnera;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.features.ralnera.UserEmail")
@DaggerGenerated
public final class RalneraViewModelModule_ProvideUserEmailFactory implements Factory<String> {
  public final RalneraViewModelModule module;

  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  public RalneraViewModelModule_ProvideUserEmailFactory(RalneraViewModelModule module,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    this.module = module;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
  }

  @Override
  public String get() {
    // The email is recomputed on each get call from the use case the provider returns at that
    // moment.
    return provideUserEmail(module, getUserUseCaseProvider.get());
  }

  public static RalneraViewModelModule_ProvideUserEmailFactory create(
      RalneraViewModelModule module, Provider<GetUserUseCase> getUserUseCaseProvider) {
    return new RalneraViewModelModule_ProvideUserEmailFactory(module, getUserUseCaseProvider);
  }

  public static String provideUserEmail(RalneraViewModelModule instance,
      GetUserUseCase getUserUseCase) {
    // A null email from the module fails here with a NullPointerException, so injected code never
    // receives null for this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideUserEmail(getUserUseCase));
  }
}
