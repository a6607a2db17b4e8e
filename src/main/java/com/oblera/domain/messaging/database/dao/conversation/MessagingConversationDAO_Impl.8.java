/*
 * Reads one row of the conversations table, chosen by its conversationId column, and rebuilds it
 * as a ConversationModel. It can do this once on the calling thread or as an RxJava Flowable that
 * reads the row again whenever Room reports a change to that table. Both paths bind the same
 * one-parameter query and look up every column index by name. They then build the two nested
 * objects (header and real-time data) and fill the top-level model from the first cursor row. The
 * three converter fields are shared by both paths and turn stored strings and Long values back
 * into lists and Dates.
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
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Supplies the two abstract queries of MessagingConversationDAO. The bodies are near copies, so a
 * mapping change made in one method must be made in the other.
 */
public class MessagingConversationDAO_Impl extends MessagingConversationDAO {
  /**
   * Every cursor in this class is opened through this database. The Flowable path also uses it to
   * watch the conversations table for changes.
   */
  private final RoomDatabase __db;

  /**
   * One converter instance per DAO, used by both methods to parse the integrationContextList
   * column into the model's list.
   */
  private final IntegrationContextListConverter __integrationContextListConverter = new IntegrationContextListConverter();

  /**
   * Shared by the three date columns (header_updatedAt, realTime_updateAt and lastMessageDate). It
   * receives a null Long whenever the stored column is NULL.
   */
  private final DateTypeConverter __dateTypeConverter = new DateTypeConverter();

  /**
   * Parses the itemIntegration column into a List of String for setItemIntegrationList.
   */
  private final ListOfStringTypeConverter __listOfStringTypeConverter = new ListOfStringTypeConverter();

  /**
   * The database is only stored here. No query runs until one of the methods below is called.
   */
  public MessagingConversationDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * Runs the lookup synchronously and returns the mapped model, or null when no row matches. The
   * cursor and statement are both freed before returning.
   */
  @Override
  public ConversationModel getConversationAtomic(String conversationId) {
    // The "limit 1" means at most one row is read even if several rows share a conversationId.
    // Which of several duplicates comes back is not fixed by any ORDER BY.
    final String _sql = "select * from conversations where conversationId == ? limit 1";
    // Takes a pooled statement sized for one argument. It must be released after use, which the
    // finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL. Under SQL rules "conversationId == NULL" is never true, so a null
    // id always ends in the null result below.
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    // Blocks the calling thread until the query returns a cursor.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indexes are resolved by column name, so column order in the table does not matter.
      // getColumnIndexOrThrow throws if a name is missing, for example after a schema change that
      // drops a column.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPartnerId = _cursor.getColumnIndexOrThrow("partnerId");
      final int _cursorIndexOfItemId = _cursor.getColumnIndexOrThrow("itemId");
      final int _cursorIndexOfItemType = _cursor.getColumnIndexOrThrow("itemType");
      final int _cursorIndexOfItemPrice = _cursor.getColumnIndexOrThrow("itemPrice");
      final int _cursorIndexOfItemImage = _cursor.getColumnIndexOrThrow("itemImage");
      final int _cursorIndexOfItemName = _cursor.getColumnIndexOrThrow("itemName");
      final int _cursorIndexOfIntegrationContextList = _cursor.getColumnIndexOrThrow("integrationContextList");
      // The stored column is named conversationId but feeds the model's conversationServerId
      // property (see the setter further down).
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
      // The header_ and realTime_ prefixed columns hold the fields of the two embedded objects,
      // which are rebuilt separately before the main model.
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("header_title");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("header_content");
      final int _cursorIndexOfShowMoreText = _cursor.getColumnIndexOrThrow("header_showMoreText");
      final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("header_updatedAt");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("realTime_status");
      final int _cursorIndexOfJid = _cursor.getColumnIndexOrThrow("realTime_jid");
      final int _cursorIndexOfIsTyping = _cursor.getColumnIndexOrThrow("realTime_isTyping");
      final int _cursorIndexOfUpdateAt = _cursor.getColumnIndexOrThrow("realTime_updateAt");
      final ConversationModel _result;
      // moveToFirst returns false on an empty result, which leads to the null return. Only the
      // first row is ever read.
      if(_cursor.moveToFirst()) {
        final HeaderEmbeddedModel _tmpHeader;
        // The header is left null only when all four header columns are NULL. If any one holds a
        // value, a HeaderEmbeddedModel is built and the other fields may still be null. For
        // example, a title alone with the rest NULL gives a header whose content, showMoreText and
        // updatedAt are null.
        if (_cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfShowMoreText) && _cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpHeader = null;
        }
        else {
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          final String _tmpContent;
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
          final String _tmpShowMoreText;
          _tmpShowMoreText = _cursor.getString(_cursorIndexOfShowMoreText);
          final Date _tmpUpdatedAt;
          final Long _tmp;
          // The isNull check keeps a NULL timestamp as a null Long instead of reading it with
          // getLong, so the converter can tell "no date" apart from a numeric value.
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __dateTypeConverter.fromTimestamp(_tmp);
          _tmpHeader = new HeaderEmbeddedModel(_tmpTitle,_tmpContent,_tmpShowMoreText,_tmpUpdatedAt);
        }
        final RealTimeEmbeddedModel _tmpRealTime;
        // Same all-NULL rule as the header. The realTime object is null only when status, jid,
        // isTyping and updateAt are all NULL.
        if (_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfJid) && _cursor.isNull(_cursorIndexOfIsTyping) && _cursor.isNull(_cursorIndexOfUpdateAt)) {
          _tmpRealTime = null;
        }
        else {
          final String _tmpStatus;
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          final String _tmpJid;
          _tmpJid = _cursor.getString(_cursorIndexOfJid);
          final boolean _tmpIsTyping;
          final int _tmp_1;
          // The flag is stored as an integer and read without a null check. Any nonzero value
          // counts as true, for example 1 gives true and 0 gives false.
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsTyping);
          _tmpIsTyping = _tmp_1 != 0;
          final Date _tmpUpdateAt;
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfUpdateAt);
          }
          _tmpUpdateAt = __dateTypeConverter.fromTimestamp(_tmp_2);
          _tmpRealTime = new RealTimeEmbeddedModel(_tmpStatus,_tmpJid,_tmpIsTyping,_tmpUpdateAt);
        }
        // The model is built with its no-argument constructor and then filled through setters, one
        // column at a time.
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
        // The raw string, possibly null, is handed straight to the converter. Its parsing rules
        // decide what the model's list holds.
        _result.setIntegrationContextList(__integrationContextListConverter.listFromString(_tmp_3));
        final String _tmpConversationServerId;
        _tmpConversationServerId = _cursor.getString(_cursorIndexOfConversationServerId);
        _result.setConversationServerId(_tmpConversationServerId);
        final String _tmpLastMessagePreview;
        _tmpLastMessagePreview = _cursor.getString(_cursorIndexOfLastMessagePreview);
        _result.setLastMessagePreview(_tmpLastMessagePreview);
        final Date _tmpLastMessageDate;
        final Long _tmp_4;
        // lastMessageDate follows the same null-preserving read as the embedded timestamps before
        // going through the date converter.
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
        final boolean _tmpAvailable;
        final int _tmp_5;
        // isAvailable is an integer column that is turned into a boolean by testing for nonzero.
        _tmp_5 = _cursor.getInt(_cursorIndexOfAvailable);
        _tmpAvailable = _tmp_5 != 0;
        _result.setAvailable(_tmpAvailable);
        final int _tmpLastMessageAttachmentCount;
        // Counts are copied as plain ints with no range check. A NULL in these columns is not
        // checked for before the read.
        _tmpLastMessageAttachmentCount = _cursor.getInt(_cursorIndexOfLastMessageAttachmentCount);
        _result.setLastMessageAttachmentCount(_tmpLastMessageAttachmentCount);
        final int _tmpUnreadMessages;
        _tmpUnreadMessages = _cursor.getInt(_cursorIndexOfUnreadMessages);
        _result.setUnreadMessages(_tmpUnreadMessages);
        final boolean _tmpShouldLoadMoreConversations;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfShouldLoadMoreConversations);
        // Both shouldLoadMoreConversations and selectedToBulkDeletion use the same nonzero-is-true
        // rule as isAvailable.
        _tmpShouldLoadMoreConversations = _tmp_6 != 0;
        _result.setShouldLoadMoreConversations(_tmpShouldLoadMoreConversations);
        final boolean _tmpSelectedToBulkDeletion;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfSelectedToBulkDeletion);
        _tmpSelectedToBulkDeletion = _tmp_7 != 0;
        _result.setSelectedToBulkDeletion(_tmpSelectedToBulkDeletion);
        final List<String> _tmpItemIntegrationList;
        final String _tmp_8;
        _tmp_8 = _cursor.getString(_cursorIndexOfItemIntegrationList);
        // The itemIntegration column feeds the model's itemIntegrationList property through the
        // list-of-string converter.
        _tmpItemIntegrationList = __listOfStringTypeConverter.listFromString(_tmp_8);
        _result.setItemIntegrationList(_tmpItemIntegrationList);
        final int _tmpInitializedStatus;
        _tmpInitializedStatus = _cursor.getInt(_cursorIndexOfInitializedStatus);
        _result.setInitializedStatus(_tmpInitializedStatus);
        // The embedded objects are attached last and may be null under the all-NULL rules above.
        _result.setHeader(_tmpHeader);
        _result.setRealTime(_tmpRealTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a stream that emits the mapped conversation now and again after each change to the
   * conversations table.
   */
  @Override
  public Flowable<ConversationModel> getConversationFlowable(String conversationId) {
    final String _sql = "select * from conversations where conversationId == ? limit 1";
    // The argument is bound once, when this method is called, not when the stream is subscribed.
    // Every later re-query reuses this same bound statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in the synchronous method, a null id binds NULL, and the query can then never match a
    // row.
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    // RxRoom watches the named table, here only "conversations", and re-runs call() after each
    // invalidation. Writes to other tables do not trigger a new read.
    return RxRoom.createFlowable(__db, new String[]{"conversations"}, new Callable<ConversationModel>() {
      @Override
      public ConversationModel call() throws Exception {
        // Each run opens a fresh cursor from the shared statement, so each emission reflects the
        // table as it is at that moment.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column indexes are looked up again on every run. A missing column makes that run
          // throw, which surfaces as an error on the stream.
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
          // The mapping from here down matches getConversationAtomic line for line, including the
          // null result when no row matches.
          if(_cursor.moveToFirst()) {
            final HeaderEmbeddedModel _tmpHeader;
            // The header is null only when all four header_ columns are NULL, the same rule as in
            // the synchronous method.
            if (_cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfShowMoreText) && _cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpHeader = null;
            }
            else {
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              final String _tmpContent;
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
              final String _tmpShowMoreText;
              _tmpShowMoreText = _cursor.getString(_cursorIndexOfShowMoreText);
              final Date _tmpUpdatedAt;
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfUpdatedAt);
              }
              _tmpUpdatedAt = __dateTypeConverter.fromTimestamp(_tmp);
              _tmpHeader = new HeaderEmbeddedModel(_tmpTitle,_tmpContent,_tmpShowMoreText,_tmpUpdatedAt);
            }
            final RealTimeEmbeddedModel _tmpRealTime;
            // The realTime object is likewise null only when all four realTime_ columns are NULL.
            if (_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfJid) && _cursor.isNull(_cursorIndexOfIsTyping) && _cursor.isNull(_cursorIndexOfUpdateAt)) {
              _tmpRealTime = null;
            }
            else {
              final String _tmpStatus;
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              final String _tmpJid;
              _tmpJid = _cursor.getString(_cursorIndexOfJid);
              final boolean _tmpIsTyping;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsTyping);
              // The nonzero-is-true rule applies here too. For example, a stored 2 still counts as
              // typing.
              _tmpIsTyping = _tmp_1 != 0;
              final Date _tmpUpdateAt;
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfUpdateAt);
              }
              _tmpUpdateAt = __dateTypeConverter.fromTimestamp(_tmp_2);
              _tmpRealTime = new RealTimeEmbeddedModel(_tmpStatus,_tmpJid,_tmpIsTyping,_tmpUpdateAt);
            }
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
            // The integrationContextList string goes through the same shared converter instance
            // used by the synchronous path.
            _result.setIntegrationContextList(__integrationContextListConverter.listFromString(_tmp_3));
            final String _tmpConversationServerId;
            // The conversationId column is stored into conversationServerId here as well.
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
            final boolean _tmpAvailable;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfAvailable);
            _tmpAvailable = _tmp_5 != 0;
            _result.setAvailable(_tmpAvailable);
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
            final List<String> _tmpItemIntegrationList;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfItemIntegrationList);
            // The itemIntegration string is parsed into the list by the shared list-of-string
            // converter.
            _tmpItemIntegrationList = __listOfStringTypeConverter.listFromString(_tmp_8);
            _result.setItemIntegrationList(_tmpItemIntegrationList);
            final int _tmpInitializedStatus;
            _tmpInitializedStatus = _cursor.getInt(_cursorIndexOfInitializedStatus);
            _result.setInitializedStatus(_tmpInitializedStatus);
            // The embedded objects are attached only after every plain column has been copied.
            _result.setHeader(_tmpHeader);
            _result.setRealTime(_tmpRealTime);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The statement stays open because later
          // re-runs on table changes still need it.
          _cursor.close();
        }
      }

      // The pooled statement goes back to the pool only when this Callable object is finalized by
      // the garbage collector. Disposing the subscription does not release it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

}
