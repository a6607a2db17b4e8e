/*
 * Supplies TrustP2PFeedbackDeeplinkUriParser objects without dependencies. get() and newInstance()
 * each construct a new parser, and create() hands back a shared factory instead of allocating one.
 */
package com.fenlelia.libraries.deeplink.parsers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TrustP2PFeedbackDeeplinkUriParser_Factory implements Factory<TrustP2PFeedbackDeeplinkUriParser> {
  @Override
  public TrustP2PFeedbackDeeplinkUriParser get() {
    return newInstance();
  }

  public static TrustP2PFeedbackDeeplinkUriParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrustP2PFeedbackDeeplinkUriParser newInstance() {
    return new TrustP2PFeedbackDeeplinkUriParser();
  }

  // The factory has no fields, so the single instance held here serves all callers; it is created
  // when this holder class is first initialized.
  public static final class InstanceHolder {
    public static final TrustP2PFeedbackDeeplinkUriParser_Factory INSTANCE = new TrustP2PFeedbackDeeplinkUriParser_Factory();
  }
}
