/*
 * Data class carrying one Profile as a JobApplicationBase value.
 */
package app.jobapplication2

import fr.ixvator.features.jobapplication.models.Profile

data class ShowProfile(val profile: Profile) : JobApplicationBase()
