/*
 * Dagger factory that supplies an Activity KClass qualified as InterstitialExcludedActivities,
 * read from the module's provideActivityWithoutInterstitial method. The module instance is fixed
 * at creation, and each get passes it to the static helper, which calls the module and throws
 * through Preconditions.checkNotNullFromProvides if the module returns null.
 */
package fr.ixvator.features.accountcreationtypeselection;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.reflect.KClass;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.InterstitialExcludedActivities")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class AccountCreationTypeSelectionModule_ProvideActivityWithoutInterstitialFactory implements Factory<KClass<? extends Activity>> {
  public final AccountCreationTypeSelectionModule module;

  public AccountCreationTypeSelectionModule_ProvideActivityWithoutInterstitialFactory(
      AccountCreationTypeSelectionModule module) {
    this.module = module;
  }

  @Override
  public KClass<? extends Activity> get() {
    return provideActivityWithoutInterstitial(module);
  }

  public static AccountCreationTypeSelectionModule_ProvideActivityWithoutInterstitialFactory create(
      AccountCreationTypeSelectionModule module) {
    return new AccountCreationTypeSelectionModule_ProvideActivityWithoutInterstitialFactory(module);
  }

  public static KClass<? extends Activity> provideActivityWithoutInterstitial(
      AccountCreationTypeSelectionModule instance) {
    // The static form lets a caller that holds a module instance get the checked value without
    // building a factory.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityWithoutInterstitial());
  }
}
