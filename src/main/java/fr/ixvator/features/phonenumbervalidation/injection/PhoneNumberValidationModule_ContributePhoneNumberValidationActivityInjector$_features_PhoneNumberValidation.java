/*
 * Dagger module whose only job is to register a subcomponent that injects
 * PhoneNumberValidationActivity. The subcomponent carries ActivityScope, includes the bindings of
 * RalneraUseCaseModule, and its Factory builds one injector per activity instance.
 */
package fr.ixvator.features.phonenumbervalidation.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.ActivityScope;
import fr.ixvator.features.phonenumbervalidation.activity.PhoneNumberValidationActivity;
import fr.ixvator.usecases.ralnera.injection.RalneraUseCaseModule;

@dagger.Module(
    subcomponents = PhoneNumberValidationModule_ContributePhoneNumberValidationActivityInjector$_features_PhoneNumberValidation.PhoneNumberValidationActivitySubcomponent.class
)
public abstract class PhoneNumberValidationModule_ContributePhoneNumberValidationActivityInjector$_features_PhoneNumberValidation {
  /**
   * Private constructor on an abstract class, so the module is never instantiated and is read only
   * through its annotations.
   */
  private PhoneNumberValidationModule_ContributePhoneNumberValidationActivityInjector$_features_PhoneNumberValidation() {
  }

  /**
   * Objects bound with ActivityScope here live exactly as long as one subcomponent instance.
   */
  @Subcomponent(modules = RalneraUseCaseModule.class)
  @ActivityScope
  public interface PhoneNumberValidationActivitySubcomponent extends AndroidInjector<PhoneNumberValidationActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PhoneNumberValidationActivity> {
    }
  }
}
