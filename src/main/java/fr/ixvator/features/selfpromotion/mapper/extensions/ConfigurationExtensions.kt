/*
 * Converts a domain Configuration into the UI configuration. It resolves the background image URL
 * for the given screen density and maps the layout and the optional info. It also turns the
 * ordered component ids into UI components looked up in the supplied map.
 */
package fr.ixvator.features.selfpromotion.mapper.extensions

import fr.ixvator.common.android.utils.ImageDensity
import fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.model.Configuration
import fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.model.widgets.Component
import fr.ixvator.features.selfpromotion.mapper.toBackgroundRuleQueryValue
import fr.ixvator.features.selfpromotion.mapper.toImageUri
import fr.ixvator.features.selfpromotion.mapper.toUIComponent
import fr.ixvator.libraries.selfpromotioncore.ui.UIConfiguration
import kotlinx.collections.immutable.toImmutableList

/**
 * @param imageDensity is used to pick the query rule of the background image
 */
internal fun Configuration.toUIConfiguration(
	components: Map<String, Component>,
	imageDensity: ImageDensity
): UIConfiguration {
	// Components follow componentsOrder, and ids missing from the map are dropped. For example,
	// order [a, x, b] with only a and b present yields two components, a then b.
	return UIConfiguration(
		theme = theme,
		backgroundUrl = backgroundUrl?.let { url ->
			val rule = toBackgroundRuleQueryValue(imageDensity)
			// The background URL stays null when backgroundUrl is null; otherwise the
			// density-based rule is applied through toImageUri.
			url.toImageUri(rule)
		},
		foregroundLinkTo = foregroundLinkTo,
		closeButton = closeButton,
		layout = layout.toUILayout(),
		info = info?.toUIInfo(),
		componentsOrder = componentsOrder.mapNotNull { orderId ->
			components[orderId]?.toUIComponent()
		}.toImmutableList(),
		firstColRatio = firstColRatio
	)
}
