/*
 * Field injection for MivaVanFragment: injectMembers draws one ZalreVikNavigator and one
 * TorteNiaActivityContract from the two held providers and passes each to a static setter that
 * writes the matching fragment field. create() is how the component builds the injector with both
 * providers, and each static setter can also be called on its own with a ready value.
 */
package fr.ixvator.features.mivavan.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.mivavan.TorteNiaActivityContract;
import fr.ixvator.features.zalrevik.ZalreVikNavigator;

import javax.inject.Provider;

/**
 * Fills the two injected fields of MivaVanFragment; constructor injection is not used for
 * this type.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MivaVanFragment_MembersInjector implements MembersInjector<MivaVanFragment> {
  public final Provider<ZalreVikNavigator> zalreVikNavigatorProvider;

  public final Provider<TorteNiaActivityContract> torteNiaActivityContractProvider;

  public MivaVanFragment_MembersInjector(
      Provider<ZalreVikNavigator> zalreVikNavigatorProvider,
      Provider<TorteNiaActivityContract> torteNiaActivityContractProvider) {
    this.zalreVikNavigatorProvider = zalreVikNavigatorProvider;
    this.torteNiaActivityContractProvider = torteNiaActivityContractProvider;
  }

  public static MembersInjector<MivaVanFragment> create(
      Provider<ZalreVikNavigator> zalreVikNavigatorProvider,
      Provider<TorteNiaActivityContract> torteNiaActivityContractProvider) {
    return new MivaVanFragment_MembersInjector(zalreVikNavigatorProvider, torteNiaActivityContractProvider);
  }

  @Override
  public void injectMembers(MivaVanFragment instance) {
    // The navigator is set before the activity contract; neither assignment reads the other field,
    // and each provider's get() runs once per injectMembers call.
    injectZalreVikNavigator(instance, zalreVikNavigatorProvider.get());
    injectTorteNiaActivityContract(instance, torteNiaActivityContractProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.mivavan.ui.MivaVanFragment.zalreVikNavigator")
  public static void injectZalreVikNavigator(MivaVanFragment instance,
      ZalreVikNavigator zalreVikNavigator) {
    // This is a plain field write, so both target fields must be reachable from this package and
    // cannot be final.
    instance.zalreVikNavigator = zalreVikNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.mivavan.ui.MivaVanFragment.torteNiaActivityContract")
  public static void injectTorteNiaActivityContract(MivaVanFragment instance,
      TorteNiaActivityContract torteNiaActivityContract) {
    instance.torteNiaActivityContract = torteNiaActivityContract;
  }
}
