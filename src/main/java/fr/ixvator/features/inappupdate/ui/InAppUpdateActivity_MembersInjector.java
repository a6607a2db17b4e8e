/*
 * Fills the viewModelFactory field of an InAppUpdateActivity from a Dagger provider. injectMembers
 * asks the provider for a factory on every call and passes it to the static
 * injectViewModelFactory. Other injection code can also call that method directly to set the
 * field.
 */
package fr.ixvator.features.inappupdate.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.common.android.viewmodel.ViewModelFactory;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class InAppUpdateActivity_MembersInjector implements MembersInjector<InAppUpdateActivity> {
  private final Provider<ViewModelFactory<InAppUpdateViewModel>> viewModelFactoryProvider;

  public InAppUpdateActivity_MembersInjector(
      Provider<ViewModelFactory<InAppUpdateViewModel>> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<InAppUpdateActivity> create(
      Provider<ViewModelFactory<InAppUpdateViewModel>> viewModelFactoryProvider) {
    return new InAppUpdateActivity_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * The provider is read at injection time, not at construction. Whether each activity gets its
   * own factory therefore depends on how the provider's binding is scoped.
   */
  @Override
  public void injectMembers(InAppUpdateActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.inappupdate.ui.InAppUpdateActivity.viewModelFactory")
  public static void injectViewModelFactory(InAppUpdateActivity instance,
      ViewModelFactory<InAppUpdateViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
