/*
 * Fills four navigator fields of a CancellationReasonsNextFlowActivity: adView, deleteAd, editAd
 * and obveNex. The constructor, or the equivalent static create, stores one provider per field.
 * injectMembers pulls one value from each provider and passes it to the matching static setter,
 * which assigns the activity field directly. Each setter can also be called on its own to set a
 * single field without touching the others.
 */
package fr.ixvator.features.p2pcancellationreason;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.adedit.EditAdNavigator;
import fr.ixvator.features.adview.navigation.AdViewNavigator;
import fr.ixvator.features.deletead.DeleteAdNavigator;
import fr.ixvator.features.obvenex.ObveNexNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CancellationReasonsNextFlowActivity_MembersInjector implements MembersInjector<CancellationReasonsNextFlowActivity> {
  // Providers are held rather than values, so each injection gets a new get() result; all four
  // fields are final and set only by the constructor.
  public final Provider<AdViewNavigator> adViewNavigatorProvider;

  public final Provider<DeleteAdNavigator> deleteAdNavigatorProvider;

  public final Provider<EditAdNavigator> editAdNavigatorProvider;

  public final Provider<ObveNexNavigator> obveNexNavigatorProvider;

  // Arguments come in field order: adView, deleteAd, editAd, obveNex; since the four types differ,
  // a swapped argument fails to compile rather than miswiring.
  public CancellationReasonsNextFlowActivity_MembersInjector(
      Provider<AdViewNavigator> adViewNavigatorProvider,
      Provider<DeleteAdNavigator> deleteAdNavigatorProvider,
      Provider<EditAdNavigator> editAdNavigatorProvider,
      Provider<ObveNexNavigator> obveNexNavigatorProvider) {
    this.adViewNavigatorProvider = adViewNavigatorProvider;
    this.deleteAdNavigatorProvider = deleteAdNavigatorProvider;
    this.editAdNavigatorProvider = editAdNavigatorProvider;
    this.obveNexNavigatorProvider = obveNexNavigatorProvider;
  }

  // Static factory equivalent to the constructor, with the same argument order, returning the
  // MembersInjector interface type.
  public static MembersInjector<CancellationReasonsNextFlowActivity> create(
      Provider<AdViewNavigator> adViewNavigatorProvider,
      Provider<DeleteAdNavigator> deleteAdNavigatorProvider,
      Provider<EditAdNavigator> editAdNavigatorProvider,
      Provider<ObveNexNavigator> obveNexNavigatorProvider) {
    return new CancellationReasonsNextFlowActivity_MembersInjector(adViewNavigatorProvider, deleteAdNavigatorProvider, editAdNavigatorProvider, obveNexNavigatorProvider);
  }

  // Each provider is queried once per call, in the order adView, deleteAd, editAd,
  // obveNex; a failing provider stops the rest, leaving later fields unset.
  @Override
  public void injectMembers(CancellationReasonsNextFlowActivity instance) {
    injectAdViewNavigator(instance, adViewNavigatorProvider.get());
    injectDeleteAdNavigator(instance, deleteAdNavigatorProvider.get());
    injectEditAdNavigator(instance, editAdNavigatorProvider.get());
    injectObveNexNavigator(instance, obveNexNavigatorProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.p2pcancellationreason.CancellationReasonsNextFlowActivity.adViewNavigator")
  public static void injectAdViewNavigator(CancellationReasonsNextFlowActivity instance,
      AdViewNavigator adViewNavigator) {
    // Direct assignment from another class, so the field cannot be private; the annotation string
    // holds the fully qualified field name and has to match it.
    instance.adViewNavigator = adViewNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.p2pcancellationreason.CancellationReasonsNextFlowActivity.deleteAdNavigator")
  public static void injectDeleteAdNavigator(CancellationReasonsNextFlowActivity instance,
      DeleteAdNavigator deleteAdNavigator) {
    // Same pattern as the adView setter; no null check is made, so a null argument is stored as it
    // is.
    instance.deleteAdNavigator = deleteAdNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.p2pcancellationreason.CancellationReasonsNextFlowActivity.editAdNavigator")
  public static void injectEditAdNavigator(CancellationReasonsNextFlowActivity instance,
      EditAdNavigator editAdNavigator) {
    instance.editAdNavigator = editAdNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.p2pcancellationreason.CancellationReasonsNextFlowActivity.obveNexNavigator")
  public static void injectObveNexNavigator(CancellationReasonsNextFlowActivity instance,
      ObveNexNavigator obveNexNavigator) {
    instance.obveNexNavigator = obveNexNavigator;
  }
}
