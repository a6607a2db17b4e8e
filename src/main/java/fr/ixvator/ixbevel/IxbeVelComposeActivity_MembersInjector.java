/*
 * Injects two fields of IxbeVelComposeActivity, dallaNoContract and updateIbanContract, from
 * Providers held by this injector. injectMembers resolves each Provider once per call and assigns
 * the result straight to the field through the static helpers, which can also be called alone to
 * set one field. Because the fields are assigned directly from this class, they cannot be private.
 */
package fr.ixvator.ixbevel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.ixbevel.iban.update.UpdateIbanContract;
import fr.ixvator.features.dallano.DallaNoContract;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class IxbeVelComposeActivity_MembersInjector implements MembersInjector<IxbeVelComposeActivity> {
  private final Provider<DallaNoContract> dallaNoContractProvider;

  private final Provider<UpdateIbanContract> updateIbanContractProvider;

  public IxbeVelComposeActivity_MembersInjector(
      Provider<DallaNoContract> dallaNoContractProvider,
      Provider<UpdateIbanContract> updateIbanContractProvider) {
    this.dallaNoContractProvider = dallaNoContractProvider;
    this.updateIbanContractProvider = updateIbanContractProvider;
  }

  public static MembersInjector<IxbeVelComposeActivity> create(
      Provider<DallaNoContract> dallaNoContractProvider,
      Provider<UpdateIbanContract> updateIbanContractProvider) {
    return new IxbeVelComposeActivity_MembersInjector(dallaNoContractProvider, updateIbanContractProvider);
  }

  @Override
  public void injectMembers(IxbeVelComposeActivity instance) {
    // dallaNoContract is resolved and set before updateIbanContract, so a failing Provider leaves
    // the later field unset.
    injectDallaNoContract(instance, dallaNoContractProvider.get());
    injectUpdateIbanContract(instance, updateIbanContractProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.ixbevel.IxbeVelComposeActivity.dallaNoContract")
  public static void injectDallaNoContract(IxbeVelComposeActivity instance,
      DallaNoContract dallaNoContract) {
    // A plain field write with no null check, so a null from the Provider is stored as is.
    instance.dallaNoContract = dallaNoContract;
  }

  @InjectedFieldSignature("fr.ixvator.ixbevel.IxbeVelComposeActivity.updateIbanContract")
  public static void injectUpdateIbanContract(IxbeVelComposeActivity instance,
      UpdateIbanContract updateIbanContract) {
    instance.updateIbanContract = updateIbanContract;
  }
}
