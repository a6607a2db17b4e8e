/*
 * Presents a DidomiInteractionImpl as the DidomiInteraction type. The constructor or create()
 * stores a provider of the impl. get() takes an impl from that provider and routes it through the
 * module method, and a null result raises NullPointerException.
 */
package fr.ixvator.libraries.consentmanagement.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.consentmanagement.didomi.DidomiInteraction;
import fr.ixvator.libraries.consentmanagement.didomi.DidomiInteractionImpl;

import javax.inject.Provider;

/**
 * Exposes DidomiInteractionImpl as DidomiInteraction. The method name carries the
 * $impl_ixvatorRelease suffix and has to stay in step with the module.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConsentManagementModule_ProvideDidomiInteraction$impl_ixvatorReleaseFactory implements Factory<DidomiInteraction> {
  // Called once per get(), so the factory itself never reuses an impl between calls.
  public final Provider<DidomiInteractionImpl> implProvider;

  public ConsentManagementModule_ProvideDidomiInteraction$impl_ixvatorReleaseFactory(
      Provider<DidomiInteractionImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public DidomiInteraction get() {
    return provideDidomiInteraction$impl_ixvatorRelease(implProvider.get());
  }

  // Storing the provider here requests nothing yet: the impl is only asked for later, inside
  // get().
  public static ConsentManagementModule_ProvideDidomiInteraction$impl_ixvatorReleaseFactory create(
      Provider<DidomiInteractionImpl> implProvider) {
    return new ConsentManagementModule_ProvideDidomiInteraction$impl_ixvatorReleaseFactory(implProvider);
  }

  // Lets code that already holds an impl reach the module directly, with the same null check as
  // get().
  public static DidomiInteraction provideDidomiInteraction$impl_ixvatorRelease(
      DidomiInteractionImpl impl) {
    return Preconditions.checkNotNullFromProvides(ConsentManagementModule.INSTANCE.provideDidomiInteraction$impl_ixvatorRelease(impl));
  }
}
