/*
 * Models the outcomes of a resume request: a resume, no default resume, or a general or
 * file-format denial with its message.
 */
package fr.ixvator.feature.account.use_cases

import fr.ixvator.feature.account.entities.Resume

sealed class ResumeRequestResult {
    class Success(val resume: Resume): ResumeRequestResult()
    object SuccessNoDefault: ResumeRequestResult()
    class Denied(val errorMessage: String): ResumeRequestResult()
    class DeniedFileFormat(val errorMessage: String): ResumeRequestResult()
}
