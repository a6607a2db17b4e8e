/*
 * Hands out the Didomi SDK object produced by ConsentManagementModule.INSTANCE. The factory needs
 * no inputs, so create() returns the single InstanceHolder object and get() delegates to the
 * static method.
 */
package fr.ixvator.libraries.consentmanagement.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.didomi.sdk.Didomi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConsentManagementModule_ProvideDidomiSdk$impl_ixvatorReleaseFactory implements Factory<Didomi> {
  @Override
  public Didomi get() {
    return provideDidomiSdk$impl_ixvatorRelease();
  }

  public static ConsentManagementModule_ProvideDidomiSdk$impl_ixvatorReleaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Whatever the module returns is passed on as is, once checkNotNullFromProvides has ruled out
  // null by throwing NullPointerException.
  public static Didomi provideDidomiSdk$impl_ixvatorRelease() {
    return Preconditions.checkNotNullFromProvides(ConsentManagementModule.INSTANCE.provideDidomiSdk$impl_ixvatorRelease());
  }

  public static final class InstanceHolder {
    public static final ConsentManagementModule_ProvideDidomiSdk$impl_ixvatorReleaseFactory INSTANCE = new ConsentManagementModule_ProvideDidomiSdk$impl_ixvatorReleaseFactory();
  }
}
