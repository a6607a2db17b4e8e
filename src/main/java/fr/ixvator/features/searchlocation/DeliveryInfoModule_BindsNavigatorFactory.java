/*
 * Turns DeliveryInfoModule's bindsNavigator method into a Dagger factory for
 * DeliveryInfoNavigator. get() obtains a DeliveryInfoNavigatorImpl from the held provider. It
 * passes that object, together with the module instance, to the static bindsNavigator, which calls
 * the module method and checks its result.
 */
package fr.ixvator.features.searchlocation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeliveryInfoModule_BindsNavigatorFactory implements Factory<DeliveryInfoNavigator> {
  private final DeliveryInfoModule module;

  private final Provider<DeliveryInfoNavigatorImpl> implProvider;

  public DeliveryInfoModule_BindsNavigatorFactory(DeliveryInfoModule module,
      Provider<DeliveryInfoNavigatorImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public DeliveryInfoNavigator get() {
    return bindsNavigator(module, implProvider.get());
  }

  public static DeliveryInfoModule_BindsNavigatorFactory create(DeliveryInfoModule module,
      Provider<DeliveryInfoNavigatorImpl> implProvider) {
    return new DeliveryInfoModule_BindsNavigatorFactory(module, implProvider);
  }

  public static DeliveryInfoNavigator bindsNavigator(DeliveryInfoModule instance,
      DeliveryInfoNavigatorImpl impl) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // this path never hands a null navigator to its consumers.
    return Preconditions.checkNotNullFromProvides(instance.bindsNavigator(impl));
  }
}
