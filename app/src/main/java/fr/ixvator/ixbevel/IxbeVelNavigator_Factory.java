/*
 * Supplies IxbeVelNavigator objects for Dagger: the single shared factory returned by create()
 * answers every get() with a new navigator built by the no-argument constructor.
 */
package fr.ixvator.ixbevel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IxbeVelNavigator_Factory implements Factory<IxbeVelNavigator> {
    @Override
    public IxbeVelNavigator get() {
        return newInstance();
    }

    public static IxbeVelNavigator_Factory create() {
        return IxbeVelNavigator_Factory.InstanceHolder.INSTANCE;
    }

    public static IxbeVelNavigator newInstance() {
        return new IxbeVelNavigator();
    }

    /**
     * The holder class delays building the shared factory until create() first reads INSTANCE,
     * through the JVM's lazy class initialization.
     */
    public static final class InstanceHolder {
        public static final IxbeVelNavigator_Factory INSTANCE = new IxbeVelNavigator_Factory();
    }
}
