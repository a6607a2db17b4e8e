/*
 * Fills eleven fields of a ZalreVikFragment: its navigators, two contracts and the app
 * Configuration. The constructor and create only store one provider per field, and nothing is
 * resolved until injectMembers runs. injectMembers calls each provider once and hands the result
 * to a static inject method that assigns one field. The static methods can also be called on their
 * own to set a single field. Because they write fragment fields directly, none of those fields can
 * be private.
 */
package fr.ixvator.features.zalrevik.ui;

import com.fenlelia.profilereport.ProfileReportNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.addeposit.AdDepositNavigator;
import fr.ixvator.features.adview.navigation.AdViewNavigator;
import fr.ixvator.features.velvelix.VelveLixNavigatorWithSellerId;
import fr.ixvator.features.obvenex.ObveNexNavigator;
import fr.ixvator.features.feedbacklist.navigator.FeedbackListNavigator;
import fr.ixvator.features.zalrevik.ui.listing.MivaVanActivityContract;
import fr.ixvator.features.recosellers.RecoSellersNavigator;
import fr.ixvator.features.userbadgescreen.UserBadgeScreenNavigator;
import fr.ixvator.libraries.applicationconfiguration.Configuration;

import javax.inject.Provider;

/**
 * The empty QualifierMetadata shows that no field here carries a qualifier, so each binding is
 * chosen by type alone.
 */
@QualifierMetadata
@DaggerGenerated
public final class ZalreVikFragment_MembersInjector implements MembersInjector<ZalreVikFragment> {
  /**
   * One provider per injected field, in the same order as the constructor parameters and the
   * injectMembers calls. Adding a fragment field means adding a field here, a parameter to both
   * the constructor and create, a line in injectMembers and a static inject method.
   */
  public final Provider<AdViewNavigator> adViewNavigatorProvider;

  public final Provider<VelveLixNavigatorWithSellerId> velveLixNavigatorProvider;

  public final Provider<FeedbackListNavigator> feedbackListNavigatorProvider;

  public final Provider<RecoSellersNavigator> recoSellersNavigatorProvider;

  public final Provider<Configuration> configurationProvider;

  public final Provider<AdDepositNavigator> adDepositNavigatorProvider;

  public final Provider<ObveNexNavigator> obveNexNavigatorProvider;

  public final Provider<MivaVanActivityContract> mivaVanActivityContractProvider;

  /**
   * Holds a UserBadgeScreenNavigator even though it fills the onRecommendedProfileNavigator field.
   * The field's declared type, not its name, decides which binding arrives.
   */
  public final Provider<UserBadgeScreenNavigator> onRecommendedProfileNavigatorProvider;

  /**
   * LoginActivityContract comes from LoginActivityContract_Factory, which builds it around a
   * LoginNavigator.
   */
  public final Provider<LoginActivityContract> loginActivityContractProvider;

  public final Provider<ProfileReportNavigator> reportProfileNavigatorProvider;

  /**
   * Keeps the providers without calling them, so creating the injector never resolves any
   * navigator or the Configuration.
   */
  public ZalreVikFragment_MembersInjector(
      Provider<AdViewNavigator> adViewNavigatorProvider,
      Provider<VelveLixNavigatorWithSellerId> velveLixNavigatorProvider,
      Provider<FeedbackListNavigator> feedbackListNavigatorProvider,
      Provider<RecoSellersNavigator> recoSellersNavigatorProvider,
      Provider<Configuration> configurationProvider,
      Provider<AdDepositNavigator> adDepositNavigatorProvider,
      Provider<ObveNexNavigator> obveNexNavigatorProvider,
      Provider<MivaVanActivityContract> mivaVanActivityContractProvider,
      Provider<UserBadgeScreenNavigator> onRecommendedProfileNavigatorProvider,
      Provider<LoginActivityContract> loginActivityContractProvider,
      Provider<ProfileReportNavigator> reportProfileNavigatorProvider) {
    this.adViewNavigatorProvider = adViewNavigatorProvider;
    this.velveLixNavigatorProvider = velveLixNavigatorProvider;
    this.feedbackListNavigatorProvider = feedbackListNavigatorProvider;
    this.recoSellersNavigatorProvider = recoSellersNavigatorProvider;
    this.configurationProvider = configurationProvider;
    this.adDepositNavigatorProvider = adDepositNavigatorProvider;
    this.obveNexNavigatorProvider = obveNexNavigatorProvider;
    this.mivaVanActivityContractProvider = mivaVanActivityContractProvider;
    this.onRecommendedProfileNavigatorProvider = onRecommendedProfileNavigatorProvider;
    this.loginActivityContractProvider = loginActivityContractProvider;
    this.reportProfileNavigatorProvider = reportProfileNavigatorProvider;
  }

  /**
   * Returns the injector under its MembersInjector interface. Providers are passed by position,
   * and since all eleven types differ, swapping two would fail to compile rather than assign the
   * wrong field.
   */
  public static MembersInjector<ZalreVikFragment> create(
      Provider<AdViewNavigator> adViewNavigatorProvider,
      Provider<VelveLixNavigatorWithSellerId> velveLixNavigatorProvider,
      Provider<FeedbackListNavigator> feedbackListNavigatorProvider,
      Provider<RecoSellersNavigator> recoSellersNavigatorProvider,
      Provider<Configuration> configurationProvider,
      Provider<AdDepositNavigator> adDepositNavigatorProvider,
      Provider<ObveNexNavigator> obveNexNavigatorProvider,
      Provider<MivaVanActivityContract> mivaVanActivityContractProvider,
      Provider<UserBadgeScreenNavigator> onRecommendedProfileNavigatorProvider,
      Provider<LoginActivityContract> loginActivityContractProvider,
      Provider<ProfileReportNavigator> reportProfileNavigatorProvider) {
    return new ZalreVikFragment_MembersInjector(adViewNavigatorProvider, velveLixNavigatorProvider, feedbackListNavigatorProvider, recoSellersNavigatorProvider, configurationProvider, adDepositNavigatorProvider, obveNexNavigatorProvider, mivaVanActivityContractProvider, onRecommendedProfileNavigatorProvider, loginActivityContractProvider, reportProfileNavigatorProvider);
  }

  /**
   * Each provider is called exactly once per call, in declaration order. If one throws, earlier
   * fields are already assigned and later ones are left untouched. Calling this again on the same
   * fragment reassigns every field with whatever the providers return then.
   */
  @Override
  public void injectMembers(ZalreVikFragment instance) {
    injectAdViewNavigator(instance, adViewNavigatorProvider.get());
    injectVelveLixNavigator(instance, velveLixNavigatorProvider.get());
    injectFeedbackListNavigator(instance, feedbackListNavigatorProvider.get());
    injectRecoSellersNavigator(instance, recoSellersNavigatorProvider.get());
    injectConfiguration(instance, configurationProvider.get());
    injectAdDepositNavigator(instance, adDepositNavigatorProvider.get());
    injectObveNexNavigator(instance, obveNexNavigatorProvider.get());
    injectMivaVanActivityContract(instance, mivaVanActivityContractProvider.get());
    injectOnRecommendedProfileNavigator(instance, onRecommendedProfileNavigatorProvider.get());
    injectLoginActivityContract(instance, loginActivityContractProvider.get());
    injectReportProfileNavigator(instance, reportProfileNavigatorProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so a null argument leaves the field null. The
   * annotation records the target field by its fully qualified name.
   */
  @InjectedFieldSignature("fr.ixvator.features.zalrevik.ui.ZalreVikFragment.adViewNavigator")
  public static void injectAdViewNavigator(ZalreVikFragment instance,
      AdViewNavigator adViewNavigator) {
    instance.adViewNavigator = adViewNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.zalrevik.ui.ZalreVikFragment.velveLixNavigator")
  public static void injectVelveLixNavigator(ZalreVikFragment instance,
      VelveLixNavigatorWithSellerId velveLixNavigator) {
    instance.velveLixNavigator = velveLixNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.zalrevik.ui.ZalreVikFragment.feedbackListNavigator")
  public static void injectFeedbackListNavigator(ZalreVikFragment instance,
      FeedbackListNavigator feedbackListNavigator) {
    instance.feedbackListNavigator = feedbackListNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.zalrevik.ui.ZalreVikFragment.recoSellersNavigator")
  public static void injectRecoSellersNavigator(ZalreVikFragment instance,
      RecoSellersNavigator recoSellersNavigator) {
    instance.recoSellersNavigator = recoSellersNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.zalrevik.ui.ZalreVikFragment.configuration")
  public static void injectConfiguration(ZalreVikFragment instance,
      Configuration configuration) {
    instance.configuration = configuration;
  }

  /**
   * The parameter type must be assignable to the field's declared type. Changing a field's type in
   * the fragment needs the same change here and in the matching provider field.
   */
  @InjectedFieldSignature("fr.ixvator.features.zalrevik.ui.ZalreVikFragment.adDepositNavigator")
  public static void injectAdDepositNavigator(ZalreVikFragment instance,
      AdDepositNavigator adDepositNavigator) {
    instance.adDepositNavigator = adDepositNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.zalrevik.ui.ZalreVikFragment.obveNexNavigator")
  public static void injectObveNexNavigator(ZalreVikFragment instance,
      ObveNexNavigator obveNexNavigator) {
    instance.obveNexNavigator = obveNexNavigator;
  }

  /**
   * Like every inject method here, this one is public and static, so other code can set just this
   * field without building any providers.
   */
  @InjectedFieldSignature("fr.ixvator.features.zalrevik.ui.ZalreVikFragment.mivaVanActivityContract")
  public static void injectMivaVanActivityContract(ZalreVikFragment instance,
      MivaVanActivityContract mivaVanActivityContract) {
    instance.mivaVanActivityContract = mivaVanActivityContract;
  }

  @InjectedFieldSignature("fr.ixvator.features.zalrevik.ui.ZalreVikFragment.onRecommendedProfileNavigator")
  public static void injectOnRecommendedProfileNavigator(ZalreVikFragment instance,
      UserBadgeScreenNavigator onRecommendedProfileNavigator) {
    instance.onRecommendedProfileNavigator = onRecommendedProfileNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.zalrevik.ui.ZalreVikFragment.loginActivityContract")
  public static void injectLoginActivityContract(ZalreVikFragment instance,
      LoginActivityContract loginActivityContract) {
    instance.loginActivityContract = loginActivityContract;
  }

  /**
   * This is the last assignment made by injectMembers; once it returns, all eleven fields hold the
   * values their providers gave.
   */
  @InjectedFieldSignature("fr.ixvator.features.zalrevik.ui.ZalreVikFragment.reportProfileNavigator")
  public static void injectReportProfileNavigator(ZalreVikFragment instance,
      ProfileReportNavigator reportProfileNavigator) {
    instance.reportProfileNavigator = reportProfileNavigator;
  }
}
