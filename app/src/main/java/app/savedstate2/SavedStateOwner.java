/*
 * Combines a lifecycle with access to a SavedStateRegistry, for owners that expose both.
 */
package app.savedstate2;

import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;

public interface SavedStateOwner extends LifecycleOwner {
    SavedStateRegistry getSavedStateRegistry();
}
