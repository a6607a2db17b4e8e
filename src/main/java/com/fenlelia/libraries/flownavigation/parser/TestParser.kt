/*
 * Test-only parser whose result is whatever the supplied function returns for the URI.
 */
package com.fenlelia.libraries.flownavigation.parser

import android.net.Uri

import androidx.annotation.OpenForTesting

import com.fenlelia.libraries.flownavigation.flow.NavigationFlow
import com.fenlelia.libraries.flownavigation.usecases.Payload

import org.jetbrains.annotations.TestOnly
import org.jetbrains.annotations.VisibleForTesting

@OpenForTesting
@Suppress("EmptyClassBlock")
@TestOnly
@VisibleForTesting
open class TestParser(private val delegate: (Uri) -> NavigationFlow?) : NavigationFlowParser() {

    /**
     * The payload is ignored; only the URI reaches the delegate.
     */
    override fun parse(uri: Uri, payload: Payload): NavigationFlow? = delegate.invoke(uri)
}
