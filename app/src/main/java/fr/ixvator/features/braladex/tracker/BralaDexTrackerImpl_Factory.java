/*
 * Dagger factory that builds BralaDexTrackerImpl around a DomainTracker. create stores the
 * provider without resolving it. get pulls the tracker from the provider and passes it to
 * newInstance, producing a new tracker instance each time get is called.
 */
package fr.ixvator.features.braladex.tracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.DomainTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class BralaDexTrackerImpl_Factory implements Factory<BralaDexTrackerImpl> {
    public final Provider<DomainTracker> domainTrackerProvider;

    public BralaDexTrackerImpl_Factory(
            Provider<DomainTracker> domainTrackerProvider) {
        this.domainTrackerProvider = domainTrackerProvider;
    }

    @Override
    public BralaDexTrackerImpl get() {
        return newInstance(domainTrackerProvider.get());
    }

    public static BralaDexTrackerImpl_Factory create(
            Provider<DomainTracker> domainTrackerProvider) {
        return new BralaDexTrackerImpl_Factory(domainTrackerProvider);
    }

    // Direct construction path that bypasses providers, usable when a DomainTracker is already at
    // hand.
    public static BralaDexTrackerImpl newInstance(DomainTracker domainTracker) {
        return new BralaDexTrackerImpl(domainTracker);
    }
}
