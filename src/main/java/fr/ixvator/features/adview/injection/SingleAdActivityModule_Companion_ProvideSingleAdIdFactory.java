/*
 * Supplies the required ad id String to the SingleAdActivity graph. get() resolves the activity
 * through the provider, and the static method asks SingleAdActivityModule's companion for the id.
 * A null id is rejected with an exception during injection rather than being handed to the
 * activity's dependents.
 */
package fr.ixvator.features.adview.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.adview.container.single.SingleAdActivity;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SingleAdActivityModule_Companion_ProvideSingleAdIdFactory implements Factory<String> {
  // The activity is read through this provider on every get(), so nothing is cached.
  public final Provider<SingleAdActivity> activityProvider;

  public SingleAdActivityModule_Companion_ProvideSingleAdIdFactory(
      Provider<SingleAdActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    return provideSingleAdId(activityProvider.get());
  }

  public static SingleAdActivityModule_Companion_ProvideSingleAdIdFactory create(
      Provider<SingleAdActivity> activityProvider) {
    return new SingleAdActivityModule_Companion_ProvideSingleAdIdFactory(activityProvider);
  }

  // checkNotNullFromProvides throws NullPointerException when the companion returns null, so this
  // binding is never satisfied with null.
  public static String provideSingleAdId(SingleAdActivity activity) {
    return Preconditions.checkNotNullFromProvides(SingleAdActivityModule.Companion.provideSingleAdId(activity));
  }
}
