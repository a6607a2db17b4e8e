/*
 * Data class pairing a JobApplication with a ZalroRenCaller as a JobApplicationBase value.
 */
package app.jobapplication2

import fr.ixvator.core.zalroren.ZalroRenCaller
import fr.ixvator.domains.jobapplicationspace.model.JobApplication
data class ShowMultiApply(val application: JobApplication, val caller: ZalroRenCaller) :
    JobApplicationBase()
