/*
 * The deposit KBIS check fails in one of two ways: Network or Technical.
 */
package com.fenlelia.libraries.kbishandler

sealed interface ShouldCollectKbisFailure {
    data object Network : ShouldCollectKbisFailure
    data object Technical : ShouldCollectKbisFailure
}
