/*
 * Dagger factory that supplies an Activity KClass under the ActivityWithoutCommercialPushes
 * qualifier, taking the value from the module's provideActivitiesWithoutCommercialPushes method.
 * get delegates to the static helper, which calls the module and rejects a null result via
 * Preconditions.checkNotNullFromProvides; nothing is cached, so each get calls the module again.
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
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.ActivityWithoutCommercialPushes")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class AccountCreationTypeSelectionModule_ProvideActivitiesWithoutCommercialPushesFactory implements Factory<KClass<? extends Activity>> {
  public final AccountCreationTypeSelectionModule module;

  public AccountCreationTypeSelectionModule_ProvideActivitiesWithoutCommercialPushesFactory(
      AccountCreationTypeSelectionModule module) {
    this.module = module;
  }

  @Override
  public KClass<? extends Activity> get() {
    return provideActivitiesWithoutCommercialPushes(module);
  }

  public static AccountCreationTypeSelectionModule_ProvideActivitiesWithoutCommercialPushesFactory create(
      AccountCreationTypeSelectionModule module) {
    return new AccountCreationTypeSelectionModule_ProvideActivitiesWithoutCommercialPushesFactory(module);
  }

  public static KClass<? extends Activity> provideActivitiesWithoutCommercialPushes(
      AccountCreationTypeSelectionModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivitiesWithoutCommercialPushes());
  }
}
