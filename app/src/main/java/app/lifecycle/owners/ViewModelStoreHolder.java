/*
 * ViewModelStoreOwner that creates one ViewModelStore with the instance and returns that same
 * store on every call.
 */
package app.lifecycle.owners;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreHolder implements ViewModelStoreOwner {
    public final ViewModelStore viewModelStore = new ViewModelStore();

    @Override
    public final ViewModelStore getViewModelStore() {
        return viewModelStore;
    }
}
