package fr.ixvator.features.inappupdate.injection;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import kotlin.reflect.KClass;

/**
 * Supplies the set qualified as InAppUpdateActivities, so it only satisfies injection points
 * carrying that qualifier.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.features.inappupdate.injection.InAppUpdateActivities")
@DaggerGenerated
public final class InAppUpdateModule_Companion_ProvidesInAppUpdateActivitiesFactory implements Factory<Set<KClass<? extends Activity>>> {
  @Override
  public Set<KClass<? extends Activity>> get() {
    return providesInAppUpdateActivities();
  }

  public static InAppUpdateModule_Companion_ProvidesInAppUpdateActivitiesFactory create() {
    // The factory holds no state, so one shared instance serves every request.
    return InstanceHolder.INSTANCE;
  }

  public static Set<KClass<? extends Activity>> providesInAppUpdateActivities() {
    // Fails at provision time if the companion method returns null, instead of letting a null set
    // reach consumers.
    return Preconditions.checkNotNullFromProvides(InAppUpdateModule.Companion.providesInAppUpdateActivities());
  }

  public static final class InstanceHolder {
    public static final InAppUpdateModule_Companion_ProvidesInAppUpdateActivitiesFactory INSTANCE = new InAppUpdateModule_Companion_ProvidesInAppUpdateActivitiesFactory();
  }
}
