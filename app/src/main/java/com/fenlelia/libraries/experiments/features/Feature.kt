/*
 * Sealed feature flags keyed by string, where each variable needs an explicit serializer unless
 * its default is a primitive or a String.
 */
package com.fenlelia.libraries.experiments.features

import kotlinx.serialization.KSerializer

sealed class Feature(val key: String) {

    sealed class Variable<F : Feature, T : Any>(
        val feature: F,
        val key: String,
        val default: T,
        val serializer: KSerializer<T> = default.builtinSerializer()
    )
}
