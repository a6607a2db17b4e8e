/*
 * Supplies the ad position as an Integer to the SingleAdActivity graph. get() pulls the activity
 * from the provider, calls SingleAdActivityModule's companion method and boxes the int it returns.
 * Each call reads the activity again; the factory keeps only the provider.
 */
package fr.ixvator.features.adview.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class SingleAdActivityModule_Companion_ProvideSingleAdPositionFactory implements Factory<Integer> {
  public final Provider<SingleAdActivity> activityProvider;

  public SingleAdActivityModule_Companion_ProvideSingleAdPositionFactory(
      Provider<SingleAdActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Integer get() {
    // Autoboxing here turns, for example, position 0 into Integer 0; the result is never null.
    return provideSingleAdPosition(activityProvider.get());
  }

  public static SingleAdActivityModule_Companion_ProvideSingleAdPositionFactory create(
      Provider<SingleAdActivity> activityProvider) {
    return new SingleAdActivityModule_Companion_ProvideSingleAdPositionFactory(activityProvider);
  }

  // Being a primitive int, the value needs no null check before it is returned.
  public static int provideSingleAdPosition(SingleAdActivity activity) {
    return SingleAdActivityModule.Companion.provideSingleAdPosition(activity);
  }
}
