/*
 * Produces SelfPromotionInsetBannerNavigator objects that depend on GetUserUseCase, HomeNavigator,
 * SelfPromotionWebViewNavigator and a Context. The constructor stores four providers; get() pulls
 * one value from each and forwards them through newInstance() to the navigator's constructor. Its
 * dependency list and order match the bottom-banner navigator factory, and the Context likewise
 * carries the ApplicationContext qualifier.
 */
package fr.ixvator.features.selfpromotion.navigation;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.home.HomeNavigator;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SelfPromotionInsetBannerNavigator_Factory implements Factory<SelfPromotionInsetBannerNavigator> {
  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  public final Provider<HomeNavigator> homeNavigatorProvider;

  public final Provider<SelfPromotionWebViewNavigator> selfPromotionWebViewNavigatorProvider;

  /**
   * Bound with the ApplicationContext qualifier, so the value is the application-level Context.
   */
  public final Provider<Context> contextProvider;

  public SelfPromotionInsetBannerNavigator_Factory(Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<HomeNavigator> homeNavigatorProvider,
      Provider<SelfPromotionWebViewNavigator> selfPromotionWebViewNavigatorProvider,
      Provider<Context> contextProvider) {
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.homeNavigatorProvider = homeNavigatorProvider;
    this.selfPromotionWebViewNavigatorProvider = selfPromotionWebViewNavigatorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SelfPromotionInsetBannerNavigator get() {
    // Providers are read each time, in constructor-parameter order, so every call constructs a
    // separate navigator instance.
    return newInstance(getUserUseCaseProvider.get(), homeNavigatorProvider.get(), selfPromotionWebViewNavigatorProvider.get(), contextProvider.get());
  }

  public static SelfPromotionInsetBannerNavigator_Factory create(
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<HomeNavigator> homeNavigatorProvider,
      Provider<SelfPromotionWebViewNavigator> selfPromotionWebViewNavigatorProvider,
      Provider<Context> contextProvider) {
    // Builds a new factory per call, holding the four providers without resolving any of them yet.
    return new SelfPromotionInsetBannerNavigator_Factory(getUserUseCaseProvider, homeNavigatorProvider, selfPromotionWebViewNavigatorProvider, contextProvider);
  }

  public static SelfPromotionInsetBannerNavigator newInstance(GetUserUseCase getUserUseCase,
      HomeNavigator homeNavigator, SelfPromotionWebViewNavigator selfPromotionWebViewNavigator,
      Context context) {
    return new SelfPromotionInsetBannerNavigator(getUserUseCase, homeNavigator, selfPromotionWebViewNavigator, context);
  }
}
