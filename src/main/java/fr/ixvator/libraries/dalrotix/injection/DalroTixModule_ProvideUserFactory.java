/*
 * Supplies the current User by passing a GetUserUseCase to the module's provideUser. The type
 * parameter T only ties this factory to the module's activity type. No activity is looked up, and
 * every get() asks the module again.
 */
package fr.ixvator.libraries.dalrotix.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.User;
import fr.ixvator.libraries.dalrotix.ui.DalroTixActivity;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

@ScopeMetadata("fr.ixvator.common.android.injection.scopes.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DalroTixModule_ProvideUserFactory<T extends DalroTixActivity> implements Factory<User> {
  public final DalroTixModule<T> module;

  public final Provider<GetUserUseCase> useCaseProvider;

  public DalroTixModule_ProvideUserFactory(DalroTixModule<T> module,
      Provider<GetUserUseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public User get() {
    // Only the use case is resolved here, so building a User never triggers the activity provider.
    return provideUser(module, useCaseProvider.get());
  }

  public static <T extends DalroTixActivity> DalroTixModule_ProvideUserFactory<T> create(
      DalroTixModule<T> module, Provider<GetUserUseCase> useCaseProvider) {
    return new DalroTixModule_ProvideUserFactory<T>(module, useCaseProvider);
  }

  public static <T extends DalroTixActivity> User provideUser(DalroTixModule<T> instance,
      GetUserUseCase useCase) {
    // If the module returns a null User, a NullPointerException is thrown here rather than
    // injecting a null User.
    return Preconditions.checkNotNullFromProvides(instance.provideUser(useCase));
  }
}
