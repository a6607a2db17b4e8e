/*
 * KeyModule registers the view model's fully qualified class name in an activity-retained set,
 * while BindsModule files the view model instance under that very name in the view-model
 * component; the two literals have to match exactly.
 */
package fr.ixvator.pelrotix.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Groups the two modules Hilt needs to expose PelroTixDetailsViewModel through its view
 * model factory.
 */
@OriginatingElement(
    topLevelClass = PelroTixDetailsViewModel.class
)
public final class PelroTixDetailsViewModel_HiltModules {
  private PelroTixDetailsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds one name to the key set Hilt uses to recognise which view model classes it is able to
     * create.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "fr.ixvator.pelrotix.viewmodel.PelroTixDetailsViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps ViewModel to the concrete PelroTixDetailsViewModel under its class name, so a lookup by
     * that string returns this view model.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("fr.ixvator.pelrotix.viewmodel.PelroTixDetailsViewModel")
    public abstract ViewModel binds(PelroTixDetailsViewModel vm);
  }
}
