/*
 * Only ResumesManagementState here carrying data: each instance holds the Resume list it was
 * given.
 */
package fr.ixvator.feature.account.ui.fragments.resumesmanagement

import fr.ixvator.feature.account.entities.Resume

class ResumesLoaded(val resumes: List<Resume>) : ResumesManagementState()
