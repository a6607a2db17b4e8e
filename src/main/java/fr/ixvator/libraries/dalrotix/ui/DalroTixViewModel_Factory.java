/*
 * Builds DalroTixViewModel instances from a DepositSelectFieldValuesRepository. No instance is
 * cached: get() resolves the repository and constructs a new view model on each call. Scoping or
 * reuse across configuration changes has to come from whatever holds this factory, such as the
 * injected ViewModelFactory.
 */
package fr.ixvator.libraries.dalrotix.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.deposit.repository.DepositSelectFieldValuesRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DalroTixViewModel_Factory implements Factory<DalroTixViewModel> {
  public final Provider<DepositSelectFieldValuesRepository> depositSelectFieldValuesRepositoryProvider;

  public DalroTixViewModel_Factory(
      Provider<DepositSelectFieldValuesRepository> depositSelectFieldValuesRepositoryProvider) {
    this.depositSelectFieldValuesRepositoryProvider = depositSelectFieldValuesRepositoryProvider;
  }

  @Override
  public DalroTixViewModel get() {
    // The repository is resolved before construction, so any failure in its provider surfaces here
    // and not inside the view model.
    return newInstance(depositSelectFieldValuesRepositoryProvider.get());
  }

  public static DalroTixViewModel_Factory create(
      Provider<DepositSelectFieldValuesRepository> depositSelectFieldValuesRepositoryProvider) {
    return new DalroTixViewModel_Factory(depositSelectFieldValuesRepositoryProvider);
  }

  public static DalroTixViewModel newInstance(
      DepositSelectFieldValuesRepository depositSelectFieldValuesRepository) {
    // This calls the constructor directly with no null check on the repository argument.
    return new DalroTixViewModel(depositSelectFieldValuesRepository);
  }
}
