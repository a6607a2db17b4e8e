/*
 * Base ViewModel whose subclasses must supply a SingleEventLiveData of UI state and a refresh
 * action.
 */
package app.viewmodel2;

import app.livedata.SingleEventLiveData;

import androidx.lifecycle.ViewModel;

public abstract class ScreenViewModel extends ViewModel {
    public abstract SingleEventLiveData getUiState();

    public abstract void refresh();
}
