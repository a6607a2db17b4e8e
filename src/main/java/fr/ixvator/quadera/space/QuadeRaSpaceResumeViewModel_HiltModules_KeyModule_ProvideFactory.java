/*
 * Offers KeyModule's class-name string to Dagger through one shared, stateless factory. create
 * hands out that instance, and provide returns the string after a null check.
 */
package fr.ixvator.quadera.space;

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
public final class QuadeRaSpaceResumeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QuadeRaSpaceResumeViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The nested holder is initialized on first access, which makes the single instance lazily
    // without synchronization.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if KeyModule.provide returns null, because that method is not
    // marked nullable.
    return Preconditions.checkNotNullFromProvides(QuadeRaSpaceResumeViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final QuadeRaSpaceResumeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuadeRaSpaceResumeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
