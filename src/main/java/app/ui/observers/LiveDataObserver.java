/*
 * Reacts to LiveData changes in one of two ways chosen by kind. Kind 0 copies each new value into
 * a Compose MutableState so that readers recompose. Any other kind treats target as a
 * FragmentViewBindingDelegate and, for each non-null LifecycleOwner emitted, registers a lifecycle
 * observer built from it.
 */
package app.ui.observers;

import androidx.compose.runtime.MutableState;

import app.coroutines10.FragmentViewBindingDelegate;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import fr.ixvator.common.android.extensions.FragmentViewBindingDelegate$lifecycleOwnerObserver$1$1;

public final class LiveDataObserver implements Observer {

    public final int kind;
    public final Object target;

    public LiveDataObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0 -> {
                MutableState state = (MutableState) target;
                state.setValue(value);
            }
            default -> {
                FragmentViewBindingDelegate binding = (FragmentViewBindingDelegate) target;
                LifecycleOwner lifecycleOwner = (LifecycleOwner) value;
                // A null owner is ignored, so no observer is registered for that emission.
                if (lifecycleOwner != null) {
                    lifecycleOwner.getLifecycle()
                            .a(new FragmentViewBindingDelegate$lifecycleOwnerObserver$1$1(binding));
                }
            }
        }
    }
}
