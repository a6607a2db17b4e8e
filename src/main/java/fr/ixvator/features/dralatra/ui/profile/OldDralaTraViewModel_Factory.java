/*
 * Builds OldDralaTraViewModel instances from twelve Providers: a SavedStateHandle, user, profile
 * and tenant-profile use cases, tenant–landlord links, four prospective-tenant use cases for
 * favorites and reading, two trackers and a landlord visit-date use case. The providers are stored
 * at construction; get() resolves all twelve and passes them positionally to newInstance, which
 * calls the view model's constructor. Nothing is cached, so each get() produces a new view model
 * from whatever the providers return at that moment.
 */
package fr.ixvator.features.dralatra.ui.profile;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.realestaterentalmanagementtracker.SeltaVikTracker;
import fr.ixvator.realestaterentalmanagementtracker.ValtaVoTracker;
import fr.ixvator.usecases.getprofile.GetProfileUseCase;
import fr.ixvator.usecases.seltavik.AddProspectiveTenantToFavoriteUseCase;
import fr.ixvator.usecases.seltavik.IsProspectiveTenantInFavoriteUseCase;
import fr.ixvator.usecases.seltavik.ReadProspectiveTenantUseCase;
import fr.ixvator.usecases.seltavik.RemoveProspectiveTenantFromFavoriteUseCase;
import fr.ixvator.usecases.valtavo.GetTenantLandlordLinksUseCase;
import fr.ixvator.usecases.valtavo.PostTenantProfileUseCase;
import fr.ixvator.usecases.valtavo.SaveLandlordVisitDateUseCase;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OldDralaTraViewModel_Factory implements Factory<OldDralaTraViewModel> {
  /**
   * Supplies the SavedStateHandle, which is the first argument in every parameter list here and in
   * the view model constructor.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  public final Provider<PostTenantProfileUseCase> postTenantProfileUseCaseProvider;

  /**
   * Stored as valtaVoTrackerProvider but its value reaches newInstance as the parameter
   * tenantTracker, fourth in order.
   */
  public final Provider<ValtaVoTracker> valtaVoTrackerProvider;

  public final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  public final Provider<GetTenantLandlordLinksUseCase> getTenantLandlordLinksUseCaseProvider;

  /**
   * The four prospective-tenant providers (add to favorite, remove from favorite, favorite check,
   * read) sit consecutively, and that order is kept in the constructor, create, get and
   * newInstance.
   */
  public final Provider<AddProspectiveTenantToFavoriteUseCase> addProspectiveTenantToFavoriteUseCaseProvider;

  public final Provider<RemoveProspectiveTenantFromFavoriteUseCase> removeProspectiveTenantFromFavoriteUseCaseProvider;

  public final Provider<IsProspectiveTenantInFavoriteUseCase> isProspectiveTenantInFavoriteUseCaseProvider;

  public final Provider<ReadProspectiveTenantUseCase> readProspectiveTenantUseCaseProvider;

  /**
   * Holds the SeltaVikTracker provider; its value arrives in newInstance as landlordTracker,
   * second to last, right before the visit-date use case.
   */
  public final Provider<SeltaVikTracker> landlordTrackerProvider;

  public final Provider<SaveLandlordVisitDateUseCase> saveLandlordVisitDateUseCaseProvider;

  /**
   * Only stores the twelve providers; the parameter order matches the fields, create and
   * newInstance, and changing it in one place means changing it in all four.
   */
  public OldDralaTraViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<PostTenantProfileUseCase> postTenantProfileUseCaseProvider,
      Provider<ValtaVoTracker> valtaVoTrackerProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<GetTenantLandlordLinksUseCase> getTenantLandlordLinksUseCaseProvider,
      Provider<AddProspectiveTenantToFavoriteUseCase> addProspectiveTenantToFavoriteUseCaseProvider,
      Provider<RemoveProspectiveTenantFromFavoriteUseCase> removeProspectiveTenantFromFavoriteUseCaseProvider,
      Provider<IsProspectiveTenantInFavoriteUseCase> isProspectiveTenantInFavoriteUseCaseProvider,
      Provider<ReadProspectiveTenantUseCase> readProspectiveTenantUseCaseProvider,
      Provider<SeltaVikTracker> landlordTrackerProvider,
      Provider<SaveLandlordVisitDateUseCase> saveLandlordVisitDateUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.postTenantProfileUseCaseProvider = postTenantProfileUseCaseProvider;
    this.valtaVoTrackerProvider = valtaVoTrackerProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.getTenantLandlordLinksUseCaseProvider = getTenantLandlordLinksUseCaseProvider;
    this.addProspectiveTenantToFavoriteUseCaseProvider = addProspectiveTenantToFavoriteUseCaseProvider;
    this.removeProspectiveTenantFromFavoriteUseCaseProvider = removeProspectiveTenantFromFavoriteUseCaseProvider;
    this.isProspectiveTenantInFavoriteUseCaseProvider = isProspectiveTenantInFavoriteUseCaseProvider;
    this.readProspectiveTenantUseCaseProvider = readProspectiveTenantUseCaseProvider;
    this.landlordTrackerProvider = landlordTrackerProvider;
    this.saveLandlordVisitDateUseCaseProvider = saveLandlordVisitDateUseCaseProvider;
  }

  @Override
  public OldDralaTraViewModel get() {
    // Java evaluates these arguments left to right, so providers are called in declaration order;
    // an exception from any one stops construction and the providers after it are not asked.
    return newInstance(savedStateHandleProvider.get(), getUserUseCaseProvider.get(), postTenantProfileUseCaseProvider.get(), valtaVoTrackerProvider.get(), getProfileUseCaseProvider.get(), getTenantLandlordLinksUseCaseProvider.get(), addProspectiveTenantToFavoriteUseCaseProvider.get(), removeProspectiveTenantFromFavoriteUseCaseProvider.get(), isProspectiveTenantInFavoriteUseCaseProvider.get(), readProspectiveTenantUseCaseProvider.get(), landlordTrackerProvider.get(), saveLandlordVisitDateUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor; like it, it keeps the providers unresolved, so nothing
   * is fetched until get() runs.
   */
  public static OldDralaTraViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<PostTenantProfileUseCase> postTenantProfileUseCaseProvider,
      Provider<ValtaVoTracker> valtaVoTrackerProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<GetTenantLandlordLinksUseCase> getTenantLandlordLinksUseCaseProvider,
      Provider<AddProspectiveTenantToFavoriteUseCase> addProspectiveTenantToFavoriteUseCaseProvider,
      Provider<RemoveProspectiveTenantFromFavoriteUseCase> removeProspectiveTenantFromFavoriteUseCaseProvider,
      Provider<IsProspectiveTenantInFavoriteUseCase> isProspectiveTenantInFavoriteUseCaseProvider,
      Provider<ReadProspectiveTenantUseCase> readProspectiveTenantUseCaseProvider,
      Provider<SeltaVikTracker> landlordTrackerProvider,
      Provider<SaveLandlordVisitDateUseCase> saveLandlordVisitDateUseCaseProvider) {
    return new OldDralaTraViewModel_Factory(savedStateHandleProvider, getUserUseCaseProvider, postTenantProfileUseCaseProvider, valtaVoTrackerProvider, getProfileUseCaseProvider, getTenantLandlordLinksUseCaseProvider, addProspectiveTenantToFavoriteUseCaseProvider, removeProspectiveTenantFromFavoriteUseCaseProvider, isProspectiveTenantInFavoriteUseCaseProvider, readProspectiveTenantUseCaseProvider, landlordTrackerProvider, saveLandlordVisitDateUseCaseProvider);
  }

  /**
   * Takes already-resolved values instead of providers, so it builds the view model directly
   * without going through any Provider; get() uses it as its last step.
   */
  public static OldDralaTraViewModel newInstance(SavedStateHandle savedStateHandle,
      GetUserUseCase getUserUseCase, PostTenantProfileUseCase postTenantProfileUseCase,
      ValtaVoTracker tenantTracker, GetProfileUseCase getProfileUseCase,
      GetTenantLandlordLinksUseCase getTenantLandlordLinksUseCase,
      AddProspectiveTenantToFavoriteUseCase addProspectiveTenantToFavoriteUseCase,
      RemoveProspectiveTenantFromFavoriteUseCase removeProspectiveTenantFromFavoriteUseCase,
      IsProspectiveTenantInFavoriteUseCase isProspectiveTenantInFavoriteUseCase,
      ReadProspectiveTenantUseCase readProspectiveTenantUseCase,
      SeltaVikTracker landlordTracker,
      SaveLandlordVisitDateUseCase saveLandlordVisitDateUseCase) {
    return new OldDralaTraViewModel(savedStateHandle, getUserUseCase, postTenantProfileUseCase, tenantTracker, getProfileUseCase, getTenantLandlordLinksUseCase, addProspectiveTenantToFavoriteUseCase, removeProspectiveTenantFromFavoriteUseCase, isProspectiveTenantInFavoriteUseCase, readProspectiveTenantUseCase, landlordTracker, saveLandlordVisitDateUseCase);
  }
}
