/*
 * Describes the tag sent when the launcher is shown in my ads. It differs from
 * ImmoPartLauncherClickTag only by its step name; both send step number "0", isLoad false and the
 * same promotion values.
 */
package fr.ixvator.libraries.immopartsimilarad.tracking.tags

import fr.ixvator.libraries.immopartsimilarad.tracking.VALUE_PROMOTE_NAME_SELL_QUICKER
import fr.ixvator.libraries.immopartsimilarad.tracking.VALUE_PROMOTE_POSITION_BOTTOM
import fr.ixvator.libraries.immopartsimilarad.tracking.VALUE_PROMOTE_TYPE_CTA
import fr.ixvator.libraries.immopartsimilarad.tracking.VALUE_STEP_NAME_IMPRESSION
import fr.ixvator.libraries.immopartsimilarad.tracking.VALUE_STEP_NUMBER_LAUNCHER
import fr.ixvator.usecases.immopartsimilarad.entities.ImmoPartUser

/**
 * Since every entry except KEY_STEP_NAME matches the click tag, the step name alone tells
 * impressions from clicks in the tracking data.
 */
internal class ImmoPartLauncherImpressionTag(
    listId: String,
    user: ImmoPartUser
) : ImmoPartGenericTag(
    listId = listId,
    stepName = VALUE_STEP_NAME_IMPRESSION,
    stepNumber = VALUE_STEP_NUMBER_LAUNCHER,
    promoteUserId = user.userId,
    isLoad = false,
    promoteType = VALUE_PROMOTE_TYPE_CTA,
    promotePosition = VALUE_PROMOTE_POSITION_BOTTOM,
    promoteName = VALUE_PROMOTE_NAME_SELL_QUICKER
)
