/*
 * Converts a nullable repository role to the use-case role, passing null through unchanged.
 */
package fr.ixvator.usecases.getfeedbackhistoryusecase.mapper

import fr.ixvator.repositories.trust.entity.RepositoryRole
import fr.ixvator.usecases.getfeedbackhistoryusecase.model.Role

fun RepositoryRole?.toRole(): Role? {
    // With no else arm, every role constant needs its own branch.
    return when (this) {
        null -> null
        RepositoryRole.BUYER -> Role.BUYER
        RepositoryRole.SELLER -> Role.SELLER
    }
}
