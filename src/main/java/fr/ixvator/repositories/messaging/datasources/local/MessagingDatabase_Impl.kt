/*
 * Concrete messaging database that builds each of its eight DAO-style objects on first access,
 * passing itself to every one, and overrides the single-letter members inherited through
 * MessagingDatabase. The same ten table names appear in d() and f(), in the same order, so a table
 * added to one list belongs in the other. e() returns a fixed list of SchemaMigration steps and
 * g() a schema delegate bound to this database. l() returns an empty set, and n() maps each
 * accessor interface to an empty list; the lazily built objects are the only state kept between
 * calls.
 */
package fr.ixvator.repositories.messaging.datasources.local

import Os.f_2
import U4.i_2
import U4.y_2
import app.attachments2.AttachmentDao
import app.attachments2.AttachmentDao_Impl
import app.attachments2.AttachmentRepository
import app.attachments2.AttachmentRepository_Impl
import app.attachments2.ConversationDao
import app.attachments2.ConversationDao_Impl
import app.attachments2.ConversationIntegrationReader
import app.attachments2.ConversationIntegrationReader_Impl
import app.attachments2.IntegrationCleaner
import app.attachments2.IntegrationCleaner_Impl
import app.attachments2.IntegrationConfigurationDao
import app.attachments2.IntegrationConfigurationDao_Impl
import app.attachments2.IntegrationRepository
import app.attachments2.IntegrationRepository_Impl
import app.attachments2.MessagingDaoHolder
import app.attachments2.MessagingDaoHolder_Impl
import messaging.sync.MessagingSchemaDelegate
import messaging.sync.SchemaMigration
import kotlin.reflect.KClass

public class MessagingDatabase_Impl : MessagingDatabase() {
  /**
   * Kotlin's lazy is synchronized by default, so even under concurrent first access only one
   * ConversationDao_Impl is built and later reads reuse it; the other seven fields follow the same
   * pattern.
   */
  private val _conversationDao: Lazy<ConversationDao> = lazy{
    ConversationDao_Impl(this)
  }

  private val _conversationIntegrationDao: Lazy<IntegrationRepository> = lazy{
    IntegrationRepository_Impl(this)
  }

  private val _attachmentDao: Lazy<AttachmentDao> = lazy{
    AttachmentDao_Impl(this)
  }

  private val _integrationDao: Lazy<IntegrationCleaner> = lazy{
    IntegrationCleaner_Impl(this)
  }

  private val _messageDao: Lazy<ConversationIntegrationReader> = lazy{
    ConversationIntegrationReader_Impl(this)
  }

  private val _partnerDao: Lazy<MessagingDaoHolder> = lazy{
    MessagingDaoHolder_Impl(this)
  }

  private val _suggestionMessageDao: Lazy<AttachmentRepository> = lazy{
    AttachmentRepository_Impl(this)
  }

  private val _integrationConfigurationDao: Lazy<IntegrationConfigurationDao> = lazy{
    IntegrationConfigurationDao_Impl(this)
  }

  /**
   * Each getter only unwraps its lazy field, so the first read of an accessor constructs that one
   * object and no other.
   */
  override val integrationConfigurationDao: IntegrationConfigurationDao
    get() = this._integrationConfigurationDao.value

  override val conversationIntegrationDao: IntegrationRepository
    get() = this._conversationIntegrationDao.value

  override val attachmentDao: AttachmentDao
    get() = this._attachmentDao.value

  override val conversationDao: ConversationDao
    get() = this._conversationDao.value

  override val messageDao: ConversationIntegrationReader
    get() = this._messageDao.value

  override val integrationDao: IntegrationCleaner
    get() = this._integrationDao.value

  override val partnerDao: MessagingDaoHolder
    get() = this._partnerDao.value

  override val suggestionMessageDao: AttachmentRepository
    get() = this._suggestionMessageDao.value

  /**
   * Runs a() and then b() before passing the ten table names to T5.b and handing the result to
   * f_2.t; the names match those given to i_2 in f(), one for one.
   */
  override public fun d(): Unit {
    val _tables: Array<String> = arrayOf("conversations", "conversation_integrations", "items", "integrations", "integration_actions", "partners", "messages", "attachments", "integration_configurations", "suggestion_messages")
    this.a()
    this.b()
    f_2.t(T5.b(this, `_tables`, null, 4))
  }

  /**
   * Builds a fresh list of 17 SchemaMigration entries on each call; in every entry the second
   * number is the first plus one, and the third numbers 0 through 16 each occur exactly once.
   */
  override public fun e(map: LinkedHashMap<KClass<*>, List<KClass<*>>>): List<SchemaMigration> {
    val result: MutableList<SchemaMigration> = mutableListOf()
    result.add(SchemaMigration(1, 2, 6))
    result.add(SchemaMigration(2, 3, 9))
    result.add(SchemaMigration(3, 4, 10))
    result.add(SchemaMigration(4, 5, 11))
    result.add(SchemaMigration(5, 6, 12))
    result.add(SchemaMigration(6, 7, 13))
    result.add(SchemaMigration(7, 8, 14))
    result.add(SchemaMigration(8, 9, 15))
    result.add(SchemaMigration(9, 10, 16))
    // No entry starts at 10, 14, 16 or 19, so the pairs jump from 9→10 to 11→12 here, and likewise
    // after 13→14, 15→16 and 18→19.
    result.add(SchemaMigration(11, 12, 0))
    result.add(SchemaMigration(12, 13, 1))
    result.add(SchemaMigration(13, 14, 2))
    result.add(SchemaMigration(15, 16, 3))
    result.add(SchemaMigration(17, 18, 4))
    result.add(SchemaMigration(18, 19, 5))
    result.add(SchemaMigration(20, 21, 7))
    result.add(SchemaMigration(21, 22, 8))
    return result
  }

  /**
   * Passes empty shadow-table and view maps to i_2 along with the same ten table names as d(), in
   * the same order.
   */
  override public fun f(): i_2 {
    val _shadowTablesMap: LinkedHashMap<String, String> = LinkedHashMap()
    val _viewTables: LinkedHashMap<String, Set<String>> = LinkedHashMap()
    return i_2(this, _shadowTablesMap, _viewTables, "conversations", "conversation_integrations", "items", "integrations", "integration_actions", "partners", "messages", "attachments", "integration_configurations", "suggestion_messages")
  }

  /**
   * Creates a new MessagingSchemaDelegate bound to this database on every call and returns it
   * typed as y_2.
   */
  override public fun g(): y_2 {
    val _delegate: y_2 = MessagingSchemaDelegate(this)
    return _delegate
  }

  /**
   * Returns a new, empty mutable set on every call, so a caller finds nothing to iterate.
   */
  override public fun l(): Set<KClass<out Any>> {
    val _requiredAutoMigrationSpecs: MutableSet<KClass<out Any>> = mutableSetOf()
    return _requiredAutoMigrationSpecs
  }

  /**
   * LinkedHashMap keeps insertion order, so the eight accessor interfaces come back in the order
   * listed, each paired with an empty list; the keys match the types of the eight abstract
   * accessors.
   */
  override public fun n(): LinkedHashMap<KClass<*>, List<KClass<*>>> {
    val contract: LinkedHashMap<KClass<*>, List<KClass<*>>> = LinkedHashMap()
    contract.put(ConversationDao::class, emptyList())
    contract.put(IntegrationRepository::class, emptyList())
    contract.put(AttachmentDao::class, emptyList())
    contract.put(IntegrationCleaner::class, emptyList())
    contract.put(ConversationIntegrationReader::class, emptyList())
    contract.put(MessagingDaoHolder::class, emptyList())
    contract.put(AttachmentRepository::class, emptyList())
    contract.put(IntegrationConfigurationDao::class,
        emptyList())
    return contract
  }
}
