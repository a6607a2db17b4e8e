/*
 * Builds a ZalvaVikNavigator from an application context and four other navigators. The factory
 * keeps one Provider per dependency. Each get() resolves the context at once but hands the
 * navigators over as Lazy wrappers, so creating the wrappers does not build the other navigators.
 * create() and the constructor only store the providers, and newInstance() lets callers pass
 * ready-made values or their own Lazy objects.
 */
package fr.ixvator.features.zalvavik.viewmodel;

import android.content.Context;

import com.fenlelia.features.jobcandidatespace.navigation.PelveTiaSpaceNavigator;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.feedbacklist.navigator.FeedbackListNavigator;
import fr.ixvator.features.zalrevik.ZalreVikNavigator;
import fr.ixvator.quadera.navigator.QuadeRaSpaceNavigator;

import javax.inject.Provider;

/**
 * The qualifier recorded here marks the Context parameter as the application context, not an
 * activity one.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ZalvaVikNavigator_Factory implements Factory<ZalvaVikNavigator> {
  /**
   * Supplies the application context, which is read once per get() call.
   */
  public final Provider<Context> contextProvider;

  public final Provider<ZalreVikNavigator> zalreVikNavigatorProvider;

  public final Provider<QuadeRaSpaceNavigator> quadeRaSpaceNavigatorProvider;

  public final Provider<PelveTiaSpaceNavigator> pelveTiaSpaceNavigatorProvider;

  public final Provider<FeedbackListNavigator> feedbackListNavigatorProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get() runs;
   * contextProvider must be non-null because get() calls it directly.
   */
  public ZalvaVikNavigator_Factory(Provider<Context> contextProvider,
      Provider<ZalreVikNavigator> zalreVikNavigatorProvider,
      Provider<QuadeRaSpaceNavigator> quadeRaSpaceNavigatorProvider,
      Provider<PelveTiaSpaceNavigator> pelveTiaSpaceNavigatorProvider,
      Provider<FeedbackListNavigator> feedbackListNavigatorProvider) {
    this.contextProvider = contextProvider;
    this.zalreVikNavigatorProvider = zalreVikNavigatorProvider;
    this.quadeRaSpaceNavigatorProvider = quadeRaSpaceNavigatorProvider;
    this.pelveTiaSpaceNavigatorProvider = pelveTiaSpaceNavigatorProvider;
    this.feedbackListNavigatorProvider = feedbackListNavigatorProvider;
  }

  /**
   * Each call returns a new ZalvaVikNavigator with its own Lazy wrappers, so two navigators do not
   * share a cached dependency through this factory.
   */
  @Override
  public ZalvaVikNavigator get() {
    // Each navigator dependency is wrapped in a memoising Lazy, so it is only built the first time
    // the navigator uses it and then reused for that ZalvaVikNavigator. Only the context is
    // fetched straight away. Passing the raw providers instead would lose that caching.
    return newInstance(contextProvider.get(), DoubleCheck.lazy(zalreVikNavigatorProvider), DoubleCheck.lazy(quadeRaSpaceNavigatorProvider), DoubleCheck.lazy(pelveTiaSpaceNavigatorProvider), DoubleCheck.lazy(feedbackListNavigatorProvider));
  }

  public static ZalvaVikNavigator_Factory create(Provider<Context> contextProvider,
      Provider<ZalreVikNavigator> zalreVikNavigatorProvider,
      Provider<QuadeRaSpaceNavigator> quadeRaSpaceNavigatorProvider,
      Provider<PelveTiaSpaceNavigator> pelveTiaSpaceNavigatorProvider,
      Provider<FeedbackListNavigator> feedbackListNavigatorProvider) {
    return new ZalvaVikNavigator_Factory(contextProvider, zalreVikNavigatorProvider, quadeRaSpaceNavigatorProvider, pelveTiaSpaceNavigatorProvider, feedbackListNavigatorProvider);
  }

  /**
   * Takes Lazy values rather than providers, so a caller may pass any Lazy, including one that has
   * already been resolved.
   */
  public static ZalvaVikNavigator newInstance(Context context,
      Lazy<ZalreVikNavigator> zalreVikNavigator,
      Lazy<QuadeRaSpaceNavigator> quadeRaSpaceNavigator,
      Lazy<PelveTiaSpaceNavigator> pelveTiaSpaceNavigator,
      Lazy<FeedbackListNavigator> feedbackListNavigator) {
    return new ZalvaVikNavigator(context, zalreVikNavigator, quadeRaSpaceNavigator, pelveTiaSpaceNavigator, feedbackListNavigator);
  }
}
