/*
 * Supplies the Boolean entry for ContactFormPhoneEditViewModel in Hilt's ViewModel key set by
 * forwarding to KeyModule.provide, which always returns true. The factory keeps no state, so
 * create hands out one shared instance. That instance lives in the nested InstanceHolder class,
 * which the JVM initializes only when create first reads it.
 */
package fr.ixvator.features.contactform.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContactFormPhoneEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ContactFormPhoneEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ContactFormPhoneEditViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final ContactFormPhoneEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactFormPhoneEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
