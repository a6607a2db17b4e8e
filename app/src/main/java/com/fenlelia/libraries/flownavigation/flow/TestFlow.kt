/*
 * Declares an empty, open NavigationFlow subclass marked for test use only.
 */
package com.fenlelia.libraries.flownavigation.flow

import androidx.annotation.OpenForTesting
import org.jetbrains.annotations.TestOnly
import org.jetbrains.annotations.VisibleForTesting

@OpenForTesting
@TestOnly
@VisibleForTesting
open class TestFlow : NavigationFlow()
