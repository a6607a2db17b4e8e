/*
 * Supplies KeyModule's Boolean key-set entry for ContactFormViewModel to Dagger. create() returns
 * the single shared instance held in InstanceHolder. get() delegates through provide() to
 * KeyModule.provide() and boxes its true result.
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
public final class ContactFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ContactFormViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ContactFormViewModel_HiltModules.KeyModule.provide();
  }

  // Nested holder class, so the single instance is created only when the holder is first
  // initialized; JVM class initialization makes that creation thread-safe.
  public static final class InstanceHolder {
    public static final ContactFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactFormViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
