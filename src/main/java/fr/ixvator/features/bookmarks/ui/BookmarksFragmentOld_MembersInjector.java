/*
 * Sets the bottom-banner SelfPromotionNavigator field of a BookmarksFragmentOld. A Provider is
 * held from construction. Each injectMembers call asks it for a value and hands that value to a
 * public static setter, which writes the fragment's field directly.
 */
package fr.ixvator.features.bookmarks.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.selfpromotion.BannerNavigator;
import fr.ixvator.features.selfpromotion.SelfPromotionNavigator;

import javax.inject.Provider;

/**
 * Names BannerNavigator as the qualifier in use, so the injected navigator comes from the
 * qualified binding rather than any plain SelfPromotionNavigator binding.
 */
@QualifierMetadata("fr.ixvator.features.selfpromotion.BannerNavigator")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BookmarksFragmentOld_MembersInjector implements MembersInjector<BookmarksFragmentOld> {
  public final Provider<SelfPromotionNavigator> selfPromotionBottomBannerNavigatorProvider;

  public BookmarksFragmentOld_MembersInjector(
      Provider<SelfPromotionNavigator> selfPromotionBottomBannerNavigatorProvider) {
    this.selfPromotionBottomBannerNavigatorProvider = selfPromotionBottomBannerNavigatorProvider;
  }

  public static MembersInjector<BookmarksFragmentOld> create(
      Provider<SelfPromotionNavigator> selfPromotionBottomBannerNavigatorProvider) {
    return new BookmarksFragmentOld_MembersInjector(selfPromotionBottomBannerNavigatorProvider);
  }

  @Override
  public void injectMembers(BookmarksFragmentOld instance) {
    // get() runs on every call, so injecting the same fragment twice asks the provider again;
    // whether the same navigator comes back depends on the binding, not on this class.
    injectSelfPromotionBottomBannerNavigator(instance, selfPromotionBottomBannerNavigatorProvider.get());
  }

  // The Bottom banner qualifier marks which binding the argument must come from; being static and
  // public, the setter can also be called without building an injector.
  @InjectedFieldSignature("fr.ixvator.features.bookmarks.ui.BookmarksFragmentOld.selfPromotionBottomBannerNavigator")
  @BannerNavigator(
      type = BannerNavigator.Type.Bottom
  )
  public static void injectSelfPromotionBottomBannerNavigator(BookmarksFragmentOld instance,
      SelfPromotionNavigator selfPromotionBottomBannerNavigator) {
    instance.selfPromotionBottomBannerNavigator = selfPromotionBottomBannerNavigator;
  }
}
