package fr.ixvator.repositories.p2pcategories.cache

import fr.ixvator.common.utils.CurrentTimeProvider
import fr.ixvator.repositories.file.FileRepository
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class CachedListPrefTest {

    private val prefs = mutableMapOf<String, Any?>()
    private var now = 1_700_000_000_000L

    private val fileRepository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FileRepository::class.java)) { _, method, args ->
        when (method.name) {
            "storeInSharedPreferences" -> { prefs[args[0] as String] = args[1]; null }
            "getLongInSharedPreferences" -> prefs[args[0]] ?: args[1]
            "getStringInSharedPreferences" -> prefs[args[0]] ?: args[1]
            else -> throw UnsupportedOperationException(method.name)
        }
    } as FileRepository

    private val cache = P2PEligibleCategoriesLocalCacheImpl(fileRepository, object : CurrentTimeProvider {
        override fun getCurrentTimeMillis() = now
    })

    @Test
    fun `a stored list reads back under its own key while it is valid`() {
        cache.buyerOfferCategoryIds = listOf("2", "10")

        assertEquals(listOf("2", "10"), cache.buyerOfferCategoryIds)
        assertNull(cache.sellerPromiseCategoryIds)
    }

    @Test
    fun `a list expires once more than twelve hours have passed since it was written`() {
        cache.sellerPromiseCategoryIds = listOf("5")

        now += 12 * 3_600_000L
        assertEquals(listOf("5"), cache.sellerPromiseCategoryIds)
        now += 1
        assertNull(cache.sellerPromiseCategoryIds)
    }
}
