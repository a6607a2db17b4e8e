/*
 * Creates DeliveryNoteResultContract objects for Dagger, each wired with an
 * OblaRexSenderFormNavigator. The factory keeps the navigator provider it was built with; get
 * resolves a navigator at call time and routes it through newInstance, which can also be called
 * directly to build a contract from an existing navigator.
 */
package fr.ixvator.features.proorderdetails.ui.deliverynote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.navigation.p2pavailabilityconfirmation.OblaRexSenderFormNavigator;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeliveryNoteResultContract_Factory implements Factory<DeliveryNoteResultContract> {
  public final Provider<OblaRexSenderFormNavigator> oblaRexSenderFormNavigatorProvider;

  public DeliveryNoteResultContract_Factory(
      Provider<OblaRexSenderFormNavigator> oblaRexSenderFormNavigatorProvider) {
    this.oblaRexSenderFormNavigatorProvider = oblaRexSenderFormNavigatorProvider;
  }

  @Override
  public DeliveryNoteResultContract get() {
    // No caching happens here: each get constructs a new contract with a navigator freshly taken
    // from the provider.
    return newInstance(oblaRexSenderFormNavigatorProvider.get());
  }

  public static DeliveryNoteResultContract_Factory create(
      Provider<OblaRexSenderFormNavigator> oblaRexSenderFormNavigatorProvider) {
    return new DeliveryNoteResultContract_Factory(oblaRexSenderFormNavigatorProvider);
  }

  public static DeliveryNoteResultContract newInstance(
      OblaRexSenderFormNavigator oblaRexSenderFormNavigator) {
    return new DeliveryNoteResultContract(oblaRexSenderFormNavigator);
  }
}
