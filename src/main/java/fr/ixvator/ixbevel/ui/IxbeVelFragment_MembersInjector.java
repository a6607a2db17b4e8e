/*
 * Fills the injectable fields of an IxbeVelFragment after the fragment already exists, since
 * Android creates fragments itself and they cannot receive dependencies through a constructor.
 * injectMembers() resolves each provider and writes the value through the static inject methods,
 * which assign the fields directly. Those static methods can also be called on their own with
 * values already in hand. Nothing is stored per fragment, so one injector can serve many
 * fragments.
 */
package fr.ixvator.ixbevel.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.ixbevel.iban.delete.DeleteIbanContract;
import fr.ixvator.features.dallano.DallaNoContract;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IxbeVelFragment_MembersInjector implements MembersInjector<IxbeVelFragment> {
  // Supplies the value written to the fragment's dallaNoContract field.
  public final Provider<DallaNoContract> dallaNoContractProvider;

  // Supplies the value written to the fragment's deleteIbanContract field and is asked once per
  // injectMembers() call.
  public final Provider<DeleteIbanContract> deleteIbanContractProvider;

  public IxbeVelFragment_MembersInjector(
      Provider<DallaNoContract> dallaNoContractProvider,
      Provider<DeleteIbanContract> deleteIbanContractProvider) {
    this.dallaNoContractProvider = dallaNoContractProvider;
    this.deleteIbanContractProvider = deleteIbanContractProvider;
  }

  public static MembersInjector<IxbeVelFragment> create(
      Provider<DallaNoContract> dallaNoContractProvider,
      Provider<DeleteIbanContract> deleteIbanContractProvider) {
    return new IxbeVelFragment_MembersInjector(dallaNoContractProvider, deleteIbanContractProvider);
  }

  // Order is dallaNoContract then deleteIbanContract; a provider that throws leaves later fields
  // unset.
  @Override
  public void injectMembers(IxbeVelFragment instance) {
    injectDallaNoContract(instance, dallaNoContractProvider.get());
    injectDeleteIbanContract(instance, deleteIbanContractProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.ixbevel.ui.IxbeVelFragment.dallaNoContract")
  public static void injectDallaNoContract(IxbeVelFragment instance,
      DallaNoContract dallaNoContract) {
    // Plain field write, so the field must be visible from this package; a null argument is stored
    // as it is.
    instance.dallaNoContract = dallaNoContract;
  }

  @InjectedFieldSignature("fr.ixvator.ixbevel.ui.IxbeVelFragment.deleteIbanContract")
  public static void injectDeleteIbanContract(IxbeVelFragment instance,
      DeleteIbanContract deleteIbanContract) {
    instance.deleteIbanContract = deleteIbanContract;
  }
}
