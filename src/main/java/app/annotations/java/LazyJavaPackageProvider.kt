/*
 * Supplies lazily built Java package fragments for a module. Every lookup goes through
 * getPackageFragment, which hands the fqName and a fragment-building lambda to packageFragments
 * and casts the result. The other lookup methods only wrap that call, and components is passed to
 * every fragment built here.
 */
package app.annotations.java

import descriptors.PackageFragmentProvider
import fragments.LazyJavaPackageFragment
import javamodel.JavaPackage
import java.util.concurrent.ConcurrentHashMap
import names.FqName
import names.Name
import app.prerequisite.MemberStorage
import storage.CacheStrategy
import storage.ComputeRequest
import storage.LazyPackageCache
import storage.LockBasedStorageManager

class LazyJavaPackageProvider(
    componentContainer: ComponentContainer
) : PackageFragmentProvider {

    /**
     * Built with the secondary NullTypeParameterResolver, which resolves no type parameters, and
     * with a lazy value holding null.
     */
    val components = MemberStorage(
        componentContainer,
        NullTypeParameterResolver.secondary,
        lazyOf(null)
    )

    /**
     * The map is a ConcurrentHashMap with initial capacity 3, load factor 1.0 and concurrency
     * level 2; the cast throws ClassCastException if the storage manager is not a
     * LockBasedStorageManager.
     */
    val packageFragments = LazyPackageCache(
        componentContainer.storageManager as LockBasedStorageManager,
        ConcurrentHashMap<Any, Any>(3, 1.0f, 2),
        CacheStrategy(),
        0
    )

    fun getPackageFragment(fqName: FqName): LazyJavaPackageFragment {
        val javaPackage = JavaPackage(fqName)
        // The lambda builds a new fragment only when packageFragments invokes it, while the
        // JavaPackage is created on every call.
        val computation = { LazyJavaPackageFragment(components, javaPackage) }
        val fragment = packageFragments.invoke(ComputeRequest(fqName, computation))
        // A null result is reported and then thrown as a NullPointerException, so callers never
        // receive null.
        if (fragment == null) {
            // the cache must always yield a fragment
            LazyPackageCache.reportNull(3)
            throw NullPointerException()
        }
        return fragment as LazyJavaPackageFragment
    }

    override fun getPackageFragments(
        fqName: FqName,
        nameFilter: (Name) -> Boolean
    ): Collection<LazyJavaPackageFragment> {
        // Returns the sub-packages of the fragment for fqName rather than the fragment itself; a
        // null list becomes an empty one.
        val list = getPackageFragment(fqName).subPackages.invoke() as List<LazyJavaPackageFragment>?
        return list ?: emptyList()
    }

    override fun collectPackageFragments(
        fqName: FqName,
        fragments: ArrayList<LazyJavaPackageFragment>
    ) {
        fragments.add(getPackageFragment(fqName))
    }

    /**
     * Returns false for every name, so no package counts as empty here.
     */
    override fun isEmptyPackage(fqName: FqName): Boolean = false

    override fun toString() =
        "LazyJavaPackageFragmentProvider of module " + components.componentContainer.module
}
