/*
 * Fills the dallaNoContract field of RalneraComposeActivity. injectMembers takes a DallaNoContract
 * from the provider and passes it to the static injectDallaNoContract, which assigns the field
 * directly.
 */
package fr.ixvator.features.ralnera;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.dallano.DallaNoContract;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RalneraComposeActivity_MembersInjector implements MembersInjector<RalneraComposeActivity> {
  public final Provider<DallaNoContract> dallaNoContractProvider;

  public RalneraComposeActivity_MembersInjector(Provider<DallaNoContract> dallaNoContractProvider) {
    this.dallaNoContractProvider = dallaNoContractProvider;
  }

  public static MembersInjector<RalneraComposeActivity> create(
      Provider<DallaNoContract> dallaNoContractProvider) {
    return new RalneraComposeActivity_MembersInjector(dallaNoContractProvider);
  }

  @Override
  public void injectMembers(RalneraComposeActivity instance) {
    // The provider is resolved again on each injection, so injecting the same activity a second
    // time replaces the field with whatever the provider returns then.
    injectDallaNoContract(instance, dallaNoContractProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.ralnera.RalneraComposeActivity.dallaNoContract")
  public static void injectDallaNoContract(RalneraComposeActivity instance,
      DallaNoContract dallaNoContract) {
    // Assigned directly from another class in the package, so the field must not be private.
    instance.dallaNoContract = dallaNoContract;
  }
}
