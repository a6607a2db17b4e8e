/*
 * Supplies the Boolean qualified as AreDeveloperOptionsEnabled by handing the application Context
 * to BeltaNexViewModelModule, which works out the value. Each get() call takes a fresh Context
 * from the provider and passes both to the static helper. No result is stored in this class, so
 * the module method runs again on every request.
 */
package fr.ixvator.features.beltanex.ui;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "fr.ixvator.features.beltanex.ui.AreDeveloperOptionsEnabled",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BeltaNexViewModelModule_ProvidesAreDeveloperSettingsEnabledFactory implements Factory<Boolean> {
  public final BeltaNexViewModelModule module;

  public final Provider<Context> contextProvider;

  public BeltaNexViewModelModule_ProvidesAreDeveloperSettingsEnabledFactory(
      BeltaNexViewModelModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Boolean get() {
    // Boxes the primitive boolean from the static helper into the Boolean that Factory<Boolean>
    // requires.
    return providesAreDeveloperSettingsEnabled(module, contextProvider.get());
  }

  public static BeltaNexViewModelModule_ProvidesAreDeveloperSettingsEnabledFactory create(
      BeltaNexViewModelModule module, Provider<Context> contextProvider) {
    return new BeltaNexViewModelModule_ProvidesAreDeveloperSettingsEnabledFactory(module, contextProvider);
  }

  // Lets callers that already hold a module and a Context compute the flag without building a
  // factory.
  public static boolean providesAreDeveloperSettingsEnabled(BeltaNexViewModelModule instance,
      Context context) {
    return instance.providesAreDeveloperSettingsEnabled(context);
  }
}
