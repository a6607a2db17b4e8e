/*
 * Checks provideBuildType. A bound false flag gives Release and a bound true flag gives Debug. An
 * empty Optional, meaning no flag was bound, falls back to Debug.
 */
package fr.ixvator.coreinjection.modules

import fr.ixvator.core.common.BuildType
import java.util.Optional
import org.junit.Assert.assertEquals
import org.junit.Test

class BuildConfigsModuleTest {

    @Test
    fun `the build type follows the debug flag, and is debug when no flag is bound`() {
        assertEquals(BuildType.Release, BuildConfigsModule.provideBuildType(Optional.of(false)))
        assertEquals(BuildType.Debug, BuildConfigsModule.provideBuildType(Optional.of(true)))
        assertEquals(BuildType.Debug, BuildConfigsModule.provideBuildType(Optional.empty()))
    }
}
