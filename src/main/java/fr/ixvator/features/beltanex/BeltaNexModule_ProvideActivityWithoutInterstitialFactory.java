/*
 * Dagger factory that computes a set of activity classes by passing the set from
 * nonCommercializedActivitiesProvider to BeltaNexModule.provideActivityWithoutInterstitial. It
 * reads the same input qualifier as the commercial-pushes factory but records a different result
 * qualifier. get fetches the input and calls the module method on each call without caching. The
 * static methods let callers build the factory or the set directly.
 */
package fr.ixvator.features.beltanex;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

import kotlin.reflect.KClass;

@ScopeMetadata
@QualifierMetadata({
  "fr.ixvator.coreinjection.qualifier.InterstitialExcludedActivities",
  "fr.ixvator.connect.client.NonCommercializedActivities"
})
@DaggerGenerated
public final class BeltaNexModule_ProvideActivityWithoutInterstitialFactory implements Factory<Set<KClass<? extends Activity>>> {
  public final BeltaNexModule module;

  public final Provider<Set<KClass<? extends Activity>>> nonCommercializedActivitiesProvider;

  public BeltaNexModule_ProvideActivityWithoutInterstitialFactory(BeltaNexModule module,
      Provider<Set<KClass<? extends Activity>>> nonCommercializedActivitiesProvider) {
    this.module = module;
    this.nonCommercializedActivitiesProvider = nonCommercializedActivitiesProvider;
  }

  @Override
  public Set<KClass<? extends Activity>> get() {
    // Both the provider lookup and the module call repeat on every get, so two calls can return
    // different sets if the input changes.
    return provideActivityWithoutInterstitial(module, nonCommercializedActivitiesProvider.get());
  }

  public static BeltaNexModule_ProvideActivityWithoutInterstitialFactory create(
      BeltaNexModule module,
      Provider<Set<KClass<? extends Activity>>> nonCommercializedActivitiesProvider) {
    return new BeltaNexModule_ProvideActivityWithoutInterstitialFactory(module, nonCommercializedActivitiesProvider);
  }

  public static Set<KClass<? extends Activity>> provideActivityWithoutInterstitial(
      BeltaNexModule instance, Set<KClass<? extends Activity>> nonCommercializedActivities) {
    // A null from the module method is rejected here with NullPointerException instead of being
    // handed to whoever injects this set.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityWithoutInterstitial(nonCommercializedActivities));
  }
}
