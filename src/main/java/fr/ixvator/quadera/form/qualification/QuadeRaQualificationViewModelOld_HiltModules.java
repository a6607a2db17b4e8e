/*
 * Registers QuadeRaQualificationViewModelOld with Hilt's view model lookup in two parts: a binding
 * into the string-keyed ViewModel map inside the view model component, and the same class name
 * added to the key set in the activity-retained component.
 */
package fr.ixvator.quadera.form.qualification;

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

@OriginatingElement(
    topLevelClass = QuadeRaQualificationViewModelOld.class
)
public final class QuadeRaQualificationViewModelOld_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * This key must match the string KeyModule provides, because both name the same class;
     * changing one literal without the other breaks the lookup.
     */
    @Binds
    @IntoMap
    @StringKey("fr.ixvator.quadera.form.qualification.QuadeRaQualificationViewModelOld")
    @HiltViewModelMap
    public abstract ViewModel binds(QuadeRaQualificationViewModelOld vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Static with no inputs, so Dagger calls it without creating the module.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "fr.ixvator.quadera.form.qualification.QuadeRaQualificationViewModelOld";
    }
  }
}
