/*
 * Concrete LbcDatabase: it builds each DAO lazily against this instance, delegates opening to
 * SchemaOpenCallback, and names the four tables to track for invalidation and to clear. It also
 * reports each DAO's required type converters and supplies a fixed list of automatic migrations
 * that needs no spec objects.
 */
package fr.ixvator.libraries.database

import adseen.AdSeenDao
import adseen.AdSeenDao_Impl
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import automigration.AutoMigrationImpl
import kotlin.reflect.KClass
import ads.database.schema.SchemaOpenCallback
import ads.database.schema.SearchMigration
import searchdao.SearchDao
import searchdao.SearchDao_Impl
import searchlocation.SearchDaoLocation
import searchlocation.SearchDaoLocation_Impl

@Suppress("UNCHECKED_CAST")
public class LbcDatabase_Impl : LbcDatabase() {
  /**
   * Lazy means each DAO is created on first access and then reused, and the default synchronized
   * mode lets concurrent first calls share one instance.
   */
  private val _searchDao: Lazy<SearchDao> = lazy {
    SearchDao_Impl(this)
  }

  private val _searchDaoLocation: Lazy<SearchDaoLocation> = lazy {
    SearchDaoLocation_Impl(this)
  }

  private val _adSeenDao: Lazy<AdSeenDao> = lazy {
    AdSeenDao_Impl(this)
  }

  /**
   * Opening is handed entirely to SchemaOpenCallback, which is given this database instance.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegate {
    val _openCallback: RoomOpenDelegate = SchemaOpenCallback(this)
    return _openCallback
  }

  /**
   * No shadow tables or views are declared, so only changes to the four listed tables notify
   * observers.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "AdObreRiaTable",
        "SearchLocationTable", "SearchRequestTable", "SearchRequestLocationTable")
  }

  /**
   * The same four table names as the invalidation tracker; keep both lists in step so a new table
   * is both tracked and cleared.
   */
  public override fun clearAllTables() {
    super.performClear(false, "AdObreRiaTable", "SearchLocationTable", "SearchRequestTable",
        "SearchRequestLocationTable")
  }

  /**
   * Each DAO reports its own converter classes, keyed by the DAO interface.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(SearchDao::class, SearchDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SearchDaoLocation::class,
        SearchDaoLocation_Impl.getRequiredConverters())
    _typeConvertersMap.put(AdSeenDao::class, AdSeenDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Empty, because none of the automatic migrations below takes a spec instance.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    // The incoming spec map is never read, which matches the empty spec set above; entries are
    // added in this fixed order.
    val _autoMigrations: MutableList<Migration> = mutableListOf<Migration>()
    _autoMigrations.add(AutoMigrationImpl(2))
    _autoMigrations.add(AutoMigrationImpl(3))
    _autoMigrations.add(AutoMigrationImpl(4))
    _autoMigrations.add(SearchMigration(28, 29, 24))
    _autoMigrations.add(SearchMigration(29, 30, 25))
    _autoMigrations.add(AutoMigrationImpl(5))
    _autoMigrations.add(AutoMigrationImpl(6))
    return _autoMigrations
  }

  /**
   * Each getter returns this instance's single lazily built DAO.
   */
  public override fun getSearchDao(): SearchDao = _searchDao.value

  public override fun getLocationDao(): SearchDaoLocation = _searchDaoLocation.value

  public override fun getAdSeenDao(): AdSeenDao = _adSeenDao.value
}
