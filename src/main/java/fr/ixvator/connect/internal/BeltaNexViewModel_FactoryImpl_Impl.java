/*
 * Implements BeltaNexViewModel.FactoryImpl by forwarding each create call, with its SDKOptions and
 * Configuration, to a held BeltaNexViewModel_Factory, which adds the graph dependencies.
 */
package fr.ixvator.connect.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import fr.ixvator.connect.client.Configuration;
import fr.ixvator.connect.client.SDKOptions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BeltaNexViewModel_FactoryImpl_Impl implements BeltaNexViewModel.FactoryImpl {
  public final BeltaNexViewModel_Factory delegateFactory;

  public BeltaNexViewModel_FactoryImpl_Impl(BeltaNexViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BeltaNexViewModel create(SDKOptions sdkOptions,
      Configuration authDataBuilderConfig) {
    return delegateFactory.get(sdkOptions, authDataBuilderConfig);
  }

  public static Provider<BeltaNexViewModel.FactoryImpl> create(
      BeltaNexViewModel_Factory delegateFactory) {
    // InstanceFactory wraps one fixed object, so every get on the returned Provider hands back
    // this same FactoryImpl, while each create call on it still builds a new view model.
    return InstanceFactory.create(new BeltaNexViewModel_FactoryImpl_Impl(delegateFactory));
  }
}
