/*
 * Reads conversation, message and partner rows from a Room-managed SQLite database and maps each
 * row into a model object for the messaging layer. Every query method follows the same sequence:
 * acquire a pooled RoomSQLiteQuery, bind any argument, run it on the shared RoomDatabase, and
 * resolve column indexes by name. It then builds embedded sub-objects first and the main model
 * last, and closes the cursor and releases the statement in a finally block. The three converter
 * fields are shared by all methods and turn stored strings and Long timestamps into lists and
 * Dates, while MapTypeConverter is called statically. Single-row lookups return null when nothing
 * matches, and the bulk query returns a possibly empty list.
 */
package com.oblera.domain.messaging.database.dao.conversation;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import com.oblera.domain.messaging.database.model.AttachmentEmbeddedModel;
import com.oblera.domain.messaging.database.model.ConversationModel;
import com.oblera.domain.messaging.database.model.HeaderEmbeddedModel;
import com.oblera.domain.messaging.database.model.MessageModel;
import com.oblera.domain.messaging.database.model.PartnerModel;
import com.oblera.domain.messaging.database.model.RealTimeEmbeddedModel;
import com.oblera.domain.messaging.database.typeconverter.DateTypeConverter;
import com.oblera.domain.messaging.database.typeconverter.IntegrationContextListConverter;
import com.oblera.domain.messaging.database.typeconverter.ListOfStringTypeConverter;
import com.oblera.domain.messaging.database.typeconverter.MapTypeConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements the abstract queries of MessagingConversationDAO against a single RoomDatabase. There
 * is no caching, so each call hits the database again and returns new model instances.
 */
public class MessagingConversationDAO_Impl extends MessagingConversationDAO {
  /**
   * Parses the stored integrationContextList string into a list. It is used by both conversation
   * mappers, so a change in its format affects bulk and single lookups alike.
   */
  private final IntegrationContextListConverter __integrationContextListConverter = new IntegrationContextListConverter();

  /**
   * Turns nullable Long column values into Date objects for every timestamp column in this class.
   * It receives null whenever the column holds SQL NULL.
   */
  private final DateTypeConverter __dateTypeConverter = new DateTypeConverter();

  /**
   * Parses the itemIntegration column string into a List of String for
   * ConversationModel.itemIntegrationList.
   */
  private final ListOfStringTypeConverter __listOfStringTypeConverter = new ListOfStringTypeConverter();

  /**
   * Database handle supplied by the constructor that every query runs through. This class never
   * opens or closes it, so its lifecycle belongs to the caller.
   */
  private final RoomDatabase __db;

  /**
   * Stores the database without validating it, so a null here only fails later, at the first
   * query.
   */
  public MessagingConversationDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * Returns every conversation whose selectedToBulkDeletion column equals 1, one ConversationModel
   * per row. If no row is flagged, it returns an empty list, never null. With no ORDER BY, the
   * order is whatever SQLite yields.
   */
  @Override
  public List<ConversationModel> bulkSelectionConversationList() {
    final String _sql = "select * from conversations where selectedToBulkDeletion == 1";
    // Zero bind arguments because the SQL has no placeholders. The acquired statement comes from
    // Room's pool, which is why the finally block must release it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indexes are resolved once, before the loop, rather than per row. getColumnIndexOrThrow
      // throws if a named column is absent from the select-star result, so renaming a column in
      // the entity without updating these names fails at query time.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPartnerId = _cursor.getColumnIndexOrThrow("partnerId");
      final int _cursorIndexOfItemId = _cursor.getColumnIndexOrThrow("itemId");
      final int _cursorIndexOfItemType = _cursor.getColumnIndexOrThrow("itemType");
      final int _cursorIndexOfItemPrice = _cursor.getColumnIndexOrThrow("itemPrice");
      final int _cursorIndexOfItemImage = _cursor.getColumnIndexOrThrow("itemImage");
      final int _cursorIndexOfItemName = _cursor.getColumnIndexOrThrow("itemName");
      final int _cursorIndexOfIntegrationContextList = _cursor.getColumnIndexOrThrow("integrationContextList");
      // The stored column is conversationId, but it feeds the conversationServerId property, not
      // the local primary key read from id.
      final int _cursorIndexOfConversationServerId = _cursor.getColumnIndexOrThrow("conversationId");
      final int _cursorIndexOfLastMessagePreview = _cursor.getColumnIndexOrThrow("lastMessagePreview");
      final int _cursorIndexOfLastMessageDate = _cursor.getColumnIndexOrThrow("lastMessageDate");
      final int _cursorIndexOfPageHash = _cursor.getColumnIndexOrThrow("pageHash");
      final int _cursorIndexOfIsAvailable = _cursor.getColumnIndexOrThrow("isAvailable");
      final int _cursorIndexOfLastMessageAttachmentCount = _cursor.getColumnIndexOrThrow("lastMessageAttachmentCount");
      final int _cursorIndexOfUnreadMessages = _cursor.getColumnIndexOrThrow("unreadMessages");
      final int _cursorIndexOfShouldLoadMoreConversations = _cursor.getColumnIndexOrThrow("shouldLoadMoreConversations");
      final int _cursorIndexOfSelectedToBulkDeletion = _cursor.getColumnIndexOrThrow("selectedToBulkDeletion");
      // The column is named itemIntegration, while the property it fills is itemIntegrationList.
      final int _cursorIndexOfItemIntegrationList = _cursor.getColumnIndexOrThrow("itemIntegration");
      final int _cursorIndexOfInitializedStatus = _cursor.getColumnIndexOrThrow("initializedStatus");
      final int _cursorIndexOfHeaderTitle = _cursor.getColumnIndexOrThrow("header_title");
      final int _cursorIndexOfHeaderContent = _cursor.getColumnIndexOrThrow("header_content");
      final int _cursorIndexOfHeaderShowMoreText = _cursor.getColumnIndexOrThrow("header_showMoreText");
      final int _cursorIndexOfHeaderUpdatedAt = _cursor.getColumnIndexOrThrow("header_updatedAt");
      final int _cursorIndexOfRealTimeStatus = _cursor.getColumnIndexOrThrow("realTime_status");
      final int _cursorIndexOfRealTimeJid = _cursor.getColumnIndexOrThrow("realTime_jid");
      final int _cursorIndexOfRealTimeIsTyping = _cursor.getColumnIndexOrThrow("realTime_isTyping");
      final int _cursorIndexOfRealTimeUpdateAt = _cursor.getColumnIndexOrThrow("realTime_updateAt");
      // Pre-sizes the list to the cursor's row count, so no resizing happens while rows are added.
      final List<ConversationModel> _result = new ArrayList<ConversationModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HeaderEmbeddedModel _tmpHeader;
        // A header is dropped, left null, only when all four header_ columns are NULL. If any one
        // holds a value, a HeaderEmbeddedModel is built with the others possibly null. For
        // example, a row with only header_title set yields a header whose content, showMoreText
        // and updatedAt are null.
        if (! (_cursor.isNull(_cursorIndexOfHeaderTitle) && _cursor.isNull(_cursorIndexOfHeaderContent) && _cursor.isNull(_cursorIndexOfHeaderShowMoreText) && _cursor.isNull(_cursorIndexOfHeaderUpdatedAt))) {
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfHeaderTitle);
          final String _tmpContent;
          _tmpContent = _cursor.getString(_cursorIndexOfHeaderContent);
          final String _tmpShowMoreText;
          _tmpShowMoreText = _cursor.getString(_cursorIndexOfHeaderShowMoreText);
          final Date _tmpHeaderUpdatedAt;
          // Boxed Long, so that a NULL timestamp reaches the converter as null instead of being
          // read through getLong.
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfHeaderUpdatedAt)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfHeaderUpdatedAt);
          }
          _tmpHeaderUpdatedAt = __dateTypeConverter.fromTimestamp(_tmp);
          _tmpHeader = new HeaderEmbeddedModel(_tmpTitle,_tmpContent,_tmpShowMoreText,_tmpHeaderUpdatedAt);
        } else {
          _tmpHeader = null;
        }
        final RealTimeEmbeddedModel _tmpRealTime;
        // Same all-NULL rule as the header, over the four realTime_ columns. Only
        // realTime_updateAt gets a null check. The isTyping column is always read with getInt and
        // mapped to a boolean.
        if (! (_cursor.isNull(_cursorIndexOfRealTimeStatus) && _cursor.isNull(_cursorIndexOfRealTimeJid) && _cursor.isNull(_cursorIndexOfRealTimeIsTyping) && _cursor.isNull(_cursorIndexOfRealTimeUpdateAt))) {
          final String _tmpStatus;
          _tmpStatus = _cursor.getString(_cursorIndexOfRealTimeStatus);
          final String _tmpJid;
          _tmpJid = _cursor.getString(_cursorIndexOfRealTimeJid);
          final boolean _tmpIsTyping;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfRealTimeIsTyping);
          // Booleans are stored as integers, and any nonzero value counts as true. For example, 1
          // or 2 both give true, and 0 gives false.
          _tmpIsTyping = _tmp_1 != 0;
          final Date _tmpUpdateAt;
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfRealTimeUpdateAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfRealTimeUpdateAt);
          }
          _tmpUpdateAt = __dateTypeConverter.fromTimestamp(_tmp_2);
          _tmpRealTime = new RealTimeEmbeddedModel(_tmpStatus,_tmpJid,_tmpIsTyping,_tmpUpdateAt);
        } else {
          _tmpRealTime = null;
        }
        final ConversationModel _item;
        // ConversationModel is filled through a no-argument constructor and setters, whereas the
        // two embedded models are built through constructors.
        _item = new ConversationModel();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpPartnerId;
        _tmpPartnerId = _cursor.getLong(_cursorIndexOfPartnerId);
        _item.setPartnerId(_tmpPartnerId);
        final String _tmpItemId;
        _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        _item.setItemId(_tmpItemId);
        final String _tmpItemType;
        _tmpItemType = _cursor.getString(_cursorIndexOfItemType);
        _item.setItemType(_tmpItemType);
        final String _tmpItemPrice;
        _tmpItemPrice = _cursor.getString(_cursorIndexOfItemPrice);
        _item.setItemPrice(_tmpItemPrice);
        final String _tmpItemImage;
        _tmpItemImage = _cursor.getString(_cursorIndexOfItemImage);
        _item.setItemImage(_tmpItemImage);
        final String _tmpItemName;
        _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
        _item.setItemName(_tmpItemName);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfIntegrationContextList);
        // The list is stored as a single string column and rebuilt here on every read, so each
        // returned model has its own list instance from the converter.
        _item.setIntegrationContextList(__integrationContextListConverter.listFromString(_tmp_3));
        final String _tmpConversationServerId;
        _tmpConversationServerId = _cursor.getString(_cursorIndexOfConversationServerId);
        _item.setConversationServerId(_tmpConversationServerId);
        final String _tmpLastMessagePreview;
        _tmpLastMessagePreview = _cursor.getString(_cursorIndexOfLastMessagePreview);
        _item.setLastMessagePreview(_tmpLastMessagePreview);
        final Date _tmpLastMessageDate;
        final Long _tmp_4;
        // lastMessageDate is nullable. A NULL column becomes a null Long, which is then handed to
        // the date converter.
        if (_cursor.isNull(_cursorIndexOfLastMessageDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfLastMessageDate);
        }
        _tmpLastMessageDate = __dateTypeConverter.fromTimestamp(_tmp_4);
        _item.setLastMessageDate(_tmpLastMessageDate);
        final String _tmpPageHash;
        _tmpPageHash = _cursor.getString(_cursorIndexOfPageHash);
        _item.setPageHash(_tmpPageHash);
        final boolean _tmpIsAvailable;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsAvailable);
        _tmpIsAvailable = _tmp_5 != 0;
        // The isAvailable column maps to setAvailable, following the same nonzero-is-true rule.
        _item.setAvailable(_tmpIsAvailable);
        final int _tmpLastMessageAttachmentCount;
        // Counts and initializedStatus are read with getInt and have no null check, unlike the
        // date columns.
        _tmpLastMessageAttachmentCount = _cursor.getInt(_cursorIndexOfLastMessageAttachmentCount);
        _item.setLastMessageAttachmentCount(_tmpLastMessageAttachmentCount);
        final int _tmpUnreadMessages;
        _tmpUnreadMessages = _cursor.getInt(_cursorIndexOfUnreadMessages);
        _item.setUnreadMessages(_tmpUnreadMessages);
        final boolean _tmpShouldLoadMoreConversations;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfShouldLoadMoreConversations);
        _tmpShouldLoadMoreConversations = _tmp_6 != 0;
        _item.setShouldLoadMoreConversations(_tmpShouldLoadMoreConversations);
        final boolean _tmpSelectedToBulkDeletion;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfSelectedToBulkDeletion);
        _tmpSelectedToBulkDeletion = _tmp_7 != 0;
        _item.setSelectedToBulkDeletion(_tmpSelectedToBulkDeletion);
        final String _tmp_8;
        _tmp_8 = _cursor.getString(_cursorIndexOfItemIntegrationList);
        final List<String> _tmpItemIntegrationList;
        _tmpItemIntegrationList = __listOfStringTypeConverter.listFromString(_tmp_8);
        _item.setItemIntegrationList(_tmpItemIntegrationList);
        final int _tmpInitializedStatus;
        _tmpInitializedStatus = _cursor.getInt(_cursorIndexOfInitializedStatus);
        _item.setInitializedStatus(_tmpInitializedStatus);
        // The embedded header and realTime objects, built at the top of the loop body, are
        // attached after all scalar fields. Either one may be null under the all-NULL rule above.
        _item.setHeader(_tmpHeader);
        _item.setRealTime(_tmpRealTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // This runs even if a column lookup or converter throws. The cursor is closed before the
      // statement goes back to the pool, and the statement must not be touched after release.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one message whose messageId column equals the given server id. It returns null when
   * no row matches, and limit 1 makes it take the first match if several share the id.
   */
  @Override
  public MessageModel getMessageFromServerId$messagingagent_release(final String messageServerId) {
    final String _sql = "select * from messages where messageId == ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite bind indexes start at 1, matching the single ? in the query.
    int _argIndex = 1;
    // A null id is bound as SQL NULL. Because messageId == NULL is never true in SQL, a null
    // argument always leads to no row and a null result.
    if (messageServerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageServerId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // The message and its embedded attachment share one row. Prefixes keep them apart:
      // message_status and message_update_at belong to the message, while attachment_status and
      // updateAt belong to the attachment (the _1 indexes).
      final int _cursorIndexOfMessageServerId = _cursor.getColumnIndexOrThrow("messageId");
      final int _cursorIndexOfText = _cursor.getColumnIndexOrThrow("text");
      final int _cursorIndexOfDirectionIn = _cursor.getColumnIndexOrThrow("isDirectionIn");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfTypeAttributes = _cursor.getColumnIndexOrThrow("typeAttributes");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("message_status");
      final int _cursorIndexOfSendDate = _cursor.getColumnIndexOrThrow("sendDate");
      final int _cursorIndexOfTimestampFromMessageId = _cursor.getColumnIndexOrThrow("timestampFromMessageServerId");
      final int _cursorIndexOfConversation = _cursor.getColumnIndexOrThrow("conversation");
      final int _cursorIndexOfIsFirst = _cursor.getColumnIndexOrThrow("isFirst");
      final int _cursorIndexOfUpdateAt = _cursor.getColumnIndexOrThrow("message_update_at");
      final int _cursorIndexOfClientId = _cursor.getColumnIndexOrThrow("clientId");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfLoadPrevious = _cursor.getColumnIndexOrThrow("loadPrevious");
      final int _cursorIndexOfContentType = _cursor.getColumnIndexOrThrow("contentType");
      final int _cursorIndexOfRemotePath = _cursor.getColumnIndexOrThrow("remotePath");
      final int _cursorIndexOfLocalPath = _cursor.getColumnIndexOrThrow("localPath");
      final int _cursorIndexOfStatus_1 = _cursor.getColumnIndexOrThrow("attachment_status");
      final int _cursorIndexOfUpdateAt_1 = _cursor.getColumnIndexOrThrow("updateAt");
      final MessageModel _result;
      // moveToFirst returns false on an empty result, which is the only path to a null return.
      if (_cursor.moveToFirst()) {
        final AttachmentEmbeddedModel _tmpAttachment;
        // The attachment stays null only when all five attachment columns are NULL. Otherwise it
        // is filled through setters, with any unset path or type left null.
        if (! (_cursor.isNull(_cursorIndexOfContentType) && _cursor.isNull(_cursorIndexOfRemotePath) && _cursor.isNull(_cursorIndexOfLocalPath) && _cursor.isNull(_cursorIndexOfStatus_1) && _cursor.isNull(_cursorIndexOfUpdateAt_1))) {
          _tmpAttachment = new AttachmentEmbeddedModel();
          final String _tmpContentType;
          _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
          _tmpAttachment.setContentType(_tmpContentType);
          final String _tmpRemotePath;
          _tmpRemotePath = _cursor.getString(_cursorIndexOfRemotePath);
          _tmpAttachment.setRemotePath(_tmpRemotePath);
          final String _tmpLocalPath;
          _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
          _tmpAttachment.setLocalPath(_tmpLocalPath);
          final int _tmpStatus;
          // The attachment status is read with getInt and has no null check, so it is only
          // meaningful when the attachment row data actually holds a status.
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus_1);
          _tmpAttachment.setStatus(_tmpStatus);
          final Date _tmpUpdateAt;
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfUpdateAt_1)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfUpdateAt_1);
          }
          _tmpUpdateAt = __dateTypeConverter.fromTimestamp(_tmp);
          _tmpAttachment.setUpdateAt(_tmpUpdateAt);
        } else {
          _tmpAttachment = null;
        }
        _result = new MessageModel();
        final String _tmpMessageServerId;
        _tmpMessageServerId = _cursor.getString(_cursorIndexOfMessageServerId);
        _result.setMessageServerId(_tmpMessageServerId);
        final String _tmpText;
        _tmpText = _cursor.getString(_cursorIndexOfText);
        _result.setText(_tmpText);
        final boolean _tmpIsDirectionIn;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDirectionIn);
        _tmpIsDirectionIn = _tmp_1 != 0;
        _result.setDirectionIn(_tmpIsDirectionIn);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _result.setType(_tmpType);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfTypeAttributes);
        // typeAttributes is stored as a string and decoded by a static MapTypeConverter call,
        // unlike the other converters, which are instance fields.
        _result.setTypeAttributes(MapTypeConverter.mapFromString(_tmp_2));
        final int _tmpStatus_1;
        _tmpStatus_1 = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus_1);
        final Date _tmpSendDate;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSendDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfSendDate);
        }
        _tmpSendDate = __dateTypeConverter.fromTimestamp(_tmp_3);
        _result.setSendDate(_tmpSendDate);
        final long _tmpTimestampFromMessageServerId;
        // timestampFromMessageServerId is a primitive long, read directly with no null handling,
        // unlike the Date columns.
        _tmpTimestampFromMessageServerId = _cursor.getLong(_cursorIndexOfTimestampFromMessageId);
        _result.setTimestampFromMessageServerId(_tmpTimestampFromMessageServerId);
        final long _tmpConversation;
        // The conversation column is read as a plain long and stored as is, with no join or
        // lookup.
        _tmpConversation = _cursor.getLong(_cursorIndexOfConversation);
        _result.setConversation(_tmpConversation);
        final boolean _tmpIsFirst;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsFirst);
        _tmpIsFirst = _tmp_4 != 0;
        // The isFirst and loadPrevious flags use the nonzero-is-true rule.
        _result.setFirst(_tmpIsFirst);
        final Date _tmpUpdateAt_2;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfUpdateAt);
        }
        _tmpUpdateAt_2 = __dateTypeConverter.fromTimestamp(_tmp_5);
        _result.setUpdateAt(_tmpUpdateAt_2);
        final String _tmpClientId;
        _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
        _result.setClientId(_tmpClientId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final boolean _tmpLoadPrevious;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfLoadPrevious);
        _tmpLoadPrevious = _tmp_6 != 0;
        _result.setLoadPrevious(_tmpLoadPrevious);
        // The attachment built at the top is attached last and may be null.
        _result.setAttachment(_tmpAttachment);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup runs on every path, including the no-row and exception cases.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds one conversation by its conversationId column and returns null when none matches. A null
   * argument is bound as SQL NULL and therefore never matches. The row mapping repeats
   * bulkSelectionConversationList field for field, so any mapping change must be made in both
   * methods.
   */
  @Override
  public ConversationModel getConversationFromServerId$messagingagent_release(
      final String conversationServerId) {
    final String _sql = "select * from conversations where conversationId == ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // There is one placeholder, so the argument goes in at index 1.
    int _argIndex = 1;
    if (conversationServerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationServerId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // These are the same column names as in the bulk query. A missing column throws here, before
      // any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPartnerId = _cursor.getColumnIndexOrThrow("partnerId");
      final int _cursorIndexOfItemId = _cursor.getColumnIndexOrThrow("itemId");
      final int _cursorIndexOfItemType = _cursor.getColumnIndexOrThrow("itemType");
      final int _cursorIndexOfItemPrice = _cursor.getColumnIndexOrThrow("itemPrice");
      final int _cursorIndexOfItemImage = _cursor.getColumnIndexOrThrow("itemImage");
      final int _cursorIndexOfItemName = _cursor.getColumnIndexOrThrow("itemName");
      final int _cursorIndexOfIntegrationContextList = _cursor.getColumnIndexOrThrow("integrationContextList");
      final int _cursorIndexOfConversationServerId = _cursor.getColumnIndexOrThrow("conversationId");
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
      final int _cursorIndexOfHeaderTitle = _cursor.getColumnIndexOrThrow("header_title");
      final int _cursorIndexOfHeaderContent = _cursor.getColumnIndexOrThrow("header_content");
      final int _cursorIndexOfHeaderShowMoreText = _cursor.getColumnIndexOrThrow("header_showMoreText");
      final int _cursorIndexOfHeaderUpdatedAt = _cursor.getColumnIndexOrThrow("header_updatedAt");
      final int _cursorIndexOfRealTimeStatus = _cursor.getColumnIndexOrThrow("realTime_status");
      final int _cursorIndexOfRealTimeJid = _cursor.getColumnIndexOrThrow("realTime_jid");
      final int _cursorIndexOfRealTimeIsTyping = _cursor.getColumnIndexOrThrow("realTime_isTyping");
      final int _cursorIndexOfRealTimeUpdateAt = _cursor.getColumnIndexOrThrow("realTime_updateAt");
      final ConversationModel _result;
      // With limit 1 there is at most one row, and no row gives null.
      if (_cursor.moveToFirst()) {
        final HeaderEmbeddedModel _tmpHeader;
        // The header is null only if all four header_ columns are NULL, as in the bulk method.
        if (! (_cursor.isNull(_cursorIndexOfHeaderTitle) && _cursor.isNull(_cursorIndexOfHeaderContent) && _cursor.isNull(_cursorIndexOfHeaderShowMoreText) && _cursor.isNull(_cursorIndexOfHeaderUpdatedAt))) {
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfHeaderTitle);
          final String _tmpContent;
          _tmpContent = _cursor.getString(_cursorIndexOfHeaderContent);
          final String _tmpShowMoreText;
          _tmpShowMoreText = _cursor.getString(_cursorIndexOfHeaderShowMoreText);
          final Date _tmpHeaderUpdatedAt;
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfHeaderUpdatedAt)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfHeaderUpdatedAt);
          }
          _tmpHeaderUpdatedAt = __dateTypeConverter.fromTimestamp(_tmp);
          _tmpHeader = new HeaderEmbeddedModel(_tmpTitle,_tmpContent,_tmpShowMoreText,_tmpHeaderUpdatedAt);
        } else {
          _tmpHeader = null;
        }
        final RealTimeEmbeddedModel _tmpRealTime;
        // The realTime object is null only if all four realTime_ columns are NULL. isTyping is
        // read without a null check.
        if (! (_cursor.isNull(_cursorIndexOfRealTimeStatus) && _cursor.isNull(_cursorIndexOfRealTimeJid) && _cursor.isNull(_cursorIndexOfRealTimeIsTyping) && _cursor.isNull(_cursorIndexOfRealTimeUpdateAt))) {
          final String _tmpStatus;
          _tmpStatus = _cursor.getString(_cursorIndexOfRealTimeStatus);
          final String _tmpJid;
          _tmpJid = _cursor.getString(_cursorIndexOfRealTimeJid);
          final boolean _tmpIsTyping;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfRealTimeIsTyping);
          _tmpIsTyping = _tmp_1 != 0;
          final Date _tmpUpdateAt;
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfRealTimeUpdateAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfRealTimeUpdateAt);
          }
          _tmpUpdateAt = __dateTypeConverter.fromTimestamp(_tmp_2);
          _tmpRealTime = new RealTimeEmbeddedModel(_tmpStatus,_tmpJid,_tmpIsTyping,_tmpUpdateAt);
        } else {
          _tmpRealTime = null;
        }
        // Same setter order and conversions as the bulk method, with header and realTime attached
        // at the end.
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
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfIntegrationContextList);
        // Converts the stored integrationContextList string through the shared converter instance.
        _result.setIntegrationContextList(__integrationContextListConverter.listFromString(_tmp_3));
        final String _tmpConversationServerId;
        _tmpConversationServerId = _cursor.getString(_cursorIndexOfConversationServerId);
        _result.setConversationServerId(_tmpConversationServerId);
        final String _tmpLastMessagePreview;
        _tmpLastMessagePreview = _cursor.getString(_cursorIndexOfLastMessagePreview);
        _result.setLastMessagePreview(_tmpLastMessagePreview);
        final Date _tmpLastMessageDate;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfLastMessageDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfLastMessageDate);
        }
        _tmpLastMessageDate = __dateTypeConverter.fromTimestamp(_tmp_4);
        _result.setLastMessageDate(_tmpLastMessageDate);
        final String _tmpPageHash;
        _tmpPageHash = _cursor.getString(_cursorIndexOfPageHash);
        _result.setPageHash(_tmpPageHash);
        final boolean _tmpIsAvailable;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsAvailable);
        _tmpIsAvailable = _tmp_5 != 0;
        _result.setAvailable(_tmpIsAvailable);
        final int _tmpLastMessageAttachmentCount;
        _tmpLastMessageAttachmentCount = _cursor.getInt(_cursorIndexOfLastMessageAttachmentCount);
        _result.setLastMessageAttachmentCount(_tmpLastMessageAttachmentCount);
        final int _tmpUnreadMessages;
        _tmpUnreadMessages = _cursor.getInt(_cursorIndexOfUnreadMessages);
        _result.setUnreadMessages(_tmpUnreadMessages);
        final boolean _tmpShouldLoadMoreConversations;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfShouldLoadMoreConversations);
        _tmpShouldLoadMoreConversations = _tmp_6 != 0;
        _result.setShouldLoadMoreConversations(_tmpShouldLoadMoreConversations);
        final boolean _tmpSelectedToBulkDeletion;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfSelectedToBulkDeletion);
        _tmpSelectedToBulkDeletion = _tmp_7 != 0;
        _result.setSelectedToBulkDeletion(_tmpSelectedToBulkDeletion);
        final String _tmp_8;
        _tmp_8 = _cursor.getString(_cursorIndexOfItemIntegrationList);
        final List<String> _tmpItemIntegrationList;
        // Converts the itemIntegration string column into the itemIntegrationList property.
        _tmpItemIntegrationList = __listOfStringTypeConverter.listFromString(_tmp_8);
        _result.setItemIntegrationList(_tmpItemIntegrationList);
        final int _tmpInitializedStatus;
        _tmpInitializedStatus = _cursor.getInt(_cursorIndexOfInitializedStatus);
        _result.setInitializedStatus(_tmpInitializedStatus);
        _result.setHeader(_tmpHeader);
        _result.setRealTime(_tmpRealTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Close and release on every path, so that the pooled statement can be reused.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds one partner whose userServerId equals the given id and returns null if none. A null id
   * is bound as SQL NULL and so never matches.
   */
  @Override
  public PartnerModel getPartner$messagingagent_release(final String partnerServerId) {
    final String _sql = "select * from partners where userServerId == ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (partnerServerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, partnerServerId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUserServerId = _cursor.getColumnIndexOrThrow("userServerId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      // The stored column is profilePictureUrl, read into the value passed as the partner's third
      // constructor argument.
      final int _cursorIndexOfAvatar = _cursor.getColumnIndexOrThrow("profilePictureUrl");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfIsBlock = _cursor.getColumnIndexOrThrow("isBlock");
      final int _cursorIndexOfIsBlockSync = _cursor.getColumnIndexOrThrow("isBlockSync");
      final int _cursorIndexOfUpdateAt = _cursor.getColumnIndexOrThrow("user_update_at");
      final PartnerModel _result;
      // All values are read into locals first, because PartnerModel is built through a
      // seven-argument constructor. The positional order in that call must stay in step with the
      // constructor's parameters.
      if (_cursor.moveToFirst()) {
        final String _tmpUserServerId;
        _tmpUserServerId = _cursor.getString(_cursorIndexOfUserServerId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpProfilePictureUrl;
        _tmpProfilePictureUrl = _cursor.getString(_cursorIndexOfAvatar);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final boolean _tmpIsBlock;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsBlock);
        // isBlock and isBlockSync are stored as integers, and any nonzero value gives true.
        _tmpIsBlock = _tmp != 0;
        final boolean _tmpIsBlockSync;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsBlockSync);
        _tmpIsBlockSync = _tmp_1 != 0;
        final Date _tmpUpdateAt;
        final Long _tmp_2;
        // user_update_at may be NULL, in which case a null Long goes to the date converter.
        if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfUpdateAt);
        }
        _tmpUpdateAt = __dateTypeConverter.fromTimestamp(_tmp_2);
        // Arguments in order: server id, name, picture URL, local id, block flag, block-sync flag,
        // update date.
        _result = new PartnerModel(_tmpUserServerId,_tmpName,_tmpProfilePictureUrl,_tmpId,_tmpIsBlock,_tmpIsBlockSync,_tmpUpdateAt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released whether or not a partner was found.
      _cursor.close();
      _statement.release();
    }
  }
}
