/*
 * Data-free ResumesManagementState singleton; equality checks match only this same object.
 */
package fr.ixvator.feature.account.ui.fragments.resumesmanagement

object NoResumeError : ResumesManagementState()
