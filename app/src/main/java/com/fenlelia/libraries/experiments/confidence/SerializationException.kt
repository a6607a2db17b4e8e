/*
 * Reports a failed ExperimentHeader serialization, embedding the header's toString in its message.
 */
package com.fenlelia.libraries.experiments.confidence

internal data class SerializationException(
    override val cause: Throwable,
    val header: ExperimentHeader
) : Throwable("$header serialization failed", cause)
