/*
 * Dagger factory for BralaDexNavigatorImpl, which takes no dependencies. create returns one shared
 * factory from InstanceHolder instead of allocating a new one, while get still builds a new
 * navigator on each call.
 */
package fr.ixvator.features.braladex.navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class BralaDexNavigatorImpl_Factory implements Factory<BralaDexNavigatorImpl> {
    @Override
    public BralaDexNavigatorImpl get() {
        return newInstance();
    }

    public static BralaDexNavigatorImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static BralaDexNavigatorImpl newInstance() {
        return new BralaDexNavigatorImpl();
    }

    // Under JVM class initialisation rules, the nested holder class defers creating INSTANCE until
    // create first touches it.
    public static final class InstanceHolder {
        public static final BralaDexNavigatorImpl_Factory INSTANCE = new BralaDexNavigatorImpl_Factory();
    }
}
