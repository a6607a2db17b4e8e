/*
 * Exposes KeyModule.provide of the email modification view model modules as a Dagger Factory of
 * String. create always returns the one shared instance in InstanceHolder, which Java initializes
 * on first access to that holder class. provide checks that the module's result is not null before
 * returning it.
 */
package fr.ixvator.quadera.form.email;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class QuadeRaEmailModificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QuadeRaEmailModificationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(QuadeRaEmailModificationViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final QuadeRaEmailModificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuadeRaEmailModificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
