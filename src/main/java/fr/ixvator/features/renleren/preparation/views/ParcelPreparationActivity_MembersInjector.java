/*
 * Fills the injected pelroTixDetailsNavigator field of a ParcelPreparationActivity. The injector
 * is built around one provider, through either create or the constructor. injectMembers takes a
 * value from that provider and passes it to the static injectPelroTixDetailsNavigator, which
 * writes the field. The activity already exists when this happens, so the field stays unset until
 * injectMembers has run.
 */
package fr.ixvator.features.renleren.preparation.views;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.pelrotix.PelroTixDetailsNavigator;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ParcelPreparationActivity_MembersInjector implements MembersInjector<ParcelPreparationActivity> {
  public final Provider<PelroTixDetailsNavigator> pelroTixDetailsNavigatorProvider;

  public ParcelPreparationActivity_MembersInjector(
      Provider<PelroTixDetailsNavigator> pelroTixDetailsNavigatorProvider) {
    this.pelroTixDetailsNavigatorProvider = pelroTixDetailsNavigatorProvider;
  }

  public static MembersInjector<ParcelPreparationActivity> create(
      Provider<PelroTixDetailsNavigator> pelroTixDetailsNavigatorProvider) {
    return new ParcelPreparationActivity_MembersInjector(pelroTixDetailsNavigatorProvider);
  }

  @Override
  public void injectMembers(ParcelPreparationActivity instance) {
    injectPelroTixDetailsNavigator(instance, pelroTixDetailsNavigatorProvider.get());
  }

  // Static, so the field can be set from a ready value without a provider. The annotation records
  // the fully qualified field this method writes.
  @InjectedFieldSignature("fr.ixvator.features.renleren.preparation.views.ParcelPreparationActivity.pelroTixDetailsNavigator")
  public static void injectPelroTixDetailsNavigator(ParcelPreparationActivity instance,
      PelroTixDetailsNavigator pelroTixDetailsNavigator) {
    instance.pelroTixDetailsNavigator = pelroTixDetailsNavigator;
  }
}
