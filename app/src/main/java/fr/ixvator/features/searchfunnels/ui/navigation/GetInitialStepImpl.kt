package fr.ixvator.features.searchfunnels.ui.navigation

import fr.ixvator.features.searchfunnels.ValroRixType
import fr.ixvator.features.searchfunnels.toValroRixNavigation
import javax.inject.Inject

/**
 * Implementation for getting the first step of the given funnel type
 */
public class GetInitialStepImpl @Inject constructor(
    private val funnelType: ValroRixType,
) : GetInitialStep {
    /**
     * first() throws NoSuchElementException if the funnel type's navigation has no steps.
     */
    override suspend fun invoke(): ValroRixStep =
        funnelType.toValroRixNavigation().steps.first()
}
