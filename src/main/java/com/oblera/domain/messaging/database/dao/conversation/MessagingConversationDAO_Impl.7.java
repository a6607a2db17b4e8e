/*
 * Loads one row from the "conversations" table and turns it into a ConversationModel. The row can
 * be found by server conversation id, by local numeric id, or by item id and item type together
 * with the owning partner's user server id. Each lookup binds its arguments into a RoomSQLiteQuery
 * taken from Room's pool and runs it on the shared RoomDatabase. It then resolves column positions
 * by name and copies the first row, if any, into the model field by field, using the three
 * converter instances for date and list columns. Header and real-time columns become embedded
 * objects only when at least one of their columns is non-null. Every lookup closes its cursor and
 * releases its statement in a finally block, so nothing but the converters and the database handle
 * outlives a call.
 */
package com.oblera.domain.messaging.database.dao.conversation;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import com.oblera.domain.messaging.database.model.ConversationModel;
import com.oblera.domain.messaging.database.model.HeaderEmbeddedModel;
import com.oblera.domain.messaging.database.model.RealTimeEmbeddedModel;
import com.oblera.domain.messaging.database.typeconverter.DateTypeConverter;
import com.oblera.domain.messaging.database.typeconverter.IntegrationContextListConverter;
import com.oblera.domain.messaging.database.typeconverter.ListOfStringTypeConverter;
import java.util.Date;

/**
 * Implements the three getConversation overloads of MessagingConversationDAO as direct SQL reads
 * that return either a fully populated model or null.
 */
public class MessagingConversationDAO_Impl extends MessagingConversationDAO {
  /**
   * One converter instance serves every lookup in this class. It decodes the single stored string
   * of the integrationContextList column into the model's list.
   */
  private final IntegrationContextListConverter __integrationContextListConverter = new IntegrationContextListConverter();

  /**
   * Turns a boxed epoch Long into a Date for the header, real-time and lastMessageDate columns.
   * Callers pass null when the column is SQL NULL instead of reading a number from it.
   */
  private final DateTypeConverter __dateTypeConverter = new DateTypeConverter();

  /**
   * Decodes the stored string of the itemIntegration column into the list given to
   * setItemIntegrationList.
   */
  private final ListOfStringTypeConverter  __listOfStringTypeConverter = new ListOfStringTypeConverter();

  /**
   * Database handle supplied at construction. Every query in this class runs through it.
   */
  private final RoomDatabase __db;

  /**
   * Keeps the handle only; no query runs until a lookup is called.
   */
  public MessagingConversationDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * Finds the conversation whose server-side conversationId equals the argument. Returns null when
   * no row matches.
   */
  @Override
  public ConversationModel getConversation(String conversationId) {
    // SQLite treats "==" as "=". The limit matches the fact that only the first row is ever read.
    final String _sql = "select * from conversations where conversationId == ? limit 1";
    // Takes a statement with one argument slot from Room's pool. The finally block below must
    // release it once the cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL, and "conversationId == NULL" is never true in SQLite. A null
    // argument therefore always ends in the empty-cursor branch and a null result.
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    // Runs the query on the calling thread and returns a cursor that the finally block owns and
    // closes.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are resolved by name once, before any row is read. If the table lacks a
      // column, getColumnIndexOrThrow throws here and no partial model is built.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPartnerId = _cursor.getColumnIndexOrThrow("partnerId");
      final int _cursorIndexOfItemId = _cursor.getColumnIndexOrThrow("itemId");
      final int _cursorIndexOfItemType = _cursor.getColumnIndexOrThrow("itemType");
      final int _cursorIndexOfItemPrice = _cursor.getColumnIndexOrThrow("itemPrice");
      final int _cursorIndexOfItemImage = _cursor.getColumnIndexOrThrow("itemImage");
      final int _cursorIndexOfItemName = _cursor.getColumnIndexOrThrow("itemName");
      final int _cursorIndexOfIntegrationContextList = _cursor.getColumnIndexOrThrow("integrationContextList");
      // The table column conversationId is the server id. It is written to
      // setConversationServerId, not to setId.
      final int _cursorIndexOfConversationId = _cursor.getColumnIndexOrThrow("conversationId");
      final int _cursorIndexOfLastMessagePreview = _cursor.getColumnIndexOrThrow("lastMessagePreview");
      final int _cursorIndexOfLastMessageDate = _cursor.getColumnIndexOrThrow("lastMessageDate");
      final int _cursorIndexOfPageHash = _cursor.getColumnIndexOrThrow("pageHash");
      final int _cursorIndexOfIsAvailable = _cursor.getColumnIndexOrThrow("isAvailable");
      final int _cursorIndexOfLastMessageAttachmentCount = _cursor.getColumnIndexOrThrow("lastMessageAttachmentCount");
      final int _cursorIndexOfUnreadMessages = _cursor.getColumnIndexOrThrow("unreadMessages");
      final int _cursorIndexOfShouldLoadMoreConversations = _cursor.getColumnIndexOrThrow("shouldLoadMoreConversations");
      final int _cursorIndexOfSelectedToBulkDeletion = _cursor.getColumnIndexOrThrow("selectedToBulkDeletion");
      // The column name is "itemIntegration", while the model property it fills is the item
      // integration list.
      final int _cursorIndexOfItemIntegrationList = _cursor.getColumnIndexOrThrow("itemIntegration");
      final int _cursorIndexOfInitializedStatus = _cursor.getColumnIndexOrThrow("initializedStatus");
      // Columns prefixed "header_" and "realTime_" hold the two embedded objects flattened into
      // the same row.
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("header_title");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("header_content");
      final int _cursorIndexOfShowMoreText = _cursor.getColumnIndexOrThrow("header_showMoreText");
      final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("header_updatedAt");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("realTime_status");
      final int _cursorIndexOfJid = _cursor.getColumnIndexOrThrow("realTime_jid");
      final int _cursorIndexOfIsTyping = _cursor.getColumnIndexOrThrow("realTime_isTyping");
      final int _cursorIndexOfUpdateAt = _cursor.getColumnIndexOrThrow("realTime_updateAt");
      final ConversationModel _result;
      // moveToFirst returns false on an empty cursor, which is the only path to a null result.
      if(_cursor.moveToFirst()) {
        final HeaderEmbeddedModel _tmpHeader;
        // The header is dropped to null only when all four header_ columns are NULL. For example,
        // a row with just header_updatedAt set still yields a HeaderEmbeddedModel with three null
        // strings and a Date.
        if (! (_cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfShowMoreText) && _cursor.isNull(_cursorIndexOfUpdatedAt))) {
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          final String _tmpContent;
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
          final String _tmpShowMoreText;
          _tmpShowMoreText = _cursor.getString(_cursorIndexOfShowMoreText);
          // Cursor.getLong on a NULL value is implementation-defined, so isNull is checked first.
          // This keeps a missing timestamp as null rather than some number such as epoch 0.
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfUpdatedAt);
          }
          final Date _tmpUpdatedAt;
          // The boxed value, null or not, goes straight to the converter, which decides what Date,
          // if any, a null becomes.
          _tmpUpdatedAt = __dateTypeConverter.fromTimestamp(_tmp);
          _tmpHeader = new HeaderEmbeddedModel(_tmpTitle,_tmpContent,_tmpShowMoreText,_tmpUpdatedAt);
        }  else  {
          _tmpHeader = null;
        }
        final RealTimeEmbeddedModel _tmpRealTime;
        // Same all-NULL rule as the header. A row with only realTime_status set still builds a
        // RealTimeEmbeddedModel.
        if (! (_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfJid) && _cursor.isNull(_cursorIndexOfIsTyping) && _cursor.isNull(_cursorIndexOfUpdateAt))) {
          final String _tmpStatus;
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          final String _tmpJid;
          _tmpJid = _cursor.getString(_cursorIndexOfJid);
          final boolean _tmpIsTyping;
          // Booleans are stored as integers. Any nonzero value counts as typing, so 1 and 2 both
          // give true. A NULL here, when other real-time columns are set, is read through getInt
          // with no isNull guard.
          _tmpIsTyping = _cursor.getInt(_cursorIndexOfIsTyping) != 0;
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfUpdateAt);
          }
          final Date _tmpUpdateAt;
          _tmpUpdateAt = __dateTypeConverter.fromTimestamp(_tmp_1);
          _tmpRealTime = new RealTimeEmbeddedModel(_tmpStatus,_tmpJid,_tmpIsTyping,_tmpUpdateAt);
        }  else  {
          _tmpRealTime = null;
        }
        // The model is built empty and filled through setters. The embedded objects, prepared
        // above, are attached last.
        _result = new ConversationModel();
        final long _tmpId;
        // id and partnerId are read as primitive longs, so the model never receives null for them.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final long _tmpPartnerId;
        _tmpPartnerId = _cursor.getLong(_cursorIndexOfPartnerId);
        _result.setPartnerId(_tmpPartnerId);
        final String _tmpItemId;
        _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        _result.setItemId(_tmpItemId);
        final String _tmpItemType;
        _tmpItemType = _cursor.getString(_cursorIndexOfItemType);
        _result.setItemType(_tmpItemType);
        final String _tmpItemPrice;
        _tmpItemPrice = _cursor.getString(_cursorIndexOfItemPrice);
        _result.setItemPrice(_tmpItemPrice);
        final String _tmpItemImage;
        _tmpItemImage = _cursor.getString(_cursorIndexOfItemImage);
        _result.setItemImage(_tmpItemImage);
        final String _tmpItemName;
        _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
        _result.setItemName(_tmpItemName);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfIntegrationContextList);
        // The whole list is stored as one string and rebuilt by the shared converter on every
        // read.
        _result.setIntegrationContextList(__integrationContextListConverter.listFromString(_tmp_2));
        final String _tmpConversationServerId;
        // Holds the server-side conversation id from the conversationId column. The local key is
        // the id column read above.
        _tmpConversationServerId = _cursor.getString(_cursorIndexOfConversationId);
        _result.setConversationServerId(_tmpConversationServerId);
        final String _tmpLastMessagePreview;
        _tmpLastMessagePreview = _cursor.getString(_cursorIndexOfLastMessagePreview);
        _result.setLastMessagePreview(_tmpLastMessagePreview);
        // Same null-first pattern as the embedded timestamps, so an absent lastMessageDate stays
        // distinct from a stored value.
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfLastMessageDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfLastMessageDate);
        }
        final Date _tmpLastMessageDate;
        _tmpLastMessageDate = __dateTypeConverter.fromTimestamp(_tmp_3);
        _result.setLastMessageDate(_tmpLastMessageDate);
        final String _tmpPageHash;
        _tmpPageHash = _cursor.getString(_cursorIndexOfPageHash);
        _result.setPageHash(_tmpPageHash);
        final boolean _tmpIsAvailable;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsAvailable);
        // 0 means unavailable and any other stored integer means available.
        _tmpIsAvailable = _tmp_4 != 0;
        _result.setAvailable(_tmpIsAvailable);
        final int _tmpLastMessageAttachmentCount;
        _tmpLastMessageAttachmentCount = _cursor.getInt(_cursorIndexOfLastMessageAttachmentCount);
        _result.setLastMessageAttachmentCount(_tmpLastMessageAttachmentCount);
        final int _tmpUnreadMessages;
        // Read as a plain int count with no conversion.
        _tmpUnreadMessages = _cursor.getInt(_cursorIndexOfUnreadMessages);
        _result.setUnreadMessages(_tmpUnreadMessages);
        final boolean _tmpShouldLoadMoreConversations;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfShouldLoadMoreConversations);
        // Same integer-to-boolean rule: nonzero becomes true.
        _tmpShouldLoadMoreConversations = _tmp_5 != 0;
        _result.setShouldLoadMoreConversations(_tmpShouldLoadMoreConversations);
        final boolean _tmpSelectedToBulkDeletion;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfSelectedToBulkDeletion);
        // The bulk-deletion selection flag follows the same nonzero-is-true rule.
        _tmpSelectedToBulkDeletion = _tmp_6 != 0;
        _result.setSelectedToBulkDeletion(_tmpSelectedToBulkDeletion);
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfItemIntegrationList);
        // The list is decoded by the list-of-string converter, separate from the
        // integration-context converter used above.
        _result.setItemIntegrationList(__listOfStringTypeConverter.listFromString(_tmp_7));
        final int _tmpInitializedStatus;
        _tmpInitializedStatus = _cursor.getInt(_cursorIndexOfInitializedStatus);
        _result.setInitializedStatus(_tmpInitializedStatus);
        // Either embedded object may be null here, following the all-NULL checks made before the
        // model was created.
        _result.setHeader(_tmpHeader);
        _result.setRealTime(_tmpRealTime);
      } else {
        _result = null;
      }
      // Returning from inside try still runs the finally block, so the cursor is closed before the
      // caller gets the model.
      return _result;
    } finally {
      // Closes the cursor before the statement goes back to the pool. Neither may be used after
      // this point.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds a conversation by its local numeric id, the id column. Returns null when no row matches.
   */
  @Override
  public ConversationModel getConversation(long id) {
    // Same single-row query shape as the server-id lookup, keyed on the local id column instead.
    final String _sql = "select * from conversations where id == ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is a primitive long, so no null branch is needed; any long value binds as is.
    _statement.bindLong(_argIndex, id);
    // Unlike the string lookup, binding cannot produce SQL NULL, so only a missing id leads to the
    // empty-cursor path.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Uses the same column set and mapping as the other two lookups. When the table or model
      // gains a field, all three copies must change together.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPartnerId = _cursor.getColumnIndexOrThrow("partnerId");
      final int _cursorIndexOfItemId = _cursor.getColumnIndexOrThrow("itemId");
      final int _cursorIndexOfItemType = _cursor.getColumnIndexOrThrow("itemType");
      final int _cursorIndexOfItemPrice = _cursor.getColumnIndexOrThrow("itemPrice");
      final int _cursorIndexOfItemImage = _cursor.getColumnIndexOrThrow("itemImage");
      final int _cursorIndexOfItemName = _cursor.getColumnIndexOrThrow("itemName");
      final int _cursorIndexOfIntegrationContextList = _cursor.getColumnIndexOrThrow("integrationContextList");
      final int _cursorIndexOfConversationId = _cursor.getColumnIndexOrThrow("conversationId");
      final int _cursorIndexOfLastMessagePreview = _cursor.getColumnIndexOrThrow("lastMessagePreview");
      final int _cursorIndexOfLastMessageDate = _cursor.getColumnIndexOrThrow("lastMessageDate");
      final int _cursorIndexOfPageHash = _cursor.getColumnIndexOrThrow("pageHash");
      final int _cursorIndexOfIsAvailable = _cursor.getColumnIndexOrThrow("isAvailable");
      final int _cursorIndexOfLastMessageAttachmentCount = _cursor.getColumnIndexOrThrow("lastMessageAttachmentCount");
      final int _cursorIndexOfUnreadMessages = _cursor.getColumnIndexOrThrow("unreadMessages");
      final int _cursorIndexOfShouldLoadMoreConversations = _cursor.getColumnIndexOrThrow("shouldLoadMoreConversations");
      final int _cursorIndexOfSelectedToBulkDeletion = _cursor.getColumnIndexOrThrow("selectedToBulkDeletion");
      final int _cursorIndexOfItemIntegrationList = _cursor.getColumnIndexOrThrow("itemIntegration");
      final int _cursorIndexOfInitializedStatus = _cursor.getColumnIndexOrThrow("initializedStatus");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("header_title");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("header_content");
      final int _cursorIndexOfShowMoreText = _cursor.getColumnIndexOrThrow("header_showMoreText");
      final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("header_updatedAt");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("realTime_status");
      final int _cursorIndexOfJid = _cursor.getColumnIndexOrThrow("realTime_jid");
      final int _cursorIndexOfIsTyping = _cursor.getColumnIndexOrThrow("realTime_isTyping");
      final int _cursorIndexOfUpdateAt = _cursor.getColumnIndexOrThrow("realTime_updateAt");
      final ConversationModel _result;
      // An empty cursor yields null, as in the server-id lookup.
      if(_cursor.moveToFirst()) {
        final HeaderEmbeddedModel _tmpHeader;
        // Applies the same all-NULL rule for the header, so partially filled header columns still
        // produce an object.
        if (! (_cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfShowMoreText) && _cursor.isNull(_cursorIndexOfUpdatedAt))) {
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          final String _tmpContent;
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
          final String _tmpShowMoreText;
          _tmpShowMoreText = _cursor.getString(_cursorIndexOfShowMoreText);
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfUpdatedAt);
          }
          final Date _tmpUpdatedAt;
          _tmpUpdatedAt = __dateTypeConverter.fromTimestamp(_tmp);
          _tmpHeader = new HeaderEmbeddedModel(_tmpTitle,_tmpContent,_tmpShowMoreText,_tmpUpdatedAt);
        }  else  {
          _tmpHeader = null;
        }
        final RealTimeEmbeddedModel _tmpRealTime;
        // The real-time object is built unless all four realTime_ columns are NULL.
        if (! (_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfJid) && _cursor.isNull(_cursorIndexOfIsTyping) && _cursor.isNull(_cursorIndexOfUpdateAt))) {
          final String _tmpStatus;
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          final String _tmpJid;
          _tmpJid = _cursor.getString(_cursorIndexOfJid);
          final boolean _tmpIsTyping;
          // The isTyping integer becomes true for any nonzero value.
          _tmpIsTyping = _cursor.getInt(_cursorIndexOfIsTyping) != 0;
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfUpdateAt);
          }
          final Date _tmpUpdateAt;
          _tmpUpdateAt = __dateTypeConverter.fromTimestamp(_tmp_1);
          _tmpRealTime = new RealTimeEmbeddedModel(_tmpStatus,_tmpJid,_tmpIsTyping,_tmpUpdateAt);
        }  else  {
          _tmpRealTime = null;
        }
        // The model starts empty and is filled through setters, with the embedded objects attached
        // after the scalar fields.
        _result = new ConversationModel();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final long _tmpPartnerId;
        _tmpPartnerId = _cursor.getLong(_cursorIndexOfPartnerId);
        _result.setPartnerId(_tmpPartnerId);
        final String _tmpItemId;
        _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        _result.setItemId(_tmpItemId);
        final String _tmpItemType;
        _tmpItemType = _cursor.getString(_cursorIndexOfItemType);
        _result.setItemType(_tmpItemType);
        final String _tmpItemPrice;
        _tmpItemPrice = _cursor.getString(_cursorIndexOfItemPrice);
        _result.setItemPrice(_tmpItemPrice);
        final String _tmpItemImage;
        _tmpItemImage = _cursor.getString(_cursorIndexOfItemImage);
        _result.setItemImage(_tmpItemImage);
        final String _tmpItemName;
        _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
        _result.setItemName(_tmpItemName);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfIntegrationContextList);
        // The integration context list is decoded through the same shared converter as in the
        // first lookup.
        _result.setIntegrationContextList(__integrationContextListConverter.listFromString(_tmp_2));
        final String _tmpConversationServerId;
        _tmpConversationServerId = _cursor.getString(_cursorIndexOfConversationId);
        _result.setConversationServerId(_tmpConversationServerId);
        final String _tmpLastMessagePreview;
        _tmpLastMessagePreview = _cursor.getString(_cursorIndexOfLastMessagePreview);
        _result.setLastMessagePreview(_tmpLastMessagePreview);
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfLastMessageDate)) {
          _tmp_3 = null;
        } else {
          // The date is read as a long only after the isNull check, so NULL stays null before
          // conversion.
          _tmp_3 = _cursor.getLong(_cursorIndexOfLastMessageDate);
        }
        final Date _tmpLastMessageDate;
        _tmpLastMessageDate = __dateTypeConverter.fromTimestamp(_tmp_3);
        _result.setLastMessageDate(_tmpLastMessageDate);
        final String _tmpPageHash;
        _tmpPageHash = _cursor.getString(_cursorIndexOfPageHash);
        _result.setPageHash(_tmpPageHash);
        final boolean _tmpIsAvailable;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsAvailable);
        _tmpIsAvailable = _tmp_4 != 0;
        _result.setAvailable(_tmpIsAvailable);
        final int _tmpLastMessageAttachmentCount;
        _tmpLastMessageAttachmentCount = _cursor.getInt(_cursorIndexOfLastMessageAttachmentCount);
        _result.setLastMessageAttachmentCount(_tmpLastMessageAttachmentCount);
        final int _tmpUnreadMessages;
        _tmpUnreadMessages = _cursor.getInt(_cursorIndexOfUnreadMessages);
        _result.setUnreadMessages(_tmpUnreadMessages);
        final boolean _tmpShouldLoadMoreConversations;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfShouldLoadMoreConversations);
        _tmpShouldLoadMoreConversations = _tmp_5 != 0;
        _result.setShouldLoadMoreConversations(_tmpShouldLoadMoreConversations);
        final boolean _tmpSelectedToBulkDeletion;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfSelectedToBulkDeletion);
        _tmpSelectedToBulkDeletion = _tmp_6 != 0;
        _result.setSelectedToBulkDeletion(_tmpSelectedToBulkDeletion);
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfItemIntegrationList);
        // The itemIntegration column is decoded with the list-of-string converter.
        _result.setItemIntegrationList(__listOfStringTypeConverter.listFromString(_tmp_7));
        final int _tmpInitializedStatus;
        _tmpInitializedStatus = _cursor.getInt(_cursorIndexOfInitializedStatus);
        _result.setInitializedStatus(_tmpInitializedStatus);
        _result.setHeader(_tmpHeader);
        _result.setRealTime(_tmpRealTime);
      } else {
        _result = null;
      }
      // The finally block still runs after this return, closing the cursor and releasing the
      // statement.
      return _result;
    } finally {
      // The cleanup order is the same as in the first lookup: cursor first, then the statement.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds a conversation for a given item id and item type whose partner belongs to the given user
   * server id. Returns null when none matches.
   */
  @Override
  public ConversationModel getConversation(String userServerId, String itemType, String itemId) {
    // The subquery turns userServerId into partner ids from the partners table. The query has no
    // ORDER BY, so when several rows match, SQL does not define which one the limit keeps.
    final String _sql = "select * from conversations where itemId == ? and itemType == ? and partnerId in (select id from partners where userServerId == ? ) limit 1";
    // Three argument slots, numbered by where each "?" appears in the SQL, not by the parameter
    // order of this method.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Slot 1 is itemId, the first placeholder, even though itemId is the last parameter. A null
    // itemId binds SQL NULL, which matches nothing, giving a null result.
    if (itemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemId);
    }
    // Slot 2 is itemType. Here too a null binds SQL NULL and matches no row.
    _argIndex = 2;
    if (itemType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemType);
    }
    // Slot 3 is userServerId, the placeholder inside the subquery. Swapping these bindings would
    // silently compare ids against the wrong columns.
    _argIndex = 3;
    // A null userServerId leaves the subquery empty, so "partnerId in (...)" is false and the
    // method returns null.
    if (userServerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userServerId);
    }
    // Runs the combined query on the calling thread. The cursor is closed in the finally block
    // below.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Same name-based column lookup as the other overloads. A missing column throws before any
      // mapping starts.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPartnerId = _cursor.getColumnIndexOrThrow("partnerId");
      final int _cursorIndexOfItemId = _cursor.getColumnIndexOrThrow("itemId");
      final int _cursorIndexOfItemType = _cursor.getColumnIndexOrThrow("itemType");
      final int _cursorIndexOfItemPrice = _cursor.getColumnIndexOrThrow("itemPrice");
      final int _cursorIndexOfItemImage = _cursor.getColumnIndexOrThrow("itemImage");
      final int _cursorIndexOfItemName = _cursor.getColumnIndexOrThrow("itemName");
      final int _cursorIndexOfIntegrationContextList = _cursor.getColumnIndexOrThrow("integrationContextList");
      final int _cursorIndexOfConversationId = _cursor.getColumnIndexOrThrow("conversationId");
      final int _cursorIndexOfLastMessagePreview = _cursor.getColumnIndexOrThrow("lastMessagePreview");
      final int _cursorIndexOfLastMessageDate = _cursor.getColumnIndexOrThrow("lastMessageDate");
      final int _cursorIndexOfPageHash = _cursor.getColumnIndexOrThrow("pageHash");
      final int _cursorIndexOfIsAvailable = _cursor.getColumnIndexOrThrow("isAvailable");
      final int _cursorIndexOfLastMessageAttachmentCount = _cursor.getColumnIndexOrThrow("lastMessageAttachmentCount");
      final int _cursorIndexOfUnreadMessages = _cursor.getColumnIndexOrThrow("unreadMessages");
      final int _cursorIndexOfShouldLoadMoreConversations = _cursor.getColumnIndexOrThrow("shouldLoadMoreConversations");
      final int _cursorIndexOfSelectedToBulkDeletion = _cursor.getColumnIndexOrThrow("selectedToBulkDeletion");
      final int _cursorIndexOfItemIntegrationList = _cursor.getColumnIndexOrThrow("itemIntegration");
      final int _cursorIndexOfInitializedStatus = _cursor.getColumnIndexOrThrow("initializedStatus");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("header_title");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("header_content");
      final int _cursorIndexOfShowMoreText = _cursor.getColumnIndexOrThrow("header_showMoreText");
      final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("header_updatedAt");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("realTime_status");
      final int _cursorIndexOfJid = _cursor.getColumnIndexOrThrow("realTime_jid");
      final int _cursorIndexOfIsTyping = _cursor.getColumnIndexOrThrow("realTime_isTyping");
      final int _cursorIndexOfUpdateAt = _cursor.getColumnIndexOrThrow("realTime_updateAt");
      final ConversationModel _result;
      // When nothing matches, whether from absent data or a null argument, moveToFirst fails and
      // the result is null.
      if(_cursor.moveToFirst()) {
        final HeaderEmbeddedModel _tmpHeader;
        // Header columns that are all NULL give a null header. Otherwise every header field is
        // copied, nulls included.
        if (! (_cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfShowMoreText) && _cursor.isNull(_cursorIndexOfUpdatedAt))) {
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          final String _tmpContent;
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
          final String _tmpShowMoreText;
          _tmpShowMoreText = _cursor.getString(_cursorIndexOfShowMoreText);
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfUpdatedAt);
          }
          final Date _tmpUpdatedAt;
          _tmpUpdatedAt = __dateTypeConverter.fromTimestamp(_tmp);
          _tmpHeader = new HeaderEmbeddedModel(_tmpTitle,_tmpContent,_tmpShowMoreText,_tmpUpdatedAt);
        }  else  {
          _tmpHeader = null;
        }
        final RealTimeEmbeddedModel _tmpRealTime;
        // The same rule applies to the real-time object: it is null only when all four realTime_
        // columns are NULL.
        if (! (_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfJid) && _cursor.isNull(_cursorIndexOfIsTyping) && _cursor.isNull(_cursorIndexOfUpdateAt))) {
          final String _tmpStatus;
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          final String _tmpJid;
          _tmpJid = _cursor.getString(_cursorIndexOfJid);
          final boolean _tmpIsTyping;
          _tmpIsTyping = _cursor.getInt(_cursorIndexOfIsTyping) != 0;
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfUpdateAt);
          }
          final Date _tmpUpdateAt;
          _tmpUpdateAt = __dateTypeConverter.fromTimestamp(_tmp_1);
          _tmpRealTime = new RealTimeEmbeddedModel(_tmpStatus,_tmpJid,_tmpIsTyping,_tmpUpdateAt);
        }  else  {
          _tmpRealTime = null;
        }
        // The scalar mapping from here on matches the other two lookups line for line.
        _result = new ConversationModel();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final long _tmpPartnerId;
        _tmpPartnerId = _cursor.getLong(_cursorIndexOfPartnerId);
        _result.setPartnerId(_tmpPartnerId);
        final String _tmpItemId;
        _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        _result.setItemId(_tmpItemId);
        final String _tmpItemType;
        _tmpItemType = _cursor.getString(_cursorIndexOfItemType);
        _result.setItemType(_tmpItemType);
        final String _tmpItemPrice;
        _tmpItemPrice = _cursor.getString(_cursorIndexOfItemPrice);
        _result.setItemPrice(_tmpItemPrice);
        final String _tmpItemImage;
        _tmpItemImage = _cursor.getString(_cursorIndexOfItemImage);
        _result.setItemImage(_tmpItemImage);
        final String _tmpItemName;
        _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
        _result.setItemName(_tmpItemName);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfIntegrationContextList);
        // The integration context list string is rebuilt into a list by the shared converter.
        _result.setIntegrationContextList(__integrationContextListConverter.listFromString(_tmp_2));
        final String _tmpConversationServerId;
        _tmpConversationServerId = _cursor.getString(_cursorIndexOfConversationId);
        _result.setConversationServerId(_tmpConversationServerId);
        final String _tmpLastMessagePreview;
        _tmpLastMessagePreview = _cursor.getString(_cursorIndexOfLastMessagePreview);
        _result.setLastMessagePreview(_tmpLastMessagePreview);
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfLastMessageDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfLastMessageDate);
        }
        final Date _tmpLastMessageDate;
        _tmpLastMessageDate = __dateTypeConverter.fromTimestamp(_tmp_3);
        _result.setLastMessageDate(_tmpLastMessageDate);
        final String _tmpPageHash;
        _tmpPageHash = _cursor.getString(_cursorIndexOfPageHash);
        _result.setPageHash(_tmpPageHash);
        final boolean _tmpIsAvailable;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsAvailable);
        // The availability integer becomes true for any nonzero value.
        _tmpIsAvailable = _tmp_4 != 0;
        _result.setAvailable(_tmpIsAvailable);
        final int _tmpLastMessageAttachmentCount;
        _tmpLastMessageAttachmentCount = _cursor.getInt(_cursorIndexOfLastMessageAttachmentCount);
        _result.setLastMessageAttachmentCount(_tmpLastMessageAttachmentCount);
        final int _tmpUnreadMessages;
        _tmpUnreadMessages = _cursor.getInt(_cursorIndexOfUnreadMessages);
        _result.setUnreadMessages(_tmpUnreadMessages);
        final boolean _tmpShouldLoadMoreConversations;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfShouldLoadMoreConversations);
        _tmpShouldLoadMoreConversations = _tmp_5 != 0;
        _result.setShouldLoadMoreConversations(_tmpShouldLoadMoreConversations);
        final boolean _tmpSelectedToBulkDeletion;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfSelectedToBulkDeletion);
        _tmpSelectedToBulkDeletion = _tmp_6 != 0;
        _result.setSelectedToBulkDeletion(_tmpSelectedToBulkDeletion);
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfItemIntegrationList);
        // The itemIntegration column is decoded with the list-of-string converter, as in the other
        // lookups.
        _result.setItemIntegrationList(__listOfStringTypeConverter.listFromString(_tmp_7));
        final int _tmpInitializedStatus;
        _tmpInitializedStatus = _cursor.getInt(_cursorIndexOfInitializedStatus);
        _result.setInitializedStatus(_tmpInitializedStatus);
        // Attaches the embedded objects last; either may be null following the checks above.
        _result.setHeader(_tmpHeader);
        _result.setRealTime(_tmpRealTime);
      } else {
        _result = null;
      }
      // The finally block still runs after this return, so the caller never holds an open cursor.
      return _result;
    } finally {
      // The cursor is closed first, then the statement goes back to Room's pool for reuse by later
      // queries.
      _cursor.close();
      _statement.release();
    }
  }
}
