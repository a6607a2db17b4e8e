/*
 * Declares a stateless, serializable ComponentEntity singleton with no fields to encode.
 */
package com.fenlelia.domains.zalvavo.entities.widgets

import kotlinx.serialization.Serializable

@Serializable
data object UnsupportedComponentEntity : ComponentEntity
