/*
 * Copies a domain Info's title, label and tooltip unchanged into the UI info model.
 */
package fr.ixvator.features.selfpromotion.mapper.extensions

import fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.model.widgets.Info
import com.fenlelia.features.zalvavo.models.widgets.UIInfo

internal fun Info.toUIInfo(): UIInfo =
    UIInfo(
        title = title,
        label = label,
        tooltip = tooltip
    )
