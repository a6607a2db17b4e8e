/*
 * Factory that builds an EngineViewModel from the page logger and dispatching action given at
 * construction.
 */
package app.compose.bridge;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import ad.provider.PageLogger;

import actions5.DispatchingAction;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final PageLogger dependencies;
    public final DispatchingAction repository;

    public ViewModelFactory(PageLogger dependencies, DispatchingAction repository) {
        this.dependencies = dependencies;
        this.repository = repository;
    }

    @Override
    public final ViewModel create(Class cls) {
        // The requested class is ignored, so every call returns a new EngineViewModel whatever
        // type is asked for.
        return new EngineViewModel(this.dependencies, this.repository);
    }
}
