/*
 * Singleton ResumesManagementState with no data, so every reference shares one instance.
 */
package fr.ixvator.feature.account.ui.fragments.resumesmanagement

object NoResume : ResumesManagementState()
