/*
 * Builds FlexibleInAppUpdateDelegate.FlowCompletion for Dagger from a Context and an
 * InAppUpdateNavigator, both resolved on each get(). The qualifier metadata names
 * ApplicationContext, so the injected Context is the application-level one rather than an activity
 * context. Nothing is cached, and every call constructs a new completion object.
 */
package fr.ixvator.libraries.inappupdate.usecases;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.inappupdate.InAppUpdateNavigator;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FlexibleInAppUpdateDelegate_FlowCompletion_Factory implements Factory<FlexibleInAppUpdateDelegate.FlowCompletion> {
  // Bound through the ApplicationContext qualifier recorded on the class, so the context this
  // provider returns is the application context.
  public final Provider<Context> contextProvider;

  public final Provider<InAppUpdateNavigator> inAppUpdateNavigatorProvider;

  public FlexibleInAppUpdateDelegate_FlowCompletion_Factory(Provider<Context> contextProvider,
      Provider<InAppUpdateNavigator> inAppUpdateNavigatorProvider) {
    this.contextProvider = contextProvider;
    this.inAppUpdateNavigatorProvider = inAppUpdateNavigatorProvider;
  }

  @Override
  public FlexibleInAppUpdateDelegate.FlowCompletion get() {
    // The context is resolved before the navigator, and both are passed positionally in the
    // constructor's order.
    return newInstance(contextProvider.get(), inAppUpdateNavigatorProvider.get());
  }

  public static FlexibleInAppUpdateDelegate_FlowCompletion_Factory create(
      Provider<Context> contextProvider,
      Provider<InAppUpdateNavigator> inAppUpdateNavigatorProvider) {
    return new FlexibleInAppUpdateDelegate_FlowCompletion_Factory(contextProvider, inAppUpdateNavigatorProvider);
  }

  // Constructs the nested completion type directly from a ready context and navigator.
  public static FlexibleInAppUpdateDelegate.FlowCompletion newInstance(Context context,
      InAppUpdateNavigator inAppUpdateNavigator) {
    return new FlexibleInAppUpdateDelegate.FlowCompletion(context, inAppUpdateNavigator);
  }
}
