/*
 * Dagger factory for CompositeDepositFieldsValidator, which takes the whole set of
 * DepositFieldsValidator instances from one provider. get() fetches the set and passes it through
 * newInstance to the constructor.
 */
package fr.ixvator.libraries.dalrotix.fieldvalidators;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CompositeDepositFieldsValidator_Factory implements Factory<CompositeDepositFieldsValidator> {
  /**
   * The set is fetched again on each get(), so each composite gets whatever validators the
   * provider returns at that moment.
   */
  public final Provider<Set<DepositFieldsValidator>> depositFieldsValidatorsProvider;

  public CompositeDepositFieldsValidator_Factory(
      Provider<Set<DepositFieldsValidator>> depositFieldsValidatorsProvider) {
    this.depositFieldsValidatorsProvider = depositFieldsValidatorsProvider;
  }

  @Override
  public CompositeDepositFieldsValidator get() {
    return newInstance(depositFieldsValidatorsProvider.get());
  }

  public static CompositeDepositFieldsValidator_Factory create(
      Provider<Set<DepositFieldsValidator>> depositFieldsValidatorsProvider) {
    return new CompositeDepositFieldsValidator_Factory(depositFieldsValidatorsProvider);
  }

  public static CompositeDepositFieldsValidator newInstance(
      Set<DepositFieldsValidator> depositFieldsValidators) {
    return new CompositeDepositFieldsValidator(depositFieldsValidators);
  }
}
