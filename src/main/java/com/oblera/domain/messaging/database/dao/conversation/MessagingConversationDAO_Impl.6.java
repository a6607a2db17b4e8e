/*
 * Reads partner and conversation rows from a Room database and turns them into PartnerModel and
 * ConversationModel objects. Each query method follows the same steps. It acquires a pooled
 * RoomSQLiteQuery, binds its string arguments (binding SQL NULL when an argument is null) and runs
 * the query on the shared database. It then looks up column indexes by name and copies each row
 * into a model, using this instance's converters for timestamp and list columns. The cursor and
 * statement are always released in a finally block, even when mapping throws. Two methods return
 * one object or null; the list method returns an empty list when nothing matches.
 */
package com.oblera.domain.messaging.database.dao.conversation;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import com.oblera.domain.messaging.database.model.ConversationModel;
import com.oblera.domain.messaging.database.model.HeaderEmbeddedModel;
import com.oblera.domain.messaging.database.model.PartnerModel;
import com.oblera.domain.messaging.database.model.RealTimeEmbeddedModel;
import com.oblera.domain.messaging.database.typeconverter.DateTypeConverter;
import com.oblera.domain.messaging.database.typeconverter.IntegrationContextListConverter;
import com.oblera.domain.messaging.database.typeconverter.ListOfStringTypeConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements the abstract query methods of MessagingConversationDAO by mapping Cursor columns by
 * hand, so every column name used below must match the table schema exactly or the lookup throws
 * at run time.
 */
@SuppressWarnings("unchecked")
public class MessagingConversationDAO_Impl extends MessagingConversationDAO {
  /**
   * Turns the text stored in the integrationContextList column back into the list set on each
   * ConversationModel; one instance is reused by every call on this object.
   */
  private final IntegrationContextListConverter __integrationContextListConverter = new IntegrationContextListConverter();

  /**
   * Turns a nullable epoch Long into a Date; it is used for user_update_at, header_updatedAt,
   * realTime_updateAt and lastMessageDate, and receives null whenever the column is SQL NULL.
   */
  private final DateTypeConverter __dateTypeConverter = new DateTypeConverter();

  /**
   * Turns the text of the itemIntegration column into the List<String> given to
   * setItemIntegrationList.
   */
  private final ListOfStringTypeConverter __listOfStringTypeConverter = new ListOfStringTypeConverter();

  /**
   * Database every query runs on; this class only reads through it and never opens or closes it.
   */
  private final RoomDatabase __db;

  /**
   * Keeps the given database for all later queries; nothing is queried until a method is called.
   */
  public MessagingConversationDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * Finds the partner linked to a conversation: the subquery collects partnerId values of
   * conversations whose conversationId equals the argument, and the outer query returns at most
   * one matching partner row, or null when there is none.
   */
  @Override
  public PartnerModel getPartnerFromConversationId$messagingagent_release(String conversationServerId) {
    final String _sql = "select * from partners where id in (select partnerId from conversations where conversationId == ?) limit 1";
    // The count 1 is the number of ? placeholders; the pooled statement must be handed back with
    // release() after use, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding NULL makes the comparison conversationId == NULL, which in SQL is never true, so a
    // null argument always yields a null result.
    if (conversationServerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationServerId);
    }
    // The query runs on the calling thread; the cursor stays open until the finally block closes
    // it.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indexes are looked up once before reading the row; getColumnIndexOrThrow throws
      // IllegalArgumentException if a column is missing from the result.
      final int _cursorIndexOfUserServerId = _cursor.getColumnIndexOrThrow("userServerId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfProfilePictureUrl = _cursor.getColumnIndexOrThrow("profilePictureUrl");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfIsBlock = _cursor.getColumnIndexOrThrow("isBlock");
      final int _cursorIndexOfIsBlockSync = _cursor.getColumnIndexOrThrow("isBlockSync");
      // The column is named user_update_at in the table while the model field is userUpdateAt, so
      // only this string ties them together.
      final int _cursorIndexOfUserUpdateAt = _cursor.getColumnIndexOrThrow("user_update_at");
      final PartnerModel _result;
      // moveToFirst returns false on an empty result, which is the only way this method returns
      // null.
      if(_cursor.moveToFirst()) {
        final String _tmpUserServerId;
        _tmpUserServerId = _cursor.getString(_cursorIndexOfUserServerId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpProfilePictureUrl;
        _tmpProfilePictureUrl = _cursor.getString(_cursorIndexOfProfilePictureUrl);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final boolean _tmpIsBlock;
        // Booleans are stored as INTEGER; any nonzero value counts as true, so 1 and 2 both give
        // true and 0 gives false.
        _tmpIsBlock = _cursor.getInt(_cursorIndexOfIsBlock) != 0;
        final boolean _tmpIsBlockSync;
        _tmpIsBlockSync = _cursor.getInt(_cursorIndexOfIsBlockSync) != 0;
        final Long _tmpUserUpdateAt;
        // The isNull check is needed because getLong would read a NULL as 0, which the date
        // converter would then treat as a real timestamp.
        if (_cursor.isNull(_cursorIndexOfUserUpdateAt)) {
          _tmpUserUpdateAt = null;
        } else {
          _tmpUserUpdateAt = _cursor.getLong(_cursorIndexOfUserUpdateAt);
        }
        final Date _tmpUserUpdateAt_1;
        _tmpUserUpdateAt_1 = __dateTypeConverter.fromTimestamp(_tmpUserUpdateAt);
        // Arguments are passed by position, so their order must match the PartnerModel
        // constructor: userServerId, name, profilePictureUrl, id, isBlock, isBlockSync,
        // userUpdateAt.
        _result = new PartnerModel(_tmpUserServerId,_tmpName,_tmpProfilePictureUrl,_tmpId,_tmpIsBlock,_tmpIsBlockSync,_tmpUserUpdateAt_1);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed first, then the statement is returned to the pool; both run whether
      // the method returns or throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every conversation of the first partner whose userServerId equals the argument; the
   * subquery's limit 1 means that if several partners share that value, only one partner's
   * conversations are returned, and without ORDER BY which one is not fixed.
   */
  @Override
  public List<ConversationModel> getConversationsByPartnerId$messagingagent_release(String userServerId) {
    // A null argument binds NULL, and userServerId = NULL is never true, so the list comes back
    // empty.
    final String _sql = "select * from conversations where partnerId in (select id from partners where userServerId = ? limit 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userServerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userServerId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Every column of conversations is located by name; note conversationId is read into
      // conversationServerId, isAvailable into available and itemIntegration into
      // itemIntegrationList.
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
      final int _cursorIndexOfAvailable = _cursor.getColumnIndexOrThrow("isAvailable");
      final int _cursorIndexOfLastMessageAttachmentCount = _cursor.getColumnIndexOrThrow("lastMessageAttachmentCount");
      final int _cursorIndexOfUnreadMessages = _cursor.getColumnIndexOrThrow("unreadMessages");
      final int _cursorIndexOfShouldLoadMoreConversations = _cursor.getColumnIndexOrThrow("shouldLoadMoreConversations");
      final int _cursorIndexOfIsSelectedToBulkDeletion = _cursor.getColumnIndexOrThrow("selectedToBulkDeletion");
      final int _cursorIndexOfItemIntegrationList = _cursor.getColumnIndexOrThrow("itemIntegration");
      final int _cursorIndexOfInitializedStatus = _cursor.getColumnIndexOrThrow("initializedStatus");
      // Columns prefixed header_ belong to the embedded HeaderEmbeddedModel and those prefixed
      // realTime_ to the embedded RealTimeEmbeddedModel.
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("header_title");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("header_content");
      final int _cursorIndexOfShowMoreText = _cursor.getColumnIndexOrThrow("header_showMoreText");
      final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("header_updatedAt");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("realTime_status");
      final int _cursorIndexOfJid = _cursor.getColumnIndexOrThrow("realTime_jid");
      final int _cursorIndexOfIsTyping = _cursor.getColumnIndexOrThrow("realTime_isTyping");
      final int _cursorIndexOfUpdateAt = _cursor.getColumnIndexOrThrow("realTime_updateAt");
      // Capacity is taken from the row count; with no rows the loop never runs and an empty list
      // is returned.
      final List<ConversationModel> _result = new ArrayList<ConversationModel>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row once, including the
      // first.
      while(_cursor.moveToNext()) {
        final HeaderEmbeddedModel _tmpHeader;
        // The header object is built unless all four header columns are NULL; for example, title
        // NULL with content set still builds a header whose title is null, while four NULLs give a
        // null header.
        if ( ! (_cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfShowMoreText) && _cursor.isNull(_cursorIndexOfUpdatedAt))) {
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          final String _tmpContent;
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
          final String _tmpShowMoreText;
          _tmpShowMoreText = _cursor.getString(_cursorIndexOfShowMoreText);
          final Long _tmpUpdatedAt;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null;
          } else {
            // Read only when not NULL so that a missing header timestamp stays null rather than
            // becoming 0.
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
          }
          final Date _tmpUpdatedAt_1;
          _tmpUpdatedAt_1 = __dateTypeConverter.fromTimestamp(_tmpUpdatedAt);
          _tmpHeader = new HeaderEmbeddedModel(_tmpTitle,_tmpContent,_tmpShowMoreText,_tmpUpdatedAt_1);
        }  else  {
          _tmpHeader = null;
        }
        final RealTimeEmbeddedModel _tmpRealTime;
        // Same rule for the real-time part: it is null only when all four realTime_ columns are
        // NULL.
        if ( ! (_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfJid) && _cursor.isNull(_cursorIndexOfIsTyping) && _cursor.isNull(_cursorIndexOfUpdateAt))) {
          final String _tmpStatus;
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          final String _tmpJid;
          _tmpJid = _cursor.getString(_cursorIndexOfJid);
          final boolean _tmpIsTyping;
          // If realTime_isTyping is NULL while another realTime_ column is set, getInt reads 0 and
          // isTyping becomes false.
          _tmpIsTyping = _cursor.getInt(_cursorIndexOfIsTyping) != 0;
          final Long _tmpUpdateAt;
          if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
            _tmpUpdateAt = null;
          } else {
            _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
          }
          final Date _tmpUpdateAt_1;
          _tmpUpdateAt_1 = __dateTypeConverter.fromTimestamp(_tmpUpdateAt);
          _tmpRealTime = new RealTimeEmbeddedModel(_tmpStatus,_tmpJid,_tmpIsTyping,_tmpUpdateAt_1);
        }  else  {
          _tmpRealTime = null;
        }
        // Unlike the embedded parts, the conversation itself is created with the no-argument
        // constructor and filled through setters.
        final ConversationModel _item = new ConversationModel();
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
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfIntegrationContextList);
        // The raw text, which may be null, is handed straight to the converter; the resulting list
        // is whatever the converter returns for it.
        _item.setIntegrationContextList(this.__integrationContextListConverter.listFromString(_tmp));
        final String _tmpConversationServerId;
        _tmpConversationServerId = _cursor.getString(_cursorIndexOfConversationServerId);
        _item.setConversationServerId(_tmpConversationServerId);
        final String _tmpLastMessagePreview;
        _tmpLastMessagePreview = _cursor.getString(_cursorIndexOfLastMessagePreview);
        _item.setLastMessagePreview(_tmpLastMessagePreview);
        final Long _tmpLastMessageDate;
        // Same NULL guard as the other timestamps, keeping a missing lastMessageDate distinct from
        // epoch 0.
        if (_cursor.isNull(_cursorIndexOfLastMessageDate)) {
          _tmpLastMessageDate = null;
        } else {
          _tmpLastMessageDate = _cursor.getLong(_cursorIndexOfLastMessageDate);
        }
        final Date _tmpLastMessageDate_1;
        _tmpLastMessageDate_1 = __dateTypeConverter.fromTimestamp(_tmpLastMessageDate);
        _item.setLastMessageDate(_tmpLastMessageDate_1);
        final String _tmpPageHash;
        _tmpPageHash = _cursor.getString(_cursorIndexOfPageHash);
        _item.setPageHash(_tmpPageHash);
        final boolean _tmpAvailable;
        final int _tmp_1;
        // isAvailable is stored as INTEGER and is true for any nonzero value.
        _tmp_1 = _cursor.getInt(_cursorIndexOfAvailable);
        _tmpAvailable = _tmp_1 != 0;
        _item.setAvailable(_tmpAvailable);
        final int _tmpLastMessageAttachmentCount;
        // Counts are read with getInt, so a NULL count becomes 0.
        _tmpLastMessageAttachmentCount = _cursor.getInt(_cursorIndexOfLastMessageAttachmentCount);
        _item.setLastMessageAttachmentCount(_tmpLastMessageAttachmentCount);
        final int _tmpUnreadMessages;
        _tmpUnreadMessages = _cursor.getInt(_cursorIndexOfUnreadMessages);
        _item.setUnreadMessages(_tmpUnreadMessages);
        final boolean _tmpShouldLoadMoreConversations;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfShouldLoadMoreConversations);
        _tmpShouldLoadMoreConversations = _tmp_2 != 0;
        _item.setShouldLoadMoreConversations(_tmpShouldLoadMoreConversations);
        final boolean _tmpIsSelectedToBulkDeletion;
        final int _tmp_3;
        // selectedToBulkDeletion is stored as INTEGER and mapped to a boolean the same way as
        // isAvailable.
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSelectedToBulkDeletion);
        _tmpIsSelectedToBulkDeletion = _tmp_3 != 0;
        _item.setSelectedToBulkDeletion(_tmpIsSelectedToBulkDeletion);
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfItemIntegrationList);
        final List<String> _tmpItemIntegrationList;
        // The itemIntegration text is converted by the list-of-strings converter, not the
        // integration-context one used above.
        _tmpItemIntegrationList = this.__listOfStringTypeConverter.listFromString(_tmp_4);
        _item.setItemIntegrationList(_tmpItemIntegrationList);
        final int _tmpInitializedStatus;
        // initializedStatus is copied as a raw int with no mapping to names or ranges.
        _tmpInitializedStatus = _cursor.getInt(_cursorIndexOfInitializedStatus);
        _item.setInitializedStatus(_tmpInitializedStatus);
        // The embedded parts were built before the item existed and are attached last, possibly as
        // null.
        _item.setHeader(_tmpHeader);
        _item.setRealTime(_tmpRealTime);
        _result.add(_item);
      }
      // Rows appear in the order SQLite returns them, because the query has no ORDER BY.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one conversation that matches both an itemId and the partner whose userServerId equals
   * the second argument, or null; both subquery and outer query stop at one row.
   */
  @Override
  public ConversationModel getConversationByItemIdAndPartnerId$messagingagent_release(String itemId, String userServerId) {
    final String _sql = "select * from conversations where itemId = ? and partnerId in (select id from partners where userServerId = ?  limit 1) limit 1";
    // The count 2 matches the two ? placeholders: the first is itemId, the second userServerId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null itemId binds NULL, and itemId = NULL never matches, so the method then returns null.
    if (itemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemId);
    }
    // Placeholders are numbered from 1 in order of appearance, so the second argument goes to
    // index 2.
    _argIndex = 2;
    if (userServerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userServerId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Same column lookups as the list method; a schema change must be reflected in both places.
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
      final int _cursorIndexOfAvailable = _cursor.getColumnIndexOrThrow("isAvailable");
      final int _cursorIndexOfLastMessageAttachmentCount = _cursor.getColumnIndexOrThrow("lastMessageAttachmentCount");
      final int _cursorIndexOfUnreadMessages = _cursor.getColumnIndexOrThrow("unreadMessages");
      final int _cursorIndexOfShouldLoadMoreConversations = _cursor.getColumnIndexOrThrow("shouldLoadMoreConversations");
      final int _cursorIndexOfIsSelectedToBulkDeletion = _cursor.getColumnIndexOrThrow("selectedToBulkDeletion");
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
      // Only the first row is read; the outer limit 1 already keeps the result to at most one row.
      if(_cursor.moveToFirst()) {
        final HeaderEmbeddedModel _tmpHeader;
        // As in the list method, the header is null only when all four header_ columns are NULL.
        if ( ! (_cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfShowMoreText) && _cursor.isNull(_cursorIndexOfUpdatedAt))) {
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          final String _tmpContent;
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
          final String _tmpShowMoreText;
          _tmpShowMoreText = _cursor.getString(_cursorIndexOfShowMoreText);
          final Long _tmpUpdatedAt;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null;
          } else {
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
          }
          final Date _tmpUpdatedAt_1;
          _tmpUpdatedAt_1 = __dateTypeConverter.fromTimestamp(_tmpUpdatedAt);
          _tmpHeader = new HeaderEmbeddedModel(_tmpTitle,_tmpContent,_tmpShowMoreText,_tmpUpdatedAt_1);
        }  else  {
          _tmpHeader = null;
        }
        final RealTimeEmbeddedModel _tmpRealTime;
        // The real-time part is null only when all four realTime_ columns are NULL; a NULL
        // isTyping alone reads as false.
        if ( ! (_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfJid) && _cursor.isNull(_cursorIndexOfIsTyping) && _cursor.isNull(_cursorIndexOfUpdateAt))) {
          final String _tmpStatus;
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          final String _tmpJid;
          _tmpJid = _cursor.getString(_cursorIndexOfJid);
          final boolean _tmpIsTyping;
          _tmpIsTyping = _cursor.getInt(_cursorIndexOfIsTyping) != 0;
          final Long _tmpUpdateAt;
          if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
            _tmpUpdateAt = null;
          } else {
            _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
          }
          final Date _tmpUpdateAt_1;
          _tmpUpdateAt_1 = __dateTypeConverter.fromTimestamp(_tmpUpdateAt);
          _tmpRealTime = new RealTimeEmbeddedModel(_tmpStatus,_tmpJid,_tmpIsTyping,_tmpUpdateAt_1);
        }  else  {
          _tmpRealTime = null;
        }
        // The mapping below repeats the list method field by field; keeping the two in step is
        // what makes both methods return equal objects for the same row.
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
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfIntegrationContextList);
        // Converts the integrationContextList text with the same shared converter as the list
        // method.
        _result.setIntegrationContextList(this.__integrationContextListConverter.listFromString(_tmp));
        final String _tmpConversationServerId;
        _tmpConversationServerId = _cursor.getString(_cursorIndexOfConversationServerId);
        _result.setConversationServerId(_tmpConversationServerId);
        final String _tmpLastMessagePreview;
        _tmpLastMessagePreview = _cursor.getString(_cursorIndexOfLastMessagePreview);
        _result.setLastMessagePreview(_tmpLastMessagePreview);
        final Long _tmpLastMessageDate;
        if (_cursor.isNull(_cursorIndexOfLastMessageDate)) {
          _tmpLastMessageDate = null;
        } else {
          _tmpLastMessageDate = _cursor.getLong(_cursorIndexOfLastMessageDate);
        }
        final Date _tmpLastMessageDate_1;
        // lastMessageDate was read only when not NULL, so a missing date reaches the converter as
        // null.
        _tmpLastMessageDate_1 = __dateTypeConverter.fromTimestamp(_tmpLastMessageDate);
        _result.setLastMessageDate(_tmpLastMessageDate_1);
        final String _tmpPageHash;
        _tmpPageHash = _cursor.getString(_cursorIndexOfPageHash);
        _result.setPageHash(_tmpPageHash);
        final boolean _tmpAvailable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAvailable);
        // Nonzero INTEGER values become true, for example 1 gives true and 0 gives false.
        _tmpAvailable = _tmp_1 != 0;
        _result.setAvailable(_tmpAvailable);
        final int _tmpLastMessageAttachmentCount;
        _tmpLastMessageAttachmentCount = _cursor.getInt(_cursorIndexOfLastMessageAttachmentCount);
        _result.setLastMessageAttachmentCount(_tmpLastMessageAttachmentCount);
        final int _tmpUnreadMessages;
        _tmpUnreadMessages = _cursor.getInt(_cursorIndexOfUnreadMessages);
        _result.setUnreadMessages(_tmpUnreadMessages);
        final boolean _tmpShouldLoadMoreConversations;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfShouldLoadMoreConversations);
        _tmpShouldLoadMoreConversations = _tmp_2 != 0;
        _result.setShouldLoadMoreConversations(_tmpShouldLoadMoreConversations);
        final boolean _tmpIsSelectedToBulkDeletion;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSelectedToBulkDeletion);
        _tmpIsSelectedToBulkDeletion = _tmp_3 != 0;
        _result.setSelectedToBulkDeletion(_tmpIsSelectedToBulkDeletion);
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfItemIntegrationList);
        final List<String> _tmpItemIntegrationList;
        // The itemIntegration column uses the list-of-strings converter, as in the list method.
        _tmpItemIntegrationList = this.__listOfStringTypeConverter.listFromString(_tmp_4);
        _result.setItemIntegrationList(_tmpItemIntegrationList);
        final int _tmpInitializedStatus;
        _tmpInitializedStatus = _cursor.getInt(_cursorIndexOfInitializedStatus);
        _result.setInitializedStatus(_tmpInitializedStatus);
        // The header and real-time parts, possibly null, are attached after all plain columns are
        // set.
        _result.setHeader(_tmpHeader);
        _result.setRealTime(_tmpRealTime);
      } else {
        // Reached when no conversation matches both conditions, including when either argument was
        // null.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled statement happen on every exit path, including
      // a throw from a converter.
      _cursor.close();
      _statement.release();
    }
  }
}
