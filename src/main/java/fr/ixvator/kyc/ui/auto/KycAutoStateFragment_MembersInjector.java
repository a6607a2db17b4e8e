/*
 * Fills the injectable fields of KycAutoStateFragment: the DispatchingAndroidInjector its
 * DaggerFragment superclass expects, and a KycStateViewModel.KycAutoFactory. Both values come from
 * providers captured at construction. They are resolved afresh on each injectMembers call.
 */
package fr.ixvator.kyc.ui.auto;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.kyc.ui.escrow.securepayment.KycStateViewModel;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class KycAutoStateFragment_MembersInjector implements MembersInjector<KycAutoStateFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<KycStateViewModel.KycAutoFactory> viewModelFactoryProvider;

  public KycAutoStateFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KycStateViewModel.KycAutoFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<KycAutoStateFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KycStateViewModel.KycAutoFactory> viewModelFactoryProvider) {
    return new KycAutoStateFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(KycAutoStateFragment instance) {
    // The superclass field is set before the fragment's own field, following the rule that fields
    // higher in the hierarchy are injected first.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation records which field this method writes. The field cannot be private, because it
   * is assigned directly from this package.
   */
  @InjectedFieldSignature("fr.ixvator.kyc.ui.auto.KycAutoStateFragment.viewModelFactory")
  public static void injectViewModelFactory(KycAutoStateFragment instance,
      KycStateViewModel.KycAutoFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
