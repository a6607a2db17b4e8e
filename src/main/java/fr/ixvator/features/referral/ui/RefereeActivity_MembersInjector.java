/*
 * Populates three fields of RefereeActivity: bookmarksNavigator, referralNavigator and
 * dallaTraContract. Each field has its own provider, held for the injector's lifetime.
 * injectMembers resolves the providers one at a time in that order and writes each value through a
 * static setter that assigns the field directly. Calling injectMembers again on the same activity
 * fetches new values from the providers and overwrites the fields.
 */
package fr.ixvator.features.referral.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.dallatra.DallaTraContract;
import fr.ixvator.features.bookmarks.BookmarksNavigator;
import fr.ixvator.navigation.referral.ReferralNavigator;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class RefereeActivity_MembersInjector implements MembersInjector<RefereeActivity> {
  public final Provider<BookmarksNavigator> bookmarksNavigatorProvider;

  public final Provider<ReferralNavigator> referralNavigatorProvider;

  public final Provider<DallaTraContract> dallaTraContractProvider;

  public RefereeActivity_MembersInjector(Provider<BookmarksNavigator> bookmarksNavigatorProvider,
      Provider<ReferralNavigator> referralNavigatorProvider,
      Provider<DallaTraContract> dallaTraContractProvider) {
    this.bookmarksNavigatorProvider = bookmarksNavigatorProvider;
    this.referralNavigatorProvider = referralNavigatorProvider;
    this.dallaTraContractProvider = dallaTraContractProvider;
  }

  public static MembersInjector<RefereeActivity> create(
      Provider<BookmarksNavigator> bookmarksNavigatorProvider,
      Provider<ReferralNavigator> referralNavigatorProvider,
      Provider<DallaTraContract> dallaTraContractProvider) {
    return new RefereeActivity_MembersInjector(bookmarksNavigatorProvider, referralNavigatorProvider, dallaTraContractProvider);
  }

  @Override
  public void injectMembers(RefereeActivity instance) {
    // Fields are set one after another. If a provider throws partway through, the fields already
    // written stay set and the later ones keep their earlier values.
    injectBookmarksNavigator(instance, bookmarksNavigatorProvider.get());
    injectReferralNavigator(instance, referralNavigatorProvider.get());
    injectDallaTraContract(instance, dallaTraContractProvider.get());
  }

  /**
   * Each setter is static and takes a resolved value, so a caller can set one field without
   * touching the others.
   */
  @InjectedFieldSignature("fr.ixvator.features.referral.ui.RefereeActivity.bookmarksNavigator")
  public static void injectBookmarksNavigator(RefereeActivity instance,
      BookmarksNavigator bookmarksNavigator) {
    instance.bookmarksNavigator = bookmarksNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.referral.ui.RefereeActivity.referralNavigator")
  public static void injectReferralNavigator(RefereeActivity instance,
      ReferralNavigator referralNavigator) {
    instance.referralNavigator = referralNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.referral.ui.RefereeActivity.dallaTraContract")
  public static void injectDallaTraContract(RefereeActivity instance,
      DallaTraContract dallaTraContract) {
    instance.dallaTraContract = dallaTraContract;
  }
}
