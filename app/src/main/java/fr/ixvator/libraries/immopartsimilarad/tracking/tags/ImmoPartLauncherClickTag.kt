/*
 * Describes the tag sent when the user clicks the similar-property launcher in my ads. It uses the
 * click step name with step number "0" and isLoad false, plus the cta, bottom and sell-quicker
 * promotion values.
 */
package fr.ixvator.libraries.immopartsimilarad.tracking.tags

import fr.ixvator.libraries.immopartsimilarad.tracking.VALUE_PROMOTE_NAME_SELL_QUICKER
import fr.ixvator.libraries.immopartsimilarad.tracking.VALUE_PROMOTE_POSITION_BOTTOM
import fr.ixvator.libraries.immopartsimilarad.tracking.VALUE_PROMOTE_TYPE_CTA
import fr.ixvator.libraries.immopartsimilarad.tracking.VALUE_STEP_NAME_LAUNCHER_CLICK
import fr.ixvator.libraries.immopartsimilarad.tracking.VALUE_STEP_NUMBER_LAUNCHER
import fr.ixvator.usecases.immopartsimilarad.entities.ImmoPartUser

/**
 * Only listId and the user's userId vary between instances; every other entry comes from
 * constants, and no agency, city, form or error entry is written.
 */
internal class ImmoPartLauncherClickTag(
    listId: String,
    user: ImmoPartUser
) : ImmoPartGenericTag(
    listId = listId,
    stepName = VALUE_STEP_NAME_LAUNCHER_CLICK,
    stepNumber = VALUE_STEP_NUMBER_LAUNCHER,
    promoteUserId = user.userId,
    isLoad = false,
    promoteType = VALUE_PROMOTE_TYPE_CTA,
    promotePosition = VALUE_PROMOTE_POSITION_BOTTOM,
    promoteName = VALUE_PROMOTE_NAME_SELL_QUICKER
)
