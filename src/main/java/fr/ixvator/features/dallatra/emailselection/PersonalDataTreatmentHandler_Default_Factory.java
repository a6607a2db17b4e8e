/*
 * Builds PersonalDataTreatmentHandler.Default from a Context and a
 * RenriRaPersonalDataTreatmentNavigator, resolving both on each get(). The qualifier metadata
 * marks the Context as the @ActivityContext one. This factory can therefore only be used where an
 * activity context is bound, such as an activity-level component.
 */
package fr.ixvator.features.dallatra.emailselection;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.accountpartpersonaldatatreatment.RenriRaPersonalDataTreatmentNavigator;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonalDataTreatmentHandler_Default_Factory implements Factory<PersonalDataTreatmentHandler.Default> {
  public final Provider<Context> contextProvider;

  public final Provider<RenriRaPersonalDataTreatmentNavigator> renriRaPersonalDataTreatmentNavigatorProvider;

  public PersonalDataTreatmentHandler_Default_Factory(Provider<Context> contextProvider,
      Provider<RenriRaPersonalDataTreatmentNavigator> renriRaPersonalDataTreatmentNavigatorProvider) {
    this.contextProvider = contextProvider;
    this.renriRaPersonalDataTreatmentNavigatorProvider = renriRaPersonalDataTreatmentNavigatorProvider;
  }

  @Override
  public PersonalDataTreatmentHandler.Default get() {
    // Context comes first and the navigator second, matching the Default constructor's parameter
    // order; each call creates a new Default and nothing is cached here.
    return newInstance(contextProvider.get(), renriRaPersonalDataTreatmentNavigatorProvider.get());
  }

  public static PersonalDataTreatmentHandler_Default_Factory create(
      Provider<Context> contextProvider,
      Provider<RenriRaPersonalDataTreatmentNavigator> renriRaPersonalDataTreatmentNavigatorProvider) {
    return new PersonalDataTreatmentHandler_Default_Factory(contextProvider, renriRaPersonalDataTreatmentNavigatorProvider);
  }

  public static PersonalDataTreatmentHandler.Default newInstance(Context context,
      RenriRaPersonalDataTreatmentNavigator renriRaPersonalDataTreatmentNavigator) {
    return new PersonalDataTreatmentHandler.Default(context, renriRaPersonalDataTreatmentNavigator);
  }
}
