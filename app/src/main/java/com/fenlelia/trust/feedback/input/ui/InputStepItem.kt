/*
 * Sealed base for feedback steps; the pager adapter turns each into a question or comment page.
 */
package com.fenlelia.trust.feedback.input.ui

sealed class InputStepItem
