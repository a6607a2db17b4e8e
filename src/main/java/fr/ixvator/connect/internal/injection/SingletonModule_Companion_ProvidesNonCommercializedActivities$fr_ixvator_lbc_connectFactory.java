/*
 * Provides the set of Activity classes, as Kotlin KClass values, that the module declares under
 * the NonCommercializedActivities qualifier. No scope is declared, so each get() calls the module
 * method again and nothing caches the result here. Whether repeated calls return the same set
 * object depends on the module method.
 */
package fr.ixvator.connect.internal.injection;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import kotlin.reflect.KClass;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.connect.client.NonCommercializedActivities")
@DaggerGenerated
public final class SingletonModule_Companion_ProvidesNonCommercializedActivities$fr_ixvator_lbc_connectFactory implements Factory<Set<KClass<? extends Activity>>> {
  @Override
  public Set<KClass<? extends Activity>> get() {
    return providesNonCommercializedActivities$fr_ixvator_lbc_connect();
  }

  public static SingletonModule_Companion_ProvidesNonCommercializedActivities$fr_ixvator_lbc_connectFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The result is null-checked but not copied, so every caller shares whatever set object the
   * module returns. This name must match the module method exactly, including its $-suffixed part.
   */
  public static Set<KClass<? extends Activity>> providesNonCommercializedActivities$fr_ixvator_lbc_connect(
      ) {
    return Preconditions.checkNotNullFromProvides(SingletonModule.Companion.providesNonCommercializedActivities$fr_ixvator_lbc_connect());
  }

  public static final class InstanceHolder {
    public static final SingletonModule_Companion_ProvidesNonCommercializedActivities$fr_ixvator_lbc_connectFactory INSTANCE = new SingletonModule_Companion_ProvidesNonCommercializedActivities$fr_ixvator_lbc_connectFactory();
  }
}
