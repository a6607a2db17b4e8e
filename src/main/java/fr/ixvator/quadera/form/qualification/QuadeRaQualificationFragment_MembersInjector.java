/*
 * Supplies a QuadeRaQualificationFragment with its view-model factory through Dagger's
 * MembersInjector contract. injectMembers takes one factory from the stored Provider and passes it
 * to the static injectViewModelFactory, which assigns the fragment's field.
 */
package fr.ixvator.quadera.form.qualification;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class QuadeRaQualificationFragment_MembersInjector implements MembersInjector<QuadeRaQualificationFragment> {
  /**
   * Asked once per injectMembers call; each injection gets whatever the provider returns at that
   * moment.
   */
  private final Provider<QuadeRaQualificationViewModel.Factory> viewModelFactoryProvider;

  public QuadeRaQualificationFragment_MembersInjector(
      Provider<QuadeRaQualificationViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<QuadeRaQualificationFragment> create(
      Provider<QuadeRaQualificationViewModel.Factory> viewModelFactoryProvider) {
    return new QuadeRaQualificationFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(QuadeRaQualificationFragment instance) {
    // The provider is read before the instance is dereferenced, so a null fragment throws a
    // NullPointerException only after get() has run.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.quadera.form.qualification.QuadeRaQualificationFragment.viewModelFactory")
  public static void injectViewModelFactory(QuadeRaQualificationFragment instance,
      QuadeRaQualificationViewModel.Factory viewModelFactory) {
    // This is a direct write from another class, so the field must remain non-private and in this
    // package; any previous value is overwritten.
    instance.viewModelFactory = viewModelFactory;
  }
}
