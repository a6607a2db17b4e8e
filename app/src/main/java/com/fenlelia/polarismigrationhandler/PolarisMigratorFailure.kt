package com.fenlelia.polarismigrationhandler

/**
 * Sealed interface that represents different types of failures that can occur during the Polaris migration process.
 * Each failure type contains a [throwable] that provides details about the specific error.
 */
sealed interface PolarisMigratorFailure {
    /**
     * The throwable associated with this failure, containing details about what went wrong.
     */
    val throwable: Throwable

    /**
     * Represents a network-related failure during the migration process.
     */
    data class Network(override val throwable: Throwable) : PolarisMigratorFailure

    /**
     * Represents a technical failure during the migration process.
     */
    data class Technical(override val throwable: Throwable) : PolarisMigratorFailure
}
