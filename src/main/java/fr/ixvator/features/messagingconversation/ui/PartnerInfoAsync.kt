/*
 * Returns the user info from retrieveUserInfo unchanged, null included.
 */
package fr.ixvator.features.messagingconversation.ui

import fr.ixvator.usecases.userinfo.models.UserInfo

private suspend fun ConversationViewModelImplOld.partnerInfoAsync(): UserInfo? {
    return retrieveUserInfo()
}
