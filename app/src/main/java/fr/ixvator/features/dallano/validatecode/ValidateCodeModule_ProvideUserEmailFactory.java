/*
 * Supplies the nullable String qualified as UserEmail by asking ValidateCodeModule to derive it
 * from a GetUserUseCase. Each get() call takes a use case from its provider and delegates through
 * the static provideUserEmail helper. The email is therefore recomputed on every request and may
 * be null.
 */
package fr.ixvator.features.dallano.validatecode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.features.dallano.validatecode.UserEmail")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ValidateCodeModule_ProvideUserEmailFactory implements Factory<String> {
  public final ValidateCodeModule module;

  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  public ValidateCodeModule_ProvideUserEmailFactory(ValidateCodeModule module,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    this.module = module;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
  }

  @Override
  @Nullable
  public String get() {
    // No null check is applied here, unlike the KeyModule factories that wrap results in
    // Preconditions, so consumers must handle a null email.
    return provideUserEmail(module, getUserUseCaseProvider.get());
  }

  public static ValidateCodeModule_ProvideUserEmailFactory create(ValidateCodeModule module,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    return new ValidateCodeModule_ProvideUserEmailFactory(module, getUserUseCaseProvider);
  }

  // Static form usable without a factory instance; it returns whatever the module returns, null
  // included.
  @Nullable
  public static String provideUserEmail(ValidateCodeModule instance,
      GetUserUseCase getUserUseCase) {
    return instance.provideUserEmail(getUserUseCase);
  }
}
