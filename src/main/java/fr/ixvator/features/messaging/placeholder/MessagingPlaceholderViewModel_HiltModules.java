/*
 * Registers MessagingPlaceholderViewModel with Hilt's view-model lookup in two parts. One binds
 * the view model into a map in the view-model component under its fully qualified class name. The
 * other adds that same name to a key set in the activity-retained component. The two strings must
 * match exactly, or the lookup for this view model finds no binding.
 */
package fr.ixvator.features.messaging.placeholder;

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
    topLevelClass = MessagingPlaceholderViewModel.class
)
public final class MessagingPlaceholderViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds adds no code of its own; the map entry points straight at the view model's own
     * injected constructor.
     */
    @Binds
    @IntoMap
    @StringKey("fr.ixvator.features.messaging.placeholder.MessagingPlaceholderViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MessagingPlaceholderViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on binds character for character.
      return "fr.ixvator.features.messaging.placeholder.MessagingPlaceholderViewModel";
    }
  }
}
