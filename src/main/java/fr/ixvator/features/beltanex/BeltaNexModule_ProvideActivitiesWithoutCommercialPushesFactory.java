/*
 * Dagger factory that supplies a set of activity classes by handing the set from
 * nonCommercializedActivitiesProvider to BeltaNexModule.provideActivitiesWithoutCommercialPushes.
 * The qualifier metadata records the two qualifiers this binding involves. Each get call reads the
 * provider and calls the module method again, keeping no result. The static create and
 * provideActivitiesWithoutCommercialPushes methods allow building the factory or computing the set
 * without an instance.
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
  "fr.ixvator.coreinjection.qualifier.ActivityWithoutCommercialPushes",
  "fr.ixvator.connect.client.NonCommercializedActivities"
})
@DaggerGenerated
public final class BeltaNexModule_ProvideActivitiesWithoutCommercialPushesFactory implements Factory<Set<KClass<? extends Activity>>> {
  public final BeltaNexModule module;

  public final Provider<Set<KClass<? extends Activity>>> nonCommercializedActivitiesProvider;

  public BeltaNexModule_ProvideActivitiesWithoutCommercialPushesFactory(BeltaNexModule module,
      Provider<Set<KClass<? extends Activity>>> nonCommercializedActivitiesProvider) {
    this.module = module;
    this.nonCommercializedActivitiesProvider = nonCommercializedActivitiesProvider;
  }

  @Override
  public Set<KClass<? extends Activity>> get() {
    // The upstream set is requested anew on each get call, so the result follows whatever the
    // provider returns at that moment.
    return provideActivitiesWithoutCommercialPushes(module, nonCommercializedActivitiesProvider.get());
  }

  public static BeltaNexModule_ProvideActivitiesWithoutCommercialPushesFactory create(
      BeltaNexModule module,
      Provider<Set<KClass<? extends Activity>>> nonCommercializedActivitiesProvider) {
    return new BeltaNexModule_ProvideActivitiesWithoutCommercialPushesFactory(module, nonCommercializedActivitiesProvider);
  }

  public static Set<KClass<? extends Activity>> provideActivitiesWithoutCommercialPushes(
      BeltaNexModule instance, Set<KClass<? extends Activity>> nonCommercializedActivities) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null set never reaches the object graph through this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideActivitiesWithoutCommercialPushes(nonCommercializedActivities));
  }
}
