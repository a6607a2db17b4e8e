/*
 * Fills the two injected fields of a BeltaNexActivity, the navigator and the web-auth ViewModel
 * factory, from their providers. injectMembers resolves the navigator first and then the factory,
 * and each value is written by a static helper that assigns the field directly. The fields keep
 * their default values until injectMembers runs on an existing activity.
 */
package fr.ixvator.features.beltanex.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.beltanex.BeltaNexNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BeltaNexActivity_MembersInjector implements MembersInjector<BeltaNexActivity> {
  /**
   * Asked once per injectMembers call, so each activity instance gets whatever this provider
   * returns at that moment.
   */
  public final Provider<BeltaNexNavigator> beltaNexNavigatorProvider;

  public final Provider<BeltaNexWebAuthViewModelFactory> beltaNexWebAuthViewModelFactoryProvider;

  public BeltaNexActivity_MembersInjector(
      Provider<BeltaNexNavigator> beltaNexNavigatorProvider,
      Provider<BeltaNexWebAuthViewModelFactory> beltaNexWebAuthViewModelFactoryProvider) {
    this.beltaNexNavigatorProvider = beltaNexNavigatorProvider;
    this.beltaNexWebAuthViewModelFactoryProvider = beltaNexWebAuthViewModelFactoryProvider;
  }

  public static MembersInjector<BeltaNexActivity> create(
      Provider<BeltaNexNavigator> beltaNexNavigatorProvider,
      Provider<BeltaNexWebAuthViewModelFactory> beltaNexWebAuthViewModelFactoryProvider) {
    return new BeltaNexActivity_MembersInjector(beltaNexNavigatorProvider, beltaNexWebAuthViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BeltaNexActivity instance) {
    injectBeltaNexNavigator(instance, beltaNexNavigatorProvider.get());
    // The factory's provider is resolved only after the navigator has been assigned. If it throws,
    // the activity is left with the navigator set and the factory unset.
    injectBeltaNexWebAuthViewModelFactory(instance, beltaNexWebAuthViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.beltanex.ui.BeltaNexActivity.beltaNexNavigator")
  public static void injectBeltaNexNavigator(BeltaNexActivity instance,
      BeltaNexNavigator beltaNexNavigator) {
    // Writes the field directly, so beltaNexNavigator must stay non-private and keep the name
    // given in InjectedFieldSignature.
    instance.beltaNexNavigator = beltaNexNavigator;
  }

  /**
   * Assigns the field directly, like the navigator helper, so the same rule holds: the field must
   * stay non-private and keep the name given in its InjectedFieldSignature.
   */
  @InjectedFieldSignature("fr.ixvator.features.beltanex.ui.BeltaNexActivity.beltaNexWebAuthViewModelFactory")
  public static void injectBeltaNexWebAuthViewModelFactory(BeltaNexActivity instance,
      BeltaNexWebAuthViewModelFactory beltaNexWebAuthViewModelFactory) {
    instance.beltaNexWebAuthViewModelFactory = beltaNexWebAuthViewModelFactory;
  }
}
