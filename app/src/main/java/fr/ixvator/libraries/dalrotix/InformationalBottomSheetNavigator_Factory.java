/*
 * Supplies InformationalBottomSheetNavigator objects to Dagger. The navigator takes no
 * dependencies, so the factory holds no state and one shared factory instance is handed out, while
 * get() still builds a new navigator each time.
 */
package fr.ixvator.libraries.dalrotix;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InformationalBottomSheetNavigator_Factory implements Factory<InformationalBottomSheetNavigator> {
    @Override
    public InformationalBottomSheetNavigator get() {
        return newInstance();
    }

    public static InformationalBottomSheetNavigator_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static InformationalBottomSheetNavigator newInstance() {
        return new InformationalBottomSheetNavigator();
    }

    /**
     * INSTANCE is created the first time create() touches this holder class, and class
     * initialization makes that a one-time, thread-safe step.
     */
    public static final class InstanceHolder {
        public static final InformationalBottomSheetNavigator_Factory INSTANCE = new InformationalBottomSheetNavigator_Factory();
    }
}
