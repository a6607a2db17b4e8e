/*
 * Lazy initializer bound to a FragmentDependencies owner. Index 0 builds a FragmentScope and any
 * other index a FragmentHolder, each from the owner's fragment manager read at call time.
 */
package app.providers;

import kotlin.jvm.functions.Function0;

public final class FactoryProvider implements Function0 {
    public final int index;
    public final FragmentDependencies owner;

    public FactoryProvider(FragmentDependencies owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return new FragmentScope(owner.fragmentManager);
            default:
                return new FragmentHolder(owner.fragmentManager);
        }
    }
}
