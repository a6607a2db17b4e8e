/*
 * Sealed, serializable root type whose subclasses must share this package and module.
 */
package com.fenlelia.trust.feedback.input.ui

import java.io.Serializable

internal sealed class Step : Serializable
