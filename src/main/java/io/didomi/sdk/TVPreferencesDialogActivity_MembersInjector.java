/*
 * Sets the purpose and vendor view-model fields of a TVPreferencesDialogActivity from two
 * providers held by one injector instance. A caller builds the injector with create or the
 * constructor, then calls injectMembers on each activity. That method pulls one value from each
 * provider and hands it to the static setters, which a caller can also use on their own to set a
 * single field.
 */
package io.didomi.sdk;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import io.didomi.sdk.purpose.ctv.TVPurposesViewModel;
import io.didomi.sdk.vendors.TVVendorsViewModel;

import javax.inject.Provider;

@DaggerGenerated
public final class TVPreferencesDialogActivity_MembersInjector implements MembersInjector<TVPreferencesDialogActivity> {
  private final Provider<TVPurposesViewModel> purposesModelProvider;

  private final Provider<TVVendorsViewModel> vendorsModelProvider;

  public TVPreferencesDialogActivity_MembersInjector(
      Provider<TVPurposesViewModel> purposesModelProvider,
      Provider<TVVendorsViewModel> vendorsModelProvider) {
    this.purposesModelProvider = purposesModelProvider;
    this.vendorsModelProvider = vendorsModelProvider;
  }

  public static MembersInjector<TVPreferencesDialogActivity> create(
      Provider<TVPurposesViewModel> purposesModelProvider,
      Provider<TVVendorsViewModel> vendorsModelProvider) {
    return new TVPreferencesDialogActivity_MembersInjector(purposesModelProvider, vendorsModelProvider);
  }

  @Override
  public void injectMembers(TVPreferencesDialogActivity instance) {
    // Purposes are fetched and set before vendors, so if the vendors provider throws, the activity
    // keeps its new purposes model but its old vendors model.
    injectPurposesModel(instance, purposesModelProvider.get());
    injectVendorsModel(instance, vendorsModelProvider.get());
  }

  @InjectedFieldSignature("io.didomi.sdk.TVPreferencesDialogActivity.purposesModel")
  public static void injectPurposesModel(TVPreferencesDialogActivity instance,
      TVPurposesViewModel purposesModel) {
    instance.purposesModel = purposesModel;
  }

  @InjectedFieldSignature("io.didomi.sdk.TVPreferencesDialogActivity.vendorsModel")
  public static void injectVendorsModel(TVPreferencesDialogActivity instance,
      TVVendorsViewModel vendorsModel) {
    instance.vendorsModel = vendorsModel;
  }
}
