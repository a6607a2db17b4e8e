package fr.ixvator.libraries.flownavigation.flow

import androidx.annotation.OpenForTesting
import org.jetbrains.annotations.TestOnly
import org.jetbrains.annotations.VisibleForTesting

/**
 * To test infra and you can also use it for all tests that require a real NavigationFlow.
 */
@OpenForTesting
@TestOnly
@VisibleForTesting
open class TestFlow : NavigationFlow()
