/*
 * Another stateless ResumesManagementState singleton, distinct by identity from the other object
 * states.
 */
package fr.ixvator.feature.account.ui.fragments.resumesmanagement

object NoResumeErrorFileFormat : ResumesManagementState()
