/*
 * Checks ReferenceRepositoryImpl's region and department lookups after setRegions, under
 * Robolectric, with a Configuration proxy that fails on any call. A department is searched across
 * the regions, including past one whose department array is null. Regions are found by url value
 * or id, and null or unknown keys give null.
 */
package fr.ixvator.repositories.references

import fr.ixvator.common.configurations.Configuration
import fr.ixvator.core.references.Department
import fr.ixvator.core.references.Region
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ReferenceRepositoryImplFindDepartmentTest {

    private val configuration = Proxy.newProxyInstance(
        Configuration::class.java.classLoader,
        arrayOf(Configuration::class.java),
    ) { _, method, _ -> error("unused ${method.name}") } as Configuration

    private val repository = ReferenceRepositoryImpl(configuration, RuntimeEnvironment.getApplication())

    private val gironde = Department("33", "Gironde", "gironde")
    /**
     * Aquitaine holds two departments, while Corse has a null array and comes first, so
     * findDepartment must pass over it without failing.
     */
    private val aquitaine = Region("2", "Aquitaine", "aquitaine", arrayOf(Department("24", "Dordogne", "dordogne"), gironde))
    private val corse = Region("9", "Corse", "corse", null)

    @Test
    fun `a department is found in whichever region holds it, and a region by its url value`() {
        repository.setRegions(listOf(corse, aquitaine))

        // assertSame requires the very Department instance stored, not an equal copy.
        assertSame(gironde, repository.findDepartment("33"))
        assertSame(aquitaine, repository.getRegionByUrlValue("aquitaine"))
        assertEquals(corse, repository.getRegionById("9"))
    }

    @Test
    fun `an unknown department or url value and a region without departments give nothing`() {
        repository.setRegions(listOf(corse, aquitaine))

        assertNull(repository.findDepartment("75"))
        assertNull(repository.findDepartment(null))
        assertNull(repository.getRegionByUrlValue(null))
        assertNull(repository.getRegionByUrlValue("bretagne"))
    }
}
