/*
 * Reads rows of the conversations table through Room and turns each into a ConversationModel,
 * leaving out every row whose initializedStatus is 2. Two queries share the same row mapping.
 * getConversationList returns a Flowable that reruns its query whenever Room reports a change to
 * the conversations table, and it sorts rows by lastMessageDate, newest first.
 * getUnsortedConversationListAtomic runs its query once on the calling thread and applies no ORDER
 * BY. Three converter fields turn stored strings and epoch longs into lists and Dates. The header_
 * and realTime_ column groups become embedded objects, or null when all four columns of a group
 * are NULL.
 */
package com.oblera.domain.messaging.database.dao.conversation;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import com.oblera.domain.messaging.database.model.ConversationModel;
import com.oblera.domain.messaging.database.model.HeaderEmbeddedModel;
import com.oblera.domain.messaging.database.model.RealTimeEmbeddedModel;
import com.oblera.domain.messaging.database.typeconverter.DateTypeConverter;
import com.oblera.domain.messaging.database.typeconverter.IntegrationContextListConverter;
import com.oblera.domain.messaging.database.typeconverter.ListOfStringTypeConverter;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Concrete DAO over one RoomDatabase. Each method builds its own statement and cursor, so the two
 * methods share only the database and the converter instances.
 */
public class MessagingConversationDAO_Impl extends MessagingConversationDAO {

  /**
   * Both methods run their queries on this database, and RxRoom also uses it to watch the
   * conversations table for changes.
   */
  private final RoomDatabase __db;

  /**
   * Each converter is created once per DAO instance and reused for every row of both queries. This
   * one turns the integrationContextList text column into the list stored on the model.
   */
  private final IntegrationContextListConverter __integrationContextListConverter = new IntegrationContextListConverter();

  /**
   * Turns nullable epoch-millisecond Longs into Dates for lastMessageDate and for the updatedAt
   * and updateAt columns of the two embedded groups.
   */
  private final DateTypeConverter __dateTypeConverter = new DateTypeConverter();

  /**
   * Turns the itemIntegration text column into a List<String>.
   */
  private final ListOfStringTypeConverter __listOfStringTypeConverter = new ListOfStringTypeConverter();

  public MessagingConversationDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * The Flowable runs no query until it is subscribed. After that it emits a fresh list on each
   * invalidation of the conversations table.
   */
  @Override
  public Flowable<List<ConversationModel>> getConversationList() {
    // The filter drops status 2. In SQLite, NULL sorts below every value, so with DESC the rows
    // with no lastMessageDate come last. Rows with equal dates have no fixed relative order.
    final String _sql = "select * from conversations where initializedStatus != 2 order by lastMessageDate desc";
    // The statement takes zero bind arguments and comes from Room's pool. It must not be released
    // after each run, because the Callable below reuses it on every emission. It is released only
    // in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list names what RxRoom observes. A write to any other table does not trigger a new
    // query, even if it changes data the screen shows.
    return RxRoom.createFlowable(__db, new String[]{"conversations"}, new Callable<List<ConversationModel>>() {
      @Override
      public List<ConversationModel> call() throws Exception {
        // Each emission opens a new cursor on the same pooled statement. A row written between two
        // emissions therefore appears in the next list, not in the current one.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name once per cursor rather than assumed.
          // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing, so a
          // schema mismatch fails the emission. Several model fields read columns with different
          // names: conversationServerId reads conversationId, available reads isAvailable, and
          // itemIntegrationList reads itemIntegration.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfPartnerId = _cursor.getColumnIndexOrThrow("partnerId");
          final int _cursorIndexOfItemId = _cursor.getColumnIndexOrThrow("itemId");
          final int _cursorIndexOfItemType = _cursor.getColumnIndexOrThrow("itemType");
          final int _cursorIndexOfItemPrice = _cursor.getColumnIndexOrThrow("itemPrice");
          final int _cursorIndexOfItemImage = _cursor.getColumnIndexOrThrow("itemImage");
          final int _cursorIndexOfItemName = _cursor.getColumnIndexOrThrow("itemName");
          final int _cursorIndexOfIntegrationContext = _cursor.getColumnIndexOrThrow("integrationContextList");
          final int _cursorIndexOfConversationServerId = _cursor.getColumnIndexOrThrow("conversationId");
          final int _cursorIndexOfLastMessagePreview = _cursor.getColumnIndexOrThrow("lastMessagePreview");
          final int _cursorIndexOfLastMessageDate = _cursor.getColumnIndexOrThrow("lastMessageDate");
          final int _cursorIndexOfPageHash = _cursor.getColumnIndexOrThrow("pageHash");
          final int _cursorIndexOfAvailable = _cursor.getColumnIndexOrThrow("isAvailable");
          final int _cursorIndexOfLastMessageAttachmentCount = _cursor.getColumnIndexOrThrow("lastMessageAttachmentCount");
          final int _cursorIndexOfUnreadMessages = _cursor.getColumnIndexOrThrow("unreadMessages");
          final int _cursorIndexOfShouldLoadMoreConversations = _cursor.getColumnIndexOrThrow("shouldLoadMoreConversations");
          final int _cursorIndexOfSelectedToBulkDeletion = _cursor.getColumnIndexOrThrow("selectedToBulkDeletion");
          final int _cursorIndexOfItemIntegrationList = _cursor.getColumnIndexOrThrow("itemIntegration");
          final int _cursorIndexOfInitializedStatus = _cursor.getColumnIndexOrThrow("initializedStatus");
          // Embedded objects are flattened into prefixed columns. header_ feeds
          // HeaderEmbeddedModel and realTime_ feeds RealTimeEmbeddedModel.
          final int _cursorIndexOfHeaderTitle = _cursor.getColumnIndexOrThrow("header_title");
          final int _cursorIndexOfHeaderContent = _cursor.getColumnIndexOrThrow("header_content");
          final int _cursorIndexOfHeaderShowMoreText = _cursor.getColumnIndexOrThrow("header_showMoreText");
          final int _cursorIndexOfHeaderUpdatedAt = _cursor.getColumnIndexOrThrow("header_updatedAt");
          final int _cursorIndexOfRealTimeStatus = _cursor.getColumnIndexOrThrow("realTime_status");
          final int _cursorIndexOfRealTimeJid = _cursor.getColumnIndexOrThrow("realTime_jid");
          final int _cursorIndexOfRealTimeIsTyping = _cursor.getColumnIndexOrThrow("realTime_isTyping");
          final int _cursorIndexOfRealTimeUpdateAt = _cursor.getColumnIndexOrThrow("realTime_updateAt");
          // The list is presized to the cursor's row count, so an empty table gives an empty list
          // with capacity 0, never null.
          final List<ConversationModel> _result = new ArrayList<ConversationModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HeaderEmbeddedModel _tmpHeader;
            // A header object is built if any one of its four columns is non-NULL. For example, a
            // row with header_title "A" and the other three NULL yields a header with title "A",
            // null content, null showMoreText and a null updatedAt. Only when all four are NULL is
            // the header null.
            if (! (_cursor.isNull(_cursorIndexOfHeaderTitle) && _cursor.isNull(_cursorIndexOfHeaderContent) && _cursor.isNull(_cursorIndexOfHeaderShowMoreText) && _cursor.isNull(_cursorIndexOfHeaderUpdatedAt))) {
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfHeaderTitle);
              final String _tmpContent;
              _tmpContent = _cursor.getString(_cursorIndexOfHeaderContent);
              final String _tmpShowMoreText;
              _tmpShowMoreText = _cursor.getString(_cursorIndexOfHeaderShowMoreText);
              // A boxed Long is used so that a NULL header_updatedAt reaches the converter as
              // null, not as a number read from the column.
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfHeaderUpdatedAt)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfHeaderUpdatedAt);
              }
              final Date _tmpUpdatedAt;
              _tmpUpdatedAt = __dateTypeConverter.fromTimestamp(_tmp);
              _tmpHeader = new HeaderEmbeddedModel(_tmpTitle,_tmpContent,_tmpShowMoreText,_tmpUpdatedAt);
            }  else  {
              _tmpHeader = null;
            }
            final RealTimeEmbeddedModel _tmpRealTime;
            // The same all-NULL rule as for the header decides whether the realTime group exists.
            if (! (_cursor.isNull(_cursorIndexOfRealTimeStatus) && _cursor.isNull(_cursorIndexOfRealTimeJid) && _cursor.isNull(_cursorIndexOfRealTimeIsTyping) && _cursor.isNull(_cursorIndexOfRealTimeUpdateAt))) {
              final String _tmpStatus;
              _tmpStatus = _cursor.getString(_cursorIndexOfRealTimeStatus);
              final String _tmpJid;
              _tmpJid = _cursor.getString(_cursorIndexOfRealTimeJid);
              final boolean _tmpIsTyping;
              final int _tmp_1;
              // isTyping is stored as an integer. Any nonzero value counts as true, so both 1 and
              // 2 give true and only 0 gives false.
              _tmp_1 = _cursor.getInt(_cursorIndexOfRealTimeIsTyping);
              _tmpIsTyping = _tmp_1 != 0;
              // realTime_updateAt keeps NULL as null through a boxed Long, as header_updatedAt
              // does above.
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfRealTimeUpdateAt)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfRealTimeUpdateAt);
              }
              final Date _tmpUpdateAt;
              _tmpUpdateAt = __dateTypeConverter.fromTimestamp(_tmp_2);
              _tmpRealTime = new RealTimeEmbeddedModel(_tmpStatus,_tmpJid,_tmpIsTyping,_tmpUpdateAt);
            }  else  {
              _tmpRealTime = null;
            }
            final ConversationModel _item;
            // The entity is built with its no-argument constructor and filled field by field
            // through setters. The embedded objects are attached after the plain columns.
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
            // The raw text is passed straight to the converter, so how a NULL or malformed value
            // is handled depends on listFromString.
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfIntegrationContext);
            _item.setIntegrationContextList(__integrationContextListConverter.listFromString(_tmp_3));
            final String _tmpConversationServerId;
            _tmpConversationServerId = _cursor.getString(_cursorIndexOfConversationServerId);
            _item.setConversationServerId(_tmpConversationServerId);
            final String _tmpLastMessagePreview;
            _tmpLastMessagePreview = _cursor.getString(_cursorIndexOfLastMessagePreview);
            _item.setLastMessagePreview(_tmpLastMessagePreview);
            // A NULL lastMessageDate stays null instead of being turned into a number. The same
            // rows sort last under the ORDER BY above.
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfLastMessageDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfLastMessageDate);
            }
            final Date _tmpLastMessageDate;
            _tmpLastMessageDate = __dateTypeConverter.fromTimestamp(_tmp_4);
            _item.setLastMessageDate(_tmpLastMessageDate);
            final String _tmpPageHash;
            _tmpPageHash = _cursor.getString(_cursorIndexOfPageHash);
            _item.setPageHash(_tmpPageHash);
            final boolean _tmpAvailable;
            final int _tmp_5;
            // isAvailable uses the same nonzero-is-true rule as isTyping.
            _tmp_5 = _cursor.getInt(_cursorIndexOfAvailable);
            _tmpAvailable = _tmp_5 != 0;
            _item.setAvailable(_tmpAvailable);
            final int _tmpLastMessageAttachmentCount;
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
            // selectedToBulkDeletion is read back from the row as stored. It is converted from
            // integer to boolean by the same nonzero rule.
            _tmp_7 = _cursor.getInt(_cursorIndexOfSelectedToBulkDeletion);
            _tmpSelectedToBulkDeletion = _tmp_7 != 0;
            _item.setSelectedToBulkDeletion(_tmpSelectedToBulkDeletion);
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfItemIntegrationList);
            final List<String> _tmpItemIntegrationList;
            _tmpItemIntegrationList = __listOfStringTypeConverter.listFromString(_tmp_8);
            _item.setItemIntegrationList(_tmpItemIntegrationList);
            final int _tmpInitializedStatus;
            // The raw status integer is copied unchanged. Because of the WHERE clause it is never
            // 2 in lists returned here.
            _tmpInitializedStatus = _cursor.getInt(_cursorIndexOfInitializedStatus);
            _item.setInitializedStatus(_tmpInitializedStatus);
            // The header and realTime values were computed at the top of the loop. Either may be
            // null, following the all-NULL rule above.
            _item.setHeader(_tmpHeader);
            _item.setRealTime(_tmpRealTime);
            _result.add(_item);
          }
          // The list goes to subscribers as built, one ConversationModel per matching row in query
          // order.
          return _result;
        } finally {
          // The cursor is closed after each emission, even when a mapping step throws. The pooled
          // statement stays acquired for the next run.
          _cursor.close();
        }
      }

      // The pooled statement is returned only when this Callable is garbage-collected. It
      // therefore stays held for as long as the Flowable, or anything that references the
      // Callable, is alive.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking variant. It queries and maps on the caller's thread and returns one snapshot list
   * instead of a stream of updates.
   */
  @Override
  public List<ConversationModel> getUnsortedConversationListAtomic() {
    // This query uses the same status filter but has no ORDER BY. The row order is whatever SQLite
    // yields, and callers that need a sequence must sort the list themselves.
    final String _sql = "select * from conversations where initializedStatus != 2 ";
    // This statement is used exactly once, so it is released in the finally block below rather
    // than kept for reuse.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // A single query runs with no change tracking. Later writes to conversations are not seen by
    // this list.
    final Cursor _cursor = __db.query(_statement);
    try {
      // The column lookup and the renamed columns match the streaming query. A missing column
      // throws before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPartnerId = _cursor.getColumnIndexOrThrow("partnerId");
      final int _cursorIndexOfItemId = _cursor.getColumnIndexOrThrow("itemId");
      final int _cursorIndexOfItemType = _cursor.getColumnIndexOrThrow("itemType");
      final int _cursorIndexOfItemPrice = _cursor.getColumnIndexOrThrow("itemPrice");
      final int _cursorIndexOfItemImage = _cursor.getColumnIndexOrThrow("itemImage");
      final int _cursorIndexOfItemName = _cursor.getColumnIndexOrThrow("itemName");
      final int _cursorIndexOfIntegrationContext = _cursor.getColumnIndexOrThrow("integrationContextList");
      final int _cursorIndexOfConversationServerId = _cursor.getColumnIndexOrThrow("conversationId");
      final int _cursorIndexOfLastMessagePreview = _cursor.getColumnIndexOrThrow("lastMessagePreview");
      final int _cursorIndexOfLastMessageDate = _cursor.getColumnIndexOrThrow("lastMessageDate");
      final int _cursorIndexOfPageHash = _cursor.getColumnIndexOrThrow("pageHash");
      final int _cursorIndexOfAvailable = _cursor.getColumnIndexOrThrow("isAvailable");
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
      // The presized list is empty, not null, when no row passes the filter.
      final List<ConversationModel> _result = new ArrayList<ConversationModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HeaderEmbeddedModel _tmpHeader;
        // The same any-column-non-NULL rule builds the embedded header as in the streaming query.
        if (! (_cursor.isNull(_cursorIndexOfHeaderTitle) && _cursor.isNull(_cursorIndexOfHeaderContent) && _cursor.isNull(_cursorIndexOfHeaderShowMoreText) && _cursor.isNull(_cursorIndexOfHeaderUpdatedAt))) {
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfHeaderTitle);
          final String _tmpContent;
          _tmpContent = _cursor.getString(_cursorIndexOfHeaderContent);
          final String _tmpShowMoreText;
          _tmpShowMoreText = _cursor.getString(_cursorIndexOfHeaderShowMoreText);
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfHeaderUpdatedAt)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfHeaderUpdatedAt);
          }
          final Date _tmpUpdatedAt;
          _tmpUpdatedAt = __dateTypeConverter.fromTimestamp(_tmp);
          _tmpHeader = new HeaderEmbeddedModel(_tmpTitle,_tmpContent,_tmpShowMoreText,_tmpUpdatedAt);
        }  else  {
          _tmpHeader = null;
        }
        final RealTimeEmbeddedModel _tmpRealTime;
        // The same any-column-non-NULL rule builds the embedded realTime group.
        if (! (_cursor.isNull(_cursorIndexOfRealTimeStatus) && _cursor.isNull(_cursorIndexOfRealTimeJid) && _cursor.isNull(_cursorIndexOfRealTimeIsTyping) && _cursor.isNull(_cursorIndexOfRealTimeUpdateAt))) {
          final String _tmpStatus;
          _tmpStatus = _cursor.getString(_cursorIndexOfRealTimeStatus);
          final String _tmpJid;
          _tmpJid = _cursor.getString(_cursorIndexOfRealTimeJid);
          final boolean _tmpIsTyping;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfRealTimeIsTyping);
          // Nonzero means typing, as in the streaming mapping.
          _tmpIsTyping = _tmp_1 != 0;
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfRealTimeUpdateAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfRealTimeUpdateAt);
          }
          final Date _tmpUpdateAt;
          _tmpUpdateAt = __dateTypeConverter.fromTimestamp(_tmp_2);
          _tmpRealTime = new RealTimeEmbeddedModel(_tmpStatus,_tmpJid,_tmpIsTyping,_tmpUpdateAt);
        }  else  {
          _tmpRealTime = null;
        }
        final ConversationModel _item;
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
        _tmp_3 = _cursor.getString(_cursorIndexOfIntegrationContext);
        // The integration context list is converted per row with the shared converter instance.
        _item.setIntegrationContextList(__integrationContextListConverter.listFromString(_tmp_3));
        final String _tmpConversationServerId;
        _tmpConversationServerId = _cursor.getString(_cursorIndexOfConversationServerId);
        _item.setConversationServerId(_tmpConversationServerId);
        final String _tmpLastMessagePreview;
        _tmpLastMessagePreview = _cursor.getString(_cursorIndexOfLastMessagePreview);
        _item.setLastMessagePreview(_tmpLastMessagePreview);
        final Long _tmp_4;
        // A NULL lastMessageDate becomes a null Date, not the epoch start.
        if (_cursor.isNull(_cursorIndexOfLastMessageDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfLastMessageDate);
        }
        final Date _tmpLastMessageDate;
        _tmpLastMessageDate = __dateTypeConverter.fromTimestamp(_tmp_4);
        _item.setLastMessageDate(_tmpLastMessageDate);
        final String _tmpPageHash;
        _tmpPageHash = _cursor.getString(_cursorIndexOfPageHash);
        _item.setPageHash(_tmpPageHash);
        final boolean _tmpAvailable;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfAvailable);
        _tmpAvailable = _tmp_5 != 0;
        _item.setAvailable(_tmpAvailable);
        final int _tmpLastMessageAttachmentCount;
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
        // Bulk-deletion selection is restored from the stored integer by the nonzero rule.
        _tmpSelectedToBulkDeletion = _tmp_7 != 0;
        _item.setSelectedToBulkDeletion(_tmpSelectedToBulkDeletion);
        final String _tmp_8;
        _tmp_8 = _cursor.getString(_cursorIndexOfItemIntegrationList);
        final List<String> _tmpItemIntegrationList;
        _tmpItemIntegrationList = __listOfStringTypeConverter.listFromString(_tmp_8);
        _item.setItemIntegrationList(_tmpItemIntegrationList);
        final int _tmpInitializedStatus;
        _tmpInitializedStatus = _cursor.getInt(_cursorIndexOfInitializedStatus);
        // The status is never 2 here because of the WHERE clause.
        _item.setInitializedStatus(_tmpInitializedStatus);
        _item.setHeader(_tmpHeader);
        _item.setRealTime(_tmpRealTime);
        _result.add(_item);
      }
      // One model per matching row, in unspecified order.
      return _result;
    } finally {
      // The cursor is closed first, then the statement is returned to Room's pool. Both steps run
      // even if mapping throws, so a failed call does not keep either resource held.
      _cursor.close();
      _statement.release();
    }
  }

}
