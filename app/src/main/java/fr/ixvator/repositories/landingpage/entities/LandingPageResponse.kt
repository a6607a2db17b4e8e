/*
 * Wraps the decoded landing page entity from a successful 200 response.
 */
package fr.ixvator.repositories.landingpage.entities

data class LandingPageResponse(
    val contentEntity: LandingPageEntity
)
