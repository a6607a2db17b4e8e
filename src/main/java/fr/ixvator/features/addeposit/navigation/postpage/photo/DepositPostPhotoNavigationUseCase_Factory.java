/*
 * Builds DepositPostPhotoNavigationUseCase objects whose only dependency is a
 * DepositFieldsUseCase, read from a provider in get() and passed through newInstance to the
 * constructor.
 */
package fr.ixvator.features.addeposit.navigation.postpage.photo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.dalrotix.usecases.DepositFieldsUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DepositPostPhotoNavigationUseCase_Factory implements Factory<DepositPostPhotoNavigationUseCase> {
  /**
   * Held as a provider so the fields use case is looked up only when get() runs, not when the
   * factory is created.
   */
  public final Provider<DepositFieldsUseCase> fieldsUseCaseProvider;

  public DepositPostPhotoNavigationUseCase_Factory(
      Provider<DepositFieldsUseCase> fieldsUseCaseProvider) {
    this.fieldsUseCaseProvider = fieldsUseCaseProvider;
  }

  @Override
  public DepositPostPhotoNavigationUseCase get() {
    // Each call yields a new use case object built around whatever the provider returns at that
    // moment.
    return newInstance(fieldsUseCaseProvider.get());
  }

  public static DepositPostPhotoNavigationUseCase_Factory create(
      Provider<DepositFieldsUseCase> fieldsUseCaseProvider) {
    return new DepositPostPhotoNavigationUseCase_Factory(fieldsUseCaseProvider);
  }

  public static DepositPostPhotoNavigationUseCase newInstance(
      DepositFieldsUseCase fieldsUseCase) {
    return new DepositPostPhotoNavigationUseCase(fieldsUseCase);
  }
}
