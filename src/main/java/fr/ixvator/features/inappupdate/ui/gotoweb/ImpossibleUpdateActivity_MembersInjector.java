/*
 * Injects an ImpossibleUpdateActivity from two Dagger providers. One supplies the
 * DispatchingAndroidInjector that dagger.android's DaggerAppCompatActivity uses; the other
 * supplies the view model factory. injectMembers sets the inherited android injector field through
 * DaggerAppCompatActivity's own injector, then the viewModelFactory field through this class's
 * static method.
 */
package fr.ixvator.features.inappupdate.ui.gotoweb;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.common.android.viewmodel.ViewModelFactory;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ImpossibleUpdateActivity_MembersInjector implements MembersInjector<ImpossibleUpdateActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory<ImpossibleUpdateViewModel>> viewModelFactoryProvider;

  public ImpossibleUpdateActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<ImpossibleUpdateViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ImpossibleUpdateActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<ImpossibleUpdateViewModel>> viewModelFactoryProvider) {
    return new ImpossibleUpdateActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ImpossibleUpdateActivity instance) {
    // The androidInjector field lives in DaggerAppCompatActivity, so its own injector sets it.
    // That is the dispatcher dagger.android uses when fragments of this activity ask to be
    // injected.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static and public so the field can be written without building an injector. The annotation
   * records which field this method writes.
   */
  @InjectedFieldSignature("fr.ixvator.features.inappupdate.ui.gotoweb.ImpossibleUpdateActivity.viewModelFactory")
  public static void injectViewModelFactory(ImpossibleUpdateActivity instance,
      ViewModelFactory<ImpossibleUpdateViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
