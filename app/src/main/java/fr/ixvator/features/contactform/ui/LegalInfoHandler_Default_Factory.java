/*
 * Builds LegalInfoHandler.Default objects for Dagger. get() takes a Fragment from the stored
 * provider and passes it to newInstance, which calls the Default constructor. create() wraps a
 * provider in a new factory. No scope is declared, so every get() call constructs a new handler
 * around whatever Fragment the provider returns at that moment.
 */
package fr.ixvator.features.contactform.ui;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LegalInfoHandler_Default_Factory implements Factory<LegalInfoHandler.Default> {
  public final Provider<Fragment> fragmentProvider;

  public LegalInfoHandler_Default_Factory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LegalInfoHandler.Default get() {
    return newInstance(fragmentProvider.get());
  }

  public static LegalInfoHandler_Default_Factory create(Provider<Fragment> fragmentProvider) {
    return new LegalInfoHandler_Default_Factory(fragmentProvider);
  }

  public static LegalInfoHandler.Default newInstance(Fragment fragment) {
    return new LegalInfoHandler.Default(fragment);
  }
}
