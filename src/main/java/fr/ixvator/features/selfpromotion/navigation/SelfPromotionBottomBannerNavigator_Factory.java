/*
 * Assembles SelfPromotionBottomBannerNavigator from four dependencies: the user use case, the home
 * navigator, the self-promotion web view navigator and an Android Context. The factory keeps one
 * provider per dependency, resolves them all in get(), and passes them to newInstance(), which
 * calls the navigator's constructor in the same argument order. The Context is the one bound under
 * the ApplicationContext qualifier, as the metadata records.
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
public final class SelfPromotionBottomBannerNavigator_Factory implements Factory<SelfPromotionBottomBannerNavigator> {
  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  public final Provider<HomeNavigator> homeNavigatorProvider;

  public final Provider<SelfPromotionWebViewNavigator> selfPromotionWebViewNavigatorProvider;

  /**
   * Resolved through the ApplicationContext qualifier, so this factory hands the navigator the
   * application's Context rather than any Activity.
   */
  public final Provider<Context> contextProvider;

  public SelfPromotionBottomBannerNavigator_Factory(Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<HomeNavigator> homeNavigatorProvider,
      Provider<SelfPromotionWebViewNavigator> selfPromotionWebViewNavigatorProvider,
      Provider<Context> contextProvider) {
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.homeNavigatorProvider = homeNavigatorProvider;
    this.selfPromotionWebViewNavigatorProvider = selfPromotionWebViewNavigatorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SelfPromotionBottomBannerNavigator get() {
    // All four providers are queried on every call, so each get() yields a new navigator; the
    // argument order must match newInstance() exactly.
    return newInstance(getUserUseCaseProvider.get(), homeNavigatorProvider.get(), selfPromotionWebViewNavigatorProvider.get(), contextProvider.get());
  }

  public static SelfPromotionBottomBannerNavigator_Factory create(
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<HomeNavigator> homeNavigatorProvider,
      Provider<SelfPromotionWebViewNavigator> selfPromotionWebViewNavigatorProvider,
      Provider<Context> contextProvider) {
    return new SelfPromotionBottomBannerNavigator_Factory(getUserUseCaseProvider, homeNavigatorProvider, selfPromotionWebViewNavigatorProvider, contextProvider);
  }

  public static SelfPromotionBottomBannerNavigator newInstance(GetUserUseCase getUserUseCase,
      HomeNavigator homeNavigator, SelfPromotionWebViewNavigator selfPromotionWebViewNavigator,
      Context context) {
    return new SelfPromotionBottomBannerNavigator(getUserUseCase, homeNavigator, selfPromotionWebViewNavigator, context);
  }
}
