/*
 * Dagger factory that supplies the CustomerServiceWebViewViewModel.Factory binding by handing a
 * CustomerServiceWebViewViewModelImpl.FactoryImpl from implProvider to the module's
 * bindsViewModelFactory method. The FactoryImpl can be the one
 * CustomerServiceWebViewViewModelImpl_FactoryImpl_Impl.create returns, in which case callers of
 * the bound Factory create view models through CustomerServiceWebViewViewModelImpl_Factory.
 */
package fr.ixvator.libraries.customerservicewebview.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.customerservicewebview.CustomerServiceWebViewViewModel;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomerServiceWebViewModule_BindsViewModelFactoryFactory implements Factory<CustomerServiceWebViewViewModel.Factory> {
  public final CustomerServiceWebViewModule module;

  public final Provider<CustomerServiceWebViewViewModelImpl.FactoryImpl> implProvider;

  public CustomerServiceWebViewModule_BindsViewModelFactoryFactory(
      CustomerServiceWebViewModule module,
      Provider<CustomerServiceWebViewViewModelImpl.FactoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public CustomerServiceWebViewViewModel.Factory get() {
    // Reads implProvider on every call; whether that yields a shared or a fresh FactoryImpl
    // depends on the provider passed to the constructor.
    return bindsViewModelFactory(module, implProvider.get());
  }

  public static CustomerServiceWebViewModule_BindsViewModelFactoryFactory create(
      CustomerServiceWebViewModule module,
      Provider<CustomerServiceWebViewViewModelImpl.FactoryImpl> implProvider) {
    return new CustomerServiceWebViewModule_BindsViewModelFactoryFactory(module, implProvider);
  }

  public static CustomerServiceWebViewViewModel.Factory bindsViewModelFactory(
      CustomerServiceWebViewModule instance, CustomerServiceWebViewViewModelImpl.FactoryImpl impl) {
    // A null result from the module method is turned into a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.bindsViewModelFactory(impl));
  }
}
