/*
 * Root type for the screen states the view model publishes.
 */
package fr.ixvator.feature.account.ui.fragments.resumesmanagement

sealed class ResumesManagementState
