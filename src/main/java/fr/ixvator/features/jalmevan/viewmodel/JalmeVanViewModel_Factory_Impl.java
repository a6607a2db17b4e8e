/*
 * Adapts JalmeVanViewModel_Factory to the JalmeVanViewModel.Factory interface. create(handle)
 * passes the SavedStateHandle on to the delegate's get. The static create wraps one adapter in an
 * InstanceFactory, so that provider returns the same adapter every time.
 */
package fr.ixvator.features.jalmevan.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class JalmeVanViewModel_Factory_Impl implements JalmeVanViewModel.Factory {
  private final JalmeVanViewModel_Factory delegateFactory;

  /**
   * Package-private, so code outside this package obtains instances only through the static
   * create.
   */
  JalmeVanViewModel_Factory_Impl(
      JalmeVanViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public JalmeVanViewModel create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  public static Provider<JalmeVanViewModel.Factory> create(
      JalmeVanViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new JalmeVanViewModel_Factory_Impl(delegateFactory));
  }
}
