/*
 * Registers OldTransactionFeedbackViewModel with Hilt's view model lookup in two parts.
 * BindsModule, in the view model component, maps the class's fully qualified name to the instance
 * in the HiltViewModelMap. KeyModule, in the activity-retained component, adds the same name to
 * the key set.
 */
package fr.ixvator.features.feedback;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = OldTransactionFeedbackViewModel.class
)
public final class OldTransactionFeedbackViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * This StringKey must equal the string KeyModule.provide returns, or the key set and the map
     * would disagree about this view model.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("fr.ixvator.features.feedback.OldTransactionFeedbackViewModel")
    public abstract ViewModel binds(OldTransactionFeedbackViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "fr.ixvator.features.feedback.OldTransactionFeedbackViewModel";
    }
  }
}
