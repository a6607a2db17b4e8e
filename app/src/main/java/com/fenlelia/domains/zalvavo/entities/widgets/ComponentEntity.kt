/*
 * Sealed serializable root, so its subclasses are decoded polymorphically by serial name.
 */
package com.fenlelia.domains.zalvavo.entities.widgets

import kotlinx.serialization.Serializable

@Serializable
public sealed interface ComponentEntity
