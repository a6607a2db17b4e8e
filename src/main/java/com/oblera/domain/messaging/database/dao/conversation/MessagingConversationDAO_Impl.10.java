/*
 * Reads one conversation row from a Room-managed SQLite database and returns it as a
 * ConversationModel through an RxJava Single. Each of the two lookups binds its arguments into a
 * pooled RoomSQLiteQuery as soon as it is called. The query itself runs only when the Single is
 * subscribed, inside a Callable that opens a cursor, finds every column index by name, maps the
 * first row and closes the cursor. Stored timestamps, serialized lists and integer flags go
 * through the three converter fields, or a non-zero test, on the way into the model. A missing row
 * makes the Single fail with EmptyResultSetException instead of emitting null, and the pooled
 * statement is handed back only when the Callable object is finalized.
 */
package com.oblera.domain.messaging.database.dao.conversation;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import com.oblera.domain.messaging.database.model.ConversationModel;
import com.oblera.domain.messaging.database.model.HeaderEmbeddedModel;
import com.oblera.domain.messaging.database.model.RealTimeEmbeddedModel;
import com.oblera.domain.messaging.database.typeconverter.DateTypeConverter;
import com.oblera.domain.messaging.database.typeconverter.IntegrationContextListConverter;
import com.oblera.domain.messaging.database.typeconverter.ListOfStringTypeConverter;
import io.reactivex.Single;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Callers see only the two overloaded getConversationSingle methods. Both repeat the same
 * column-to-model mapping line for line, so a change to the conversations table or to
 * ConversationModel must be made in both method bodies.
 */
public class MessagingConversationDAO_Impl extends MessagingConversationDAO {
  /**
   * Turns the stored integrationContextList text back into the model's list. One instance serves
   * both queries and every subscription for as long as this DAO lives.
   */
  private final IntegrationContextListConverter __integrationContextListConverter = new IntegrationContextListConverter();

  /**
   * Turns nullable Long timestamps into Date for lastMessageDate and for the updatedAt and
   * updateAt columns of both embedded groups. It is handed null whenever the column is NULL.
   */
  private final DateTypeConverter __dateTypeConverter = new DateTypeConverter();

  /**
   * Decodes the itemIntegration column into the model's List<String>. It is shared in the same way
   * as the other converters.
   */
  private final ListOfStringTypeConverter __listOfStringTypeConverter = new ListOfStringTypeConverter();

  /**
   * Database that every query runs against. A cursor is taken from it only at subscription time,
   * not when a lookup method is called.
   */
  private final RoomDatabase __db;

  /**
   * The converters need no setup, so the DAO can be used as soon as this constructor returns.
   */
  public MessagingConversationDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * Looks up a conversation by its conversationId column, which the model exposes as
   * conversationServerId; the numeric id column is a separate value.
   */
  @Override
  public Single<ConversationModel> getConversationSingle(final String conversationId) {
    // limit 1 stops after one row. With no ORDER BY, the query does not fix which row comes back
    // if several rows share the id.
    final String _sql = "select * from conversations where conversationId == ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as SQL NULL. Because NULL == NULL is not true in SQL, the query then
    // matches nothing and the Single fails with EmptyResultSetException.
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    // fromCallable defers the work, so nothing touches the database until subscription. Each new
    // subscriber re-runs the same already-bound statement and sees the table as it is at that
    // moment.
    return Single.fromCallable(new Callable<ConversationModel>() {
      @Override
      public ConversationModel call() throws Exception {
        // Runs on the subscriber's scheduler. Whichever way this method exits, the finally block
        // below must close the cursor.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Indexes are resolved by name once per run. getColumnIndexOrThrow throws
          // IllegalArgumentException if a column is absent, which fails the Single before any row
          // is read.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfPartnerId = _cursor.getColumnIndexOrThrow("partnerId");
          final int _cursorIndexOfItemId = _cursor.getColumnIndexOrThrow("itemId");
          final int _cursorIndexOfItemType = _cursor.getColumnIndexOrThrow("itemType");
          final int _cursorIndexOfItemPrice = _cursor.getColumnIndexOrThrow("itemPrice");
          final int _cursorIndexOfItemImage = _cursor.getColumnIndexOrThrow("itemImage");
          final int _cursorIndexOfItemName = _cursor.getColumnIndexOrThrow("itemName");
          final int _cursorIndexOfIntegrationContextList = _cursor.getColumnIndexOrThrow("integrationContextList");
          // The conversationId column fills the model's conversationServerId, while setId is fed
          // from the id column.
          final int _cursorIndexOfConversationServerId = _cursor.getColumnIndexOrThrow("conversationId");
          final int _cursorIndexOfLastMessagePreview = _cursor.getColumnIndexOrThrow("lastMessagePreview");
          final int _cursorIndexOfLastMessageDate = _cursor.getColumnIndexOrThrow("lastMessageDate");
          final int _cursorIndexOfPageHash = _cursor.getColumnIndexOrThrow("pageHash");
          final int _cursorIndexOfIsAvailable = _cursor.getColumnIndexOrThrow("isAvailable");
          final int _cursorIndexOfLastMessageAttachmentCount = _cursor.getColumnIndexOrThrow("lastMessageAttachmentCount");
          final int _cursorIndexOfUnreadMessages = _cursor.getColumnIndexOrThrow("unreadMessages");
          final int _cursorIndexOfShouldLoadMoreConversations = _cursor.getColumnIndexOrThrow("shouldLoadMoreConversations");
          final int _cursorIndexOfSelectedToBulkDeletion = _cursor.getColumnIndexOrThrow("selectedToBulkDeletion");
          // The itemIntegration column fills the model's itemIntegrationList.
          final int _cursorIndexOfItemIntegrationList = _cursor.getColumnIndexOrThrow("itemIntegration");
          final int _cursorIndexOfInitializedStatus = _cursor.getColumnIndexOrThrow("initializedStatus");
          // Columns prefixed header_ and realTime_ hold the two embedded objects, flattened into
          // the same row.
          final int _cursorIndexOfHeaderTitle = _cursor.getColumnIndexOrThrow("header_title");
          final int _cursorIndexOfHeaderContent = _cursor.getColumnIndexOrThrow("header_content");
          final int _cursorIndexOfHeaderShowMoreText = _cursor.getColumnIndexOrThrow("header_showMoreText");
          final int _cursorIndexOfHeaderUpdatedAt = _cursor.getColumnIndexOrThrow("header_updatedAt");
          final int _cursorIndexOfRealTimeStatus = _cursor.getColumnIndexOrThrow("realTime_status");
          final int _cursorIndexOfRealTimeJid = _cursor.getColumnIndexOrThrow("realTime_jid");
          final int _cursorIndexOfRealTimeIsTyping = _cursor.getColumnIndexOrThrow("realTime_isTyping");
          final int _cursorIndexOfRealTimeUpdateAt = _cursor.getColumnIndexOrThrow("realTime_updateAt");
          final ConversationModel _result;
          // moveToFirst returns false on an empty cursor. Only the first row is mapped, which
          // matches limit 1.
          if(_cursor.moveToFirst()) {
            HeaderEmbeddedModel _tmpHeader1 = null;
            // A header is built unless all four header_ columns are NULL. For example, a row with
            // only header_title set still gets a HeaderEmbeddedModel whose content, showMoreText
            // and updatedAt are null. A row with all four NULL leaves the header null.
            if (!(_cursor.isNull(_cursorIndexOfHeaderTitle) && _cursor.isNull(_cursorIndexOfHeaderContent) && _cursor.isNull(_cursorIndexOfHeaderShowMoreText) && _cursor.isNull(_cursorIndexOfHeaderUpdatedAt))) {
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfHeaderTitle);
              final String _tmpContent;
              _tmpContent = _cursor.getString(_cursorIndexOfHeaderContent);
              final String _tmpShowMoreText;
              _tmpShowMoreText = _cursor.getString(_cursorIndexOfHeaderShowMoreText);
              final Long _tmpUpdatedAt;
              // isNull is checked before getLong so that a NULL timestamp reaches the converter as
              // null rather than as 0.
              if (_cursor.isNull(_cursorIndexOfHeaderUpdatedAt)) {
                _tmpUpdatedAt = null;
              } else {
                _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfHeaderUpdatedAt);
              }
              final Date _tmpUpdatedAt_1;
              _tmpUpdatedAt_1 = __dateTypeConverter.fromTimestamp(_tmpUpdatedAt);
              _tmpHeader1 = new HeaderEmbeddedModel(_tmpTitle,_tmpContent,_tmpShowMoreText,_tmpUpdatedAt_1);
            }
            RealTimeEmbeddedModel _tmpRealTime1 = null;
            // Uses the same all-NULL test as the header, so any one non-NULL realTime_ column is
            // enough to build the object.
            if (!(_cursor.isNull(_cursorIndexOfRealTimeStatus) && _cursor.isNull(_cursorIndexOfRealTimeJid) && _cursor.isNull(_cursorIndexOfRealTimeIsTyping) && _cursor.isNull(_cursorIndexOfRealTimeUpdateAt))) {
              final String _tmpStatus;
              _tmpStatus = _cursor.getString(_cursorIndexOfRealTimeStatus);
              final String _tmpJid;
              _tmpJid = _cursor.getString(_cursorIndexOfRealTimeJid);
              final boolean _tmpIsTyping;
              final int _tmp_62;
              // Booleans are stored as integers and any non-zero value reads as true: 1 gives
              // true, 0 gives false.
              _tmp_62 = _cursor.getInt(_cursorIndexOfRealTimeIsTyping);
              _tmpIsTyping = _tmp_62 != 0;
              final Long _tmpUpdateAt;
              if (_cursor.isNull(_cursorIndexOfRealTimeUpdateAt)) {
                _tmpUpdateAt = null;
              } else {
                _tmpUpdateAt = _cursor.getLong(_cursorIndexOfRealTimeUpdateAt);
              }
              final Date _tmpUpdateAt_1;
              _tmpUpdateAt_1 = __dateTypeConverter.fromTimestamp(_tmpUpdateAt);
              _tmpRealTime1 = new RealTimeEmbeddedModel(_tmpStatus,_tmpJid,_tmpIsTyping,_tmpUpdateAt_1);
            }
            // The model is filled through setters after both embedded objects are ready. None of
            // the setters below reads another field, so their order carries no meaning.
            _result = new ConversationModel();
            final long _tmpId;
            // id and partnerId are read as primitive longs with no NULL check.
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
            final String _tmp_63;
            _tmp_63 = _cursor.getString(_cursorIndexOfIntegrationContextList);
            // The raw string goes straight to the converter, which receives null when the column
            // is NULL.
            _result.setIntegrationContextList(__integrationContextListConverter.listFromString(_tmp_63));
            final String _tmpConversationServerId;
            _tmpConversationServerId = _cursor.getString(_cursorIndexOfConversationServerId);
            _result.setConversationServerId(_tmpConversationServerId);
            final String _tmpLastMessagePreview;
            _tmpLastMessagePreview = _cursor.getString(_cursorIndexOfLastMessagePreview);
            _result.setLastMessagePreview(_tmpLastMessagePreview);
            final Date _tmpLastMessageDate;
            final Long _tmp_64;
            // lastMessageDate uses the same NULL-to-null step as the embedded timestamps, so an
            // absent date is never passed on as 0.
            if (_cursor.isNull(_cursorIndexOfLastMessageDate)) {
              _tmp_64 = null;
            } else {
              _tmp_64 = _cursor.getLong(_cursorIndexOfLastMessageDate);
            }
            _tmpLastMessageDate = __dateTypeConverter.fromTimestamp(_tmp_64);
            _result.setLastMessageDate(_tmpLastMessageDate);
            final String _tmpPageHash;
            _tmpPageHash = _cursor.getString(_cursorIndexOfPageHash);
            _result.setPageHash(_tmpPageHash);
            final boolean _tmpIsAvailable;
            final int _tmp_65;
            _tmp_65 = _cursor.getInt(_cursorIndexOfIsAvailable);
            // isAvailable, shouldLoadMoreConversations and selectedToBulkDeletion all follow the
            // non-zero rule.
            _tmpIsAvailable = _tmp_65 != 0;
            _result.setAvailable(_tmpIsAvailable);
            final int _tmpLastMessageAttachmentCount;
            // Counts are read as plain ints with no NULL check.
            _tmpLastMessageAttachmentCount = _cursor.getInt(_cursorIndexOfLastMessageAttachmentCount);
            _result.setLastMessageAttachmentCount(_tmpLastMessageAttachmentCount);
            final int _tmpUnreadMessages;
            _tmpUnreadMessages = _cursor.getInt(_cursorIndexOfUnreadMessages);
            _result.setUnreadMessages(_tmpUnreadMessages);
            final boolean _tmpShouldLoadMoreConversations;
            final int _tmp_66;
            _tmp_66 = _cursor.getInt(_cursorIndexOfShouldLoadMoreConversations);
            _tmpShouldLoadMoreConversations = _tmp_66 != 0;
            _result.setShouldLoadMoreConversations(_tmpShouldLoadMoreConversations);
            final boolean _tmpSelectedToBulkDeletion;
            final int _tmp_67;
            _tmp_67 = _cursor.getInt(_cursorIndexOfSelectedToBulkDeletion);
            _tmpSelectedToBulkDeletion = _tmp_67 != 0;
            _result.setSelectedToBulkDeletion(_tmpSelectedToBulkDeletion);
            final List<String> _tmpItemIntegrationList;
            final String _tmp_68;
            _tmp_68 = _cursor.getString(_cursorIndexOfItemIntegrationList);
            _tmpItemIntegrationList = __listOfStringTypeConverter.listFromString(_tmp_68);
            _result.setItemIntegrationList(_tmpItemIntegrationList);
            final int _tmpInitializedStatus;
            _tmpInitializedStatus = _cursor.getInt(_cursorIndexOfInitializedStatus);
            _result.setInitializedStatus(_tmpInitializedStatus);
            // The embedded objects are attached last, and each may still be null as decided above.
            _result.setHeader(_tmpHeader1);
            _result.setRealTime(_tmpRealTime1);
          } else {
            _result = null;
          }
          // The empty case is turned into an error on purpose, because an RxJava Single cannot
          // emit null. The throw reaches the subscriber's onError, and its message carries the SQL
          // text.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Runs on success, on the empty-result throw and on any mapping exception, so the cursor
          // never outlives a single run.
          _cursor.close();
        }
      }

      // The pooled statement goes back to Room's pool only when this Callable is
      // garbage-collected, because later subscriptions still rely on its bound argument. Releasing
      // it earlier would let the pool hand it out and rebind it for another query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Finds the conversation for one item, identified by itemId plus itemType, whose partner has the
   * given userServerId. The partner is resolved through a subquery on the partners table, so no
   * partner columns appear in the result and the usual conversations mapping applies.
   */
  @Override
  public Single<ConversationModel> getConversationSingle(final String partnerUserServerId,
      final String itemType, final String itemId) {
    // The placeholders run itemId, itemType, userServerId, which is not the parameter order, so
    // the bindings below follow the SQL rather than the signature. Example:
    // getConversationSingle("u7", "car", "42") binds 42 to slot 1, car to slot 2 and u7 to slot 3.
    final String _sql = "select * from conversations where itemId == ? and itemType == ? and partnerId in (select id from partners where userServerId == ? ) limit 1";
    // 3 is the number of ? placeholders, and acquire sizes the argument slots from it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Each null argument is bound as NULL. Since == never matches NULL, and the subquery returns
    // no ids for a NULL userServerId, any null among the three makes the Single fail with
    // EmptyResultSetException.
    if (itemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemId);
    }
    _argIndex = 2;
    if (itemType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemType);
    }
    _argIndex = 3;
    if (partnerUserServerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, partnerUserServerId);
    }
    // Deferred the same way as the single-id lookup: every subscription queries again with the
    // three values bound here.
    return Single.fromCallable(new Callable<ConversationModel>() {
      @Override
      public ConversationModel call() throws Exception {
        // The cursor reflects the partners table as it is at this moment too, because the subquery
        // runs on every execution.
        final Cursor _cursor = __db.query(_statement);
        try {
          // The same column list as the single-id lookup; the subquery adds no columns, so these
          // names must keep matching the conversations table.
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
          // Maps only the first row. With limit 1 and no ORDER BY, the query does not fix which
          // conversation is returned when several match.
          if(_cursor.moveToFirst()) {
            HeaderEmbeddedModel _tmpHeader1 = null;
            // Example: a row whose header_ columns are all NULL but whose realTime_status is set
            // gets a null header and a non-null realTime.
            if (!(_cursor.isNull(_cursorIndexOfHeaderTitle) && _cursor.isNull(_cursorIndexOfHeaderContent) && _cursor.isNull(_cursorIndexOfHeaderShowMoreText) && _cursor.isNull(_cursorIndexOfHeaderUpdatedAt))) {
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfHeaderTitle);
              final String _tmpContent;
              _tmpContent = _cursor.getString(_cursorIndexOfHeaderContent);
              final String _tmpShowMoreText;
              _tmpShowMoreText = _cursor.getString(_cursorIndexOfHeaderShowMoreText);
              final Long _tmpUpdatedAt;
              if (_cursor.isNull(_cursorIndexOfHeaderUpdatedAt)) {
                _tmpUpdatedAt = null;
              } else {
                _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfHeaderUpdatedAt);
              }
              final Date _tmpUpdatedAt_1;
              _tmpUpdatedAt_1 = __dateTypeConverter.fromTimestamp(_tmpUpdatedAt);
              _tmpHeader1 = new HeaderEmbeddedModel(_tmpTitle,_tmpContent,_tmpShowMoreText,_tmpUpdatedAt_1);
            }
            RealTimeEmbeddedModel _tmpRealTime1 = null;
            // Any one non-NULL realTime_ column is enough to build the object, even if the other
            // three are NULL.
            if (!(_cursor.isNull(_cursorIndexOfRealTimeStatus) && _cursor.isNull(_cursorIndexOfRealTimeJid) && _cursor.isNull(_cursorIndexOfRealTimeIsTyping) && _cursor.isNull(_cursorIndexOfRealTimeUpdateAt))) {
              final String _tmpStatus;
              _tmpStatus = _cursor.getString(_cursorIndexOfRealTimeStatus);
              final String _tmpJid;
              _tmpJid = _cursor.getString(_cursorIndexOfRealTimeJid);
              final boolean _tmpIsTyping;
              final int _tmp_71;
              _tmp_71 = _cursor.getInt(_cursorIndexOfRealTimeIsTyping);
              // The typing flag follows the non-zero rule, so 2 also reads as true.
              _tmpIsTyping = _tmp_71 != 0;
              final Long _tmpUpdateAt;
              if (_cursor.isNull(_cursorIndexOfRealTimeUpdateAt)) {
                _tmpUpdateAt = null;
              } else {
                _tmpUpdateAt = _cursor.getLong(_cursorIndexOfRealTimeUpdateAt);
              }
              final Date _tmpUpdateAt_1;
              _tmpUpdateAt_1 = __dateTypeConverter.fromTimestamp(_tmpUpdateAt);
              _tmpRealTime1 = new RealTimeEmbeddedModel(_tmpStatus,_tmpJid,_tmpIsTyping,_tmpUpdateAt_1);
            }
            // The model's fields are set from the same columns, with the same conversions, as in
            // the single-id lookup.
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
            final String _tmp_72;
            _tmp_72 = _cursor.getString(_cursorIndexOfIntegrationContextList);
            // A NULL integrationContextList reaches the converter as null, and the model stores
            // whatever it returns.
            _result.setIntegrationContextList(__integrationContextListConverter.listFromString(_tmp_72));
            final String _tmpConversationServerId;
            _tmpConversationServerId = _cursor.getString(_cursorIndexOfConversationServerId);
            _result.setConversationServerId(_tmpConversationServerId);
            final String _tmpLastMessagePreview;
            _tmpLastMessagePreview = _cursor.getString(_cursorIndexOfLastMessagePreview);
            _result.setLastMessagePreview(_tmpLastMessagePreview);
            final Date _tmpLastMessageDate;
            final Long _tmp_73;
            // A NULL lastMessageDate stays null on its way to the converter here as well.
            if (_cursor.isNull(_cursorIndexOfLastMessageDate)) {
              _tmp_73 = null;
            } else {
              _tmp_73 = _cursor.getLong(_cursorIndexOfLastMessageDate);
            }
            _tmpLastMessageDate = __dateTypeConverter.fromTimestamp(_tmp_73);
            _result.setLastMessageDate(_tmpLastMessageDate);
            final String _tmpPageHash;
            _tmpPageHash = _cursor.getString(_cursorIndexOfPageHash);
            _result.setPageHash(_tmpPageHash);
            final boolean _tmpIsAvailable;
            final int _tmp_74;
            _tmp_74 = _cursor.getInt(_cursorIndexOfIsAvailable);
            _tmpIsAvailable = _tmp_74 != 0;
            _result.setAvailable(_tmpIsAvailable);
            final int _tmpLastMessageAttachmentCount;
            _tmpLastMessageAttachmentCount = _cursor.getInt(_cursorIndexOfLastMessageAttachmentCount);
            _result.setLastMessageAttachmentCount(_tmpLastMessageAttachmentCount);
            final int _tmpUnreadMessages;
            _tmpUnreadMessages = _cursor.getInt(_cursorIndexOfUnreadMessages);
            _result.setUnreadMessages(_tmpUnreadMessages);
            final boolean _tmpShouldLoadMoreConversations;
            final int _tmp_75;
            _tmp_75 = _cursor.getInt(_cursorIndexOfShouldLoadMoreConversations);
            _tmpShouldLoadMoreConversations = _tmp_75 != 0;
            _result.setShouldLoadMoreConversations(_tmpShouldLoadMoreConversations);
            final boolean _tmpSelectedToBulkDeletion;
            final int _tmp_76;
            _tmp_76 = _cursor.getInt(_cursorIndexOfSelectedToBulkDeletion);
            _tmpSelectedToBulkDeletion = _tmp_76 != 0;
            _result.setSelectedToBulkDeletion(_tmpSelectedToBulkDeletion);
            final List<String> _tmpItemIntegrationList;
            final String _tmp_77;
            _tmp_77 = _cursor.getString(_cursorIndexOfItemIntegrationList);
            // The itemIntegration text is decoded by the shared list converter before being stored
            // as itemIntegrationList.
            _tmpItemIntegrationList = __listOfStringTypeConverter.listFromString(_tmp_77);
            _result.setItemIntegrationList(_tmpItemIntegrationList);
            final int _tmpInitializedStatus;
            _tmpInitializedStatus = _cursor.getInt(_cursorIndexOfInitializedStatus);
            _result.setInitializedStatus(_tmpInitializedStatus);
            _result.setHeader(_tmpHeader1);
            _result.setRealTime(_tmpRealTime1);
          } else {
            _result = null;
          }
          // _result is null only through the else branch above. The message carries this
          // statement's SQL, which tells the two lookups apart in logs.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Closes the cursor on every path, including the EmptyResultSetException thrown just
          // above.
          _cursor.close();
        }
      }

      // Same deferred release as the first lookup: the statement stays bound for as long as this
      // Single's Callable can still be reached.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

}
