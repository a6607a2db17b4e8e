/*
 * Dagger factory for AdCardFactoryImpl, which needs no dependencies. create() returns one shared,
 * lazily initialized factory, and both get() and newInstance() construct a fresh AdCardFactoryImpl
 * on every call.
 */
package fr.ixvator.libraries.adcardfactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdCardFactoryImpl_Factory implements Factory<AdCardFactoryImpl> {
    @Override
    public AdCardFactoryImpl get() {
        return newInstance();
    }

    public static AdCardFactoryImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AdCardFactoryImpl newInstance() {
        return new AdCardFactoryImpl();
    }

    public static final class InstanceHolder {
        public static final AdCardFactoryImpl_Factory INSTANCE = new AdCardFactoryImpl_Factory();
    }
}
