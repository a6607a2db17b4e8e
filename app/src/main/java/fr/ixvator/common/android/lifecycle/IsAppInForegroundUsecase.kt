package fr.ixvator.common.android.lifecycle

import kotlinx.coroutines.flow.StateFlow

/**
 * Usecase interface to observe the current application's lifecycle state.
 * It will emit `true` as long as the application's lifecycle matches the [Lifecycle.State.STARTED] state (or superior)
 */
public interface IsAppInForegroundUsecase {

    /**
     * Invokes the usecase.
     *
     * @return a state emitting `true` if the application is in foreground, `false` otherwise
     */
    public operator fun invoke(): StateFlow<Boolean>
}
