/*
 * Exposes the set of Activity classes returned by
 * CrmPushModule.provideActivitiesWithoutCommercialPushes as a Dagger binding under the
 * ActivityWithoutCommercialPushes qualifier. get delegates to the static method, which calls the
 * module and passes the result through Preconditions, so consumers never receive null.
 */
package fr.ixvator.libraries.notification;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import kotlin.reflect.KClass;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.ActivityWithoutCommercialPushes")
@DaggerGenerated
public final class CrmPushModule_ProvideActivitiesWithoutCommercialPushesFactory implements Factory<Set<KClass<? extends Activity>>> {
  public final CrmPushModule module;

  public CrmPushModule_ProvideActivitiesWithoutCommercialPushesFactory(CrmPushModule module) {
    this.module = module;
  }

  @Override
  public Set<KClass<? extends Activity>> get() {
    return provideActivitiesWithoutCommercialPushes(module);
  }

  public static CrmPushModule_ProvideActivitiesWithoutCommercialPushesFactory create(
      CrmPushModule module) {
    return new CrmPushModule_ProvideActivitiesWithoutCommercialPushesFactory(module);
  }

  public static Set<KClass<? extends Activity>> provideActivitiesWithoutCommercialPushes(
      CrmPushModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // instead of letting null into the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideActivitiesWithoutCommercialPushes());
  }
}
