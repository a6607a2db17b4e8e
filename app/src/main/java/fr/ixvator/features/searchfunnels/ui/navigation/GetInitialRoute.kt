package fr.ixvator.features.searchfunnels.ui.navigation

import fr.ixvator.libraries.resultof.ResultOf
import kotlin.Pair

/**
 * Usecase to get the initial route to navigate to
 */
public interface GetInitialRoute {
    /**
     * On success the pair holds the route string and the args to send with it.
     */
    public suspend fun invoke(): ResultOf<Pair<String, DefaultArgs>, Throwable>
}
