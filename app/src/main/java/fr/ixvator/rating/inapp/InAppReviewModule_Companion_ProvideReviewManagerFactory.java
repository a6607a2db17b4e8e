/*
 * Supplies a ReviewManager to the dependency graph. get() pulls a Context from the injected
 * provider and hands it to the companion's provideReviewManager, then rejects a null result before
 * returning it. The static create() builds the factory from a context provider. The static
 * provideReviewManager() lets a caller that already holds a Context get a checked ReviewManager
 * without a factory instance.
 */
package fr.ixvator.rating.inapp;

import android.content.Context;

import com.google.android.play.core.review.ReviewManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InAppReviewModule_Companion_ProvideReviewManagerFactory implements Factory<ReviewManager> {
  public final Provider<Context> contextProvider;

  public InAppReviewModule_Companion_ProvideReviewManagerFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ReviewManager get() {
    return provideReviewManager(contextProvider.get());
  }

  public static InAppReviewModule_Companion_ProvideReviewManagerFactory create(
      Provider<Context> contextProvider) {
    return new InAppReviewModule_Companion_ProvideReviewManagerFactory(contextProvider);
  }

  public static ReviewManager provideReviewManager(Context context) {
    // checkNotNullFromProvides throws a NullPointerException when the companion returns null, so
    // consumers of this binding never receive a null ReviewManager.
    return Preconditions.checkNotNullFromProvides(InAppReviewModule.Companion.provideReviewManager(context));
  }
}
