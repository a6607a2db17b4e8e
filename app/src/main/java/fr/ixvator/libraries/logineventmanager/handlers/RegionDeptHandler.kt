package fr.ixvator.libraries.logineventmanager.handlers

import fr.ixvator.core.references.Region

/**
 * The `RegionDeptHandler` can be implemented to handle each Handler needed on Login.
 */
interface RegionDeptHandler {

    /**
     * Called when Region and department are needed to be sent.
     *
     * @return A list of [Region]
     */
    suspend operator fun invoke(): List<Region>
}
