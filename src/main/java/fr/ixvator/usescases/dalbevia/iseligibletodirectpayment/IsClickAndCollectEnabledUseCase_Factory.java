/*
 * Builds IsClickAndCollectEnabledUseCase instances for Dagger, creating a new one on each get()
 * call with a GetUserUseCase resolved from the held provider.
 */
package fr.ixvator.usescases.dalbevia.iseligibletodirectpayment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IsClickAndCollectEnabledUseCase_Factory implements Factory<IsClickAndCollectEnabledUseCase> {
  public final Provider<GetUserUseCase> userUseCaseProvider;

  public IsClickAndCollectEnabledUseCase_Factory(Provider<GetUserUseCase> userUseCaseProvider) {
    this.userUseCaseProvider = userUseCaseProvider;
  }

  @Override
  public IsClickAndCollectEnabledUseCase get() {
    // The provider is queried on every call, so whether instances share a GetUserUseCase depends
    // on how that provider is scoped.
    return newInstance(userUseCaseProvider.get());
  }

  public static IsClickAndCollectEnabledUseCase_Factory create(
      Provider<GetUserUseCase> userUseCaseProvider) {
    return new IsClickAndCollectEnabledUseCase_Factory(userUseCaseProvider);
  }

  /**
   * Constructs directly from a ready GetUserUseCase without any provider; get() delegates here.
   */
  public static IsClickAndCollectEnabledUseCase newInstance(GetUserUseCase userUseCase) {
    return new IsClickAndCollectEnabledUseCase(userUseCase);
  }
}
