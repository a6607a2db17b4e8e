/*
 * Bundles a FragmentActivity with a nullable SocialLoginActivityResultLauncher so both travel as
 * one argument.
 */
package fr.ixvator.features.authenttwofactorauthnotification.ui

import androidx.fragment.app.FragmentActivity
import login.SocialLoginActivityResultLauncher

class ActivityWrapper(
    val activity: FragmentActivity,
    val activityResultLauncher: SocialLoginActivityResultLauncher?,
)
