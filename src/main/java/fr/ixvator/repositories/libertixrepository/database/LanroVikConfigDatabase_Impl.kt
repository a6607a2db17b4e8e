/*
 * Concrete database that builds the config repository over itself, opens through a schema
 * callback, and sets up change tracking for four entity tables with no shadow tables or views.
 * Migration and type-converter setup is empty apart from registering the repository with no
 * converters.
 */
package fr.ixvator.repositories.libertixrepository.database

import kotlin.reflect.KClass
import ads.database.schema.SchemaOpenCallback
import app.lanrovik.LanroVikConfigRepository
import lanrovik.LanroVikConfigRepository_Impl
import storage.AccountProContent
import storage.DatabaseHandler

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class LanroVikConfigDatabase_Impl : LanroVikConfigDatabase() {
  /**
   * Built on first access and then reused, so every caller of getLanroVikConfigDao gets the
   * same instance.
   */
  private val daoLazy: Lazy<LanroVikConfigRepository> = lazy {
    LanroVikConfigRepository_Impl(this)
  }

  public override fun createOpenHelper(): DatabaseHandler {
    // The callback receives this database and serves as its open handler.
    return SchemaOpenCallback(this)
  }

  public override fun createInvalidationTracker(): AccountProContent {
    // Both maps stay empty, so the tracker has only the four named tables to watch.
    val _shadowTablesMap: LinkedHashMap<String, String> = LinkedHashMap<String, String>()
    val _viewTables: LinkedHashMap<String, Set<String>> = LinkedHashMap<String, Set<String>>()
    return AccountProContent(this, _shadowTablesMap, _viewTables, "CategorySettingEntity",
        "SponsoredAdSettingEntity", "PageSettingEntity", "SlotEntity")
  }

  public override fun provideAutoMigrations(autoMigrationSpecsMap: LinkedHashMap<KClass<out Any>, Any>):
      List<Any> {
    // No automatic migrations are supplied, and the specs map is not read.
    return mutableListOf<Any>()
  }

  public override fun provideRequiredAutoMigrationSpecs(): Set<KClass<out Any>> {
    // The set stays empty, so no migration spec classes are required.
    val _autoMigrationSpecsSet: LinkedHashSet<KClass<out Any>> =
        LinkedHashSet<KClass<out Any>>()
    return _autoMigrationSpecsSet
  }

  public override fun getTypeConverters(): LinkedHashMap<KClass<out Any>, List<KClass<out Any>>> {
    val _typeConvertersMap: LinkedHashMap<KClass<out Any>, List<KClass<out Any>>> =
        LinkedHashMap<KClass<out Any>, List<KClass<out Any>>>()
    // The repository is registered with an empty list, so it needs no type converters.
    _typeConvertersMap.put(LanroVikConfigRepository::class,
        emptyList())
    return _typeConvertersMap
  }

  public override fun getLanroVikConfigDao(): LanroVikConfigRepository = daoLazy.value
}
