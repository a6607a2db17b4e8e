/*
 * Fills two fields of a MivaVanComposeFragment, zalreVikNavigator and torteNiaActivityContract,
 * from Providers given at construction. injectMembers pulls one value from each provider per call
 * and passes it to the matching static setter. Each setter writes straight to the fragment's
 * field, so both fields must be reachable from this package.
 */
package fr.ixvator.features.mivavan.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.mivavan.TorteNiaActivityContract;
import fr.ixvator.features.zalrevik.ZalreVikNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MivaVanComposeFragment_MembersInjector implements MembersInjector<MivaVanComposeFragment> {
  public final Provider<ZalreVikNavigator> zalreVikNavigatorProvider;

  public final Provider<TorteNiaActivityContract> torteNiaActivityContractProvider;

  public MivaVanComposeFragment_MembersInjector(
      Provider<ZalreVikNavigator> zalreVikNavigatorProvider,
      Provider<TorteNiaActivityContract> torteNiaActivityContractProvider) {
    this.zalreVikNavigatorProvider = zalreVikNavigatorProvider;
    this.torteNiaActivityContractProvider = torteNiaActivityContractProvider;
  }

  public static MembersInjector<MivaVanComposeFragment> create(
      Provider<ZalreVikNavigator> zalreVikNavigatorProvider,
      Provider<TorteNiaActivityContract> torteNiaActivityContractProvider) {
    return new MivaVanComposeFragment_MembersInjector(zalreVikNavigatorProvider, torteNiaActivityContractProvider);
  }

  @Override
  public void injectMembers(MivaVanComposeFragment instance) {
    injectZalreVikNavigator(instance, zalreVikNavigatorProvider.get());
    // The two fields are written one after the other; if the second provider's get throws, the
    // fragment keeps the navigator but gets no contract.
    injectTorteNiaActivityContract(instance, torteNiaActivityContractProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.mivavan.ui.MivaVanComposeFragment.zalreVikNavigator")
  public static void injectZalreVikNavigator(MivaVanComposeFragment instance,
      ZalreVikNavigator zalreVikNavigator) {
    instance.zalreVikNavigator = zalreVikNavigator;
  }

  /**
   * The string names the field of MivaVanComposeFragment that this setter assigns, matching the
   * field written in its body.
   */
  @InjectedFieldSignature("fr.ixvator.features.mivavan.ui.MivaVanComposeFragment.torteNiaActivityContract")
  public static void injectTorteNiaActivityContract(MivaVanComposeFragment instance,
      TorteNiaActivityContract torteNiaActivityContract) {
    instance.torteNiaActivityContract = torteNiaActivityContract;
  }
}
