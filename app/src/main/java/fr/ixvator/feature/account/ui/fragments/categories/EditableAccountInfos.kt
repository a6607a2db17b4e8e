package fr.ixvator.feature.account.ui.fragments.categories

/**
 * Simple holder of user account info that can be edited by the user
 */
class EditableAccountInfos(
        val email: Boolean,
        val resume: Boolean
)
