/*
 * Supplies KeyModule's class-name string to Dagger through one stateless factory. create returns a
 * single shared instance from InstanceHolder. Both get and the static provide return the string
 * after a null check.
 */
package fr.ixvator.quadera.form.qualification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuadeRaQualificationViewModelOld_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QuadeRaQualificationViewModelOld_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Java initializes the holder class on first use, so the single instance is created lazily and
    // without locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the @Provides method returns null,
    // because that method is not declared nullable.
    return Preconditions.checkNotNullFromProvides(QuadeRaQualificationViewModelOld_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final QuadeRaQualificationViewModelOld_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuadeRaQualificationViewModelOld_HiltModules_KeyModule_ProvideFactory();
  }
}
