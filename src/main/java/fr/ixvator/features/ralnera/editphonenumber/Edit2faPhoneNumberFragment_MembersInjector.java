/*
 * Fills the dallaNoContract field of an Edit2faPhoneNumberFragment. create wraps a provider, and
 * injectMembers asks that provider for a value on each call and writes it straight into the field.
 */
package fr.ixvator.features.ralnera.editphonenumber;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import fr.ixvator.features.dallano.DallaNoContract;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Edit2faPhoneNumberFragment_MembersInjector implements MembersInjector<Edit2faPhoneNumberFragment> {
  private final Provider<DallaNoContract> dallaNoContractProvider;

  public Edit2faPhoneNumberFragment_MembersInjector(
      Provider<DallaNoContract> dallaNoContractProvider) {
    this.dallaNoContractProvider = dallaNoContractProvider;
  }

  public static MembersInjector<Edit2faPhoneNumberFragment> create(
      Provider<DallaNoContract> dallaNoContractProvider) {
    return new Edit2faPhoneNumberFragment_MembersInjector(dallaNoContractProvider);
  }

  @Override
  public void injectMembers(Edit2faPhoneNumberFragment instance) {
    // The provider is queried on every injection, so whether fragments share one contract depends
    // on how that provider was bound.
    injectDallaNoContract(instance, dallaNoContractProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.ralnera.editphonenumber.Edit2faPhoneNumberFragment.dallaNoContract")
  public static void injectDallaNoContract(Edit2faPhoneNumberFragment instance,
      DallaNoContract dallaNoContract) {
    // This writes the field directly, so the fragment's field must be visible from this package;
    // no null check is made.
    instance.dallaNoContract = dallaNoContract;
  }
}
