/*
 * Converts the response model of a linked account into the repository's domain LinkedAccount,
 * copying each field, with isPro becoming pro, and rebuilding the nested profile picture as a
 * LinkedAccountProfilePicture.
 */
package fr.ixvator.repositories.account.entities

import account.repository.entities.LinkedAccount
import accountmodel.LinkedAccountProfilePicture

fun LinkedAccountResponse.LinkedAccount.toDomainAccount(): LinkedAccount {
    return LinkedAccount(
        email = email,
        pro = isPro,
        userId = userId,
        displayName = displayName,
        unreadNotificationsCount = unreadNotificationsCount,
        profilePicture = profilePicture.run {
            // Inside run, the unqualified names below read from profilePicture rather than from
            // the account.
            LinkedAccountProfilePicture(
                isDefault = isDefault,
                smallUrl = smallUrl,
                mediumUrl = mediumUrl,
                largeUrl = largeUrl,
                extraLargeUrl = extraLargeUrl,
            )
        }
    )
}
