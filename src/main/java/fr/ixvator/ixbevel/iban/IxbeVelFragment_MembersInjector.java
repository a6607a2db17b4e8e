/*
 * Sets the viewModelFactory field of an IxbeVelFragment from a stored provider. On every
 * injectMembers call, the provider is read once and the static helper writes the value straight
 * into the field. The fragment's code that uses the factory must therefore run only after
 * injection.
 */
package fr.ixvator.ixbevel.iban;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class IxbeVelFragment_MembersInjector implements MembersInjector<IxbeVelFragment> {
  private final Provider<IxbeVelViewModel.Factory> viewModelFactoryProvider;

  public IxbeVelFragment_MembersInjector(
      Provider<IxbeVelViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<IxbeVelFragment> create(
      Provider<IxbeVelViewModel.Factory> viewModelFactoryProvider) {
    return new IxbeVelFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(IxbeVelFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The value is written directly, so the target field cannot be private. The annotation records
   * the full name of that field.
   */
  @InjectedFieldSignature("fr.ixvator.ixbevel.iban.IxbeVelFragment.viewModelFactory")
  public static void injectViewModelFactory(IxbeVelFragment instance,
      IxbeVelViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
