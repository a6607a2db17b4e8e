/*
 * Singleton ResumesManagementState without fields, compared by identity like its sibling objects.
 */
package fr.ixvator.feature.account.ui.fragments.resumesmanagement

object NoResumeUploading : ResumesManagementState()
