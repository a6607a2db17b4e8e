/*
 * Reads one conversation row and turns it into a ConversationModel, exposed as an RxJava Flowable
 * that runs the query again each time a watched table changes. Each query method binds its
 * arguments into a pooled RoomSQLiteQuery. It then gives RxRoom a Callable, which opens a cursor,
 * looks up column indexes by name and builds the model. The two embedded objects, header and
 * real-time, are built before the scalar fields, and the three converters turn stored timestamps
 * and serialized lists into objects. The statement is reused on every re-run and goes back to the
 * pool only when the Callable is finalized. Both methods share the database and the converter
 * instances.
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
import java.util.concurrent.Callable;

/**
 * Room-generated DAO implementation for conversations.
 * The reactive queries here load a single conversation, either by its id
 * or by its item, item type and partner user id, and map the result to a ConversationModel.
 */
public class MessagingConversationDAO_Impl extends MessagingConversationDAO {

  /**
   * Decodes the string stored in the integrationContextList column into the list passed to
   * setIntegrationContextList; one instance serves both queries and every re-run of them.
   */
  private final IntegrationContextListConverter __integrationContextListConverter = new IntegrationContextListConverter();

  /**
   * Turns the nullable Long read from the three date columns into a java.util.Date; callers pass
   * null when the column is NULL instead of reading a number.
   */
  private final DateTypeConverter __dateTypeConverter = new DateTypeConverter();

  /**
   * Decodes the string stored in the itemIntegration column into the list passed to
   * setItemIntegrationList.
   */
  private final ListOfStringTypeConverter __listOfStringTypeConverter = new ListOfStringTypeConverter();

  /**
   * Used twice per query: to build the Flowable that observes table invalidations, and inside each
   * Callable run to execute the bound statement.
   */
  private final RoomDatabase __db;

  public MessagingConversationDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Flowable<ConversationModel> getConversationFlowable(long conversationId) {
    final String _sql = "select * from conversations where id == ? limit 1";
    // The argument count passed to acquire must match the number of placeholders in the SQL; here
    // it is one.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conversationId);
    // RxRoom calls this Callable once on subscription and again whenever the conversations table
    // is invalidated. A null return produces no emission rather than an error, so subscribers to a
    // missing id see nothing until the row appears.
    return RxRoom.createFlowable(__db, new String[]{"conversations"}, new Callable<ConversationModel>() {
      @Override
      public ConversationModel call() throws Exception {
        // The same bound statement is executed on every re-run, which is why it must stay alive
        // until finalize.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are resolved by name on each run. getColumnIndexOrThrow throws
          // IllegalArgumentException if a column is absent, so a schema mismatch fails the
          // emission instead of reading the wrong data.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfPartnerId = _cursor.getColumnIndexOrThrow("partnerId");
          final int _cursorIndexOfItemId = _cursor.getColumnIndexOrThrow("itemId");
          final int _cursorIndexOfItemType = _cursor.getColumnIndexOrThrow("itemType");
          final int _cursorIndexOfItemPrice = _cursor.getColumnIndexOrThrow("itemPrice");
          final int _cursorIndexOfItemImage = _cursor.getColumnIndexOrThrow("itemImage");
          final int _cursorIndexOfItemName = _cursor.getColumnIndexOrThrow("itemName");
          final int _cursorIndexOfIntegrationContextList = _cursor.getColumnIndexOrThrow("integrationContextList");
          // This column holds the server-side conversation id and ends up in
          // setConversationServerId; it is not the local primary key read from id.
          final int _cursorIndexOfConversationId = _cursor.getColumnIndexOrThrow("conversationId");
          final int _cursorIndexOfLastMessagePreview = _cursor.getColumnIndexOrThrow("lastMessagePreview");
          final int _cursorIndexOfLastMessageDate = _cursor.getColumnIndexOrThrow("lastMessageDate");
          final int _cursorIndexOfPageHash = _cursor.getColumnIndexOrThrow("pageHash");
          final int _cursorIndexOfIsAvailable = _cursor.getColumnIndexOrThrow("isAvailable");
          final int _cursorIndexOfLastMessageAttachmentCount = _cursor.getColumnIndexOrThrow("lastMessageAttachmentCount");
          final int _cursorIndexOfUnreadMessages = _cursor.getColumnIndexOrThrow("unreadMessages");
          final int _cursorIndexOfShouldLoadMoreConversations = _cursor.getColumnIndexOrThrow("shouldLoadMoreConversations");
          final int _cursorIndexOfSelectedToBulkDeletion = _cursor.getColumnIndexOrThrow("selectedToBulkDeletion");
          final int _cursorIndexOfItemIntegration = _cursor.getColumnIndexOrThrow("itemIntegration");
          final int _cursorIndexOfInitializedStatus = _cursor.getColumnIndexOrThrow("initializedStatus");
          // Columns with the header_ and realTime_ prefixes belong to the two embedded objects
          // built below, not to ConversationModel's own fields.
          final int _cursorIndexOfHeaderTitle = _cursor.getColumnIndexOrThrow("header_title");
          final int _cursorIndexOfHeaderContent = _cursor.getColumnIndexOrThrow("header_content");
          final int _cursorIndexOfHeaderShowMoreText = _cursor.getColumnIndexOrThrow("header_showMoreText");
          final int _cursorIndexOfHeaderUpdatedAt = _cursor.getColumnIndexOrThrow("header_updatedAt");
          final int _cursorIndexOfRealTimeStatus = _cursor.getColumnIndexOrThrow("realTime_status");
          final int _cursorIndexOfRealTimeJid = _cursor.getColumnIndexOrThrow("realTime_jid");
          final int _cursorIndexOfRealTimeIsTyping = _cursor.getColumnIndexOrThrow("realTime_isTyping");
          final int _cursorIndexOfRealTimeUpdateAt = _cursor.getColumnIndexOrThrow("realTime_updateAt");
          final ConversationModel _result;
          // moveToFirst returns false on an empty result, which leads to the null result below.
          if(_cursor.moveToFirst()) {
            final HeaderEmbeddedModel _tmpHeaderModel;
            // The header object is created unless all four header columns are NULL. For example, a
            // row with only header_title set yields a header whose content, showMoreText and
            // updatedAt are null. A row with all four NULL gets a null header, so an empty header
            // cannot be told apart from no header.
            if (! (_cursor.isNull(_cursorIndexOfHeaderTitle) && _cursor.isNull(_cursorIndexOfHeaderContent) && _cursor.isNull(_cursorIndexOfHeaderShowMoreText) && _cursor.isNull(_cursorIndexOfHeaderUpdatedAt))) {
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfHeaderTitle);
              final String _tmpContent;
              _tmpContent = _cursor.getString(_cursorIndexOfHeaderContent);
              final String _tmpShowMoreText;
              _tmpShowMoreText = _cursor.getString(_cursorIndexOfHeaderShowMoreText);
              final Long _tmp;
              // Checking isNull first keeps a NULL timestamp as null. The Cursor contract leaves
              // getLong's result for NULL up to the implementation, so reading it directly could
              // turn a missing date into a number.
              if (_cursor.isNull(_cursorIndexOfHeaderUpdatedAt)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfHeaderUpdatedAt);
              }
              final java.util.Date _tmpUpdatedAt;
              _tmpUpdatedAt = __dateTypeConverter.fromTimestamp(_tmp);
              _tmpHeaderModel = new HeaderEmbeddedModel(_tmpTitle,_tmpContent,_tmpShowMoreText,_tmpUpdatedAt);
            }  else  {
              _tmpHeaderModel = null;
            }
            final RealTimeEmbeddedModel _tmpRealTimeModel;
            // The same all-NULL rule applies: the real-time object exists as soon as any one of
            // status, jid, isTyping or updateAt is non-NULL.
            if (! (_cursor.isNull(_cursorIndexOfRealTimeStatus) && _cursor.isNull(_cursorIndexOfRealTimeJid) && _cursor.isNull(_cursorIndexOfRealTimeIsTyping) && _cursor.isNull(_cursorIndexOfRealTimeUpdateAt))) {
              final String _tmpStatus;
              _tmpStatus = _cursor.getString(_cursorIndexOfRealTimeStatus);
              final String _tmpJid;
              _tmpJid = _cursor.getString(_cursorIndexOfRealTimeJid);
              final boolean _tmpIsTyping;
              final int _tmp_1;
              // isTyping is stored as an integer, and any non-zero value counts as true, so 1 and
              // 2 both give true. Unlike updateAt it has no NULL check, so a NULL here is read
              // through getInt.
              _tmp_1 = _cursor.getInt(_cursorIndexOfRealTimeIsTyping);
              _tmpIsTyping = _tmp_1 != 0;
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfRealTimeUpdateAt)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfRealTimeUpdateAt);
              }
              final java.util.Date _tmpUpdatedAt_1;
              _tmpUpdatedAt_1 = __dateTypeConverter.fromTimestamp(_tmp_2);
              _tmpRealTimeModel = new RealTimeEmbeddedModel(_tmpStatus,_tmpJid,_tmpIsTyping,_tmpUpdatedAt_1);
            }  else  {
              _tmpRealTimeModel = null;
            }
            // The model is filled through setters after both embedded values are resolved, and
            // they are attached last.
            _result = new ConversationModel();
            // id and partnerId are read with getLong without a NULL check, unlike the nullable
            // date columns.
            _result.setId(_cursor.getLong(_cursorIndexOfId));
            _result.setPartnerId(_cursor.getLong(_cursorIndexOfPartnerId));
            _result.setItemId(_cursor.getString(_cursorIndexOfItemId));
            _result.setItemType(_cursor.getString(_cursorIndexOfItemType));
            _result.setItemPrice(_cursor.getString(_cursorIndexOfItemPrice));
            _result.setItemImage(_cursor.getString(_cursorIndexOfItemImage));
            _result.setItemName(_cursor.getString(_cursorIndexOfItemName));
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfIntegrationContextList);
            // The raw string is handed to the converter as read, including a NULL column as a null
            // string.
            _result.setIntegrationContextList(__integrationContextListConverter.listFromString(_tmp_3));
            _result.setConversationServerId(_cursor.getString(_cursorIndexOfConversationId));
            _result.setLastMessagePreview(_cursor.getString(_cursorIndexOfLastMessagePreview));
            final Long _tmp_4;
            // lastMessageDate gets the same NULL guard as the embedded timestamps, so a
            // conversation with no message date keeps a null date.
            if (_cursor.isNull(_cursorIndexOfLastMessageDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfLastMessageDate);
            }
            _result.setLastMessageDate(__dateTypeConverter.fromTimestamp(_tmp_4));
            _result.setPageHash(_cursor.getString(_cursorIndexOfPageHash));
            final boolean _tmp_5;
            final int _tmp_6;
            // Stored flags are integers; 0 becomes false and any other value becomes true. The
            // same rule is used for the two flags below.
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsAvailable);
            _tmp_5 = _tmp_6 != 0;
            _result.setAvailable(_tmp_5);
            _result.setLastMessageAttachmentCount(_cursor.getInt(_cursorIndexOfLastMessageAttachmentCount));
            _result.setUnreadMessages(_cursor.getInt(_cursorIndexOfUnreadMessages));
            final boolean _tmp_7;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfShouldLoadMoreConversations);
            _tmp_7 = _tmp_8 != 0;
            _result.setShouldLoadMoreConversations(_tmp_7);
            final boolean _tmp_9;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfSelectedToBulkDeletion);
            _tmp_9 = _tmp_10 != 0;
            _result.setSelectedToBulkDeletion(_tmp_9);
            final String _tmp_11;
            _tmp_11 = _cursor.getString(_cursorIndexOfItemIntegration);
            // The itemIntegration column is exposed on the model under the setter name
            // setItemIntegrationList.
            _result.setItemIntegrationList(__listOfStringTypeConverter.listFromString(_tmp_11));
            _result.setInitializedStatus(_cursor.getInt(_cursorIndexOfInitializedStatus));
            // Either embedded value may be null here, per the all-NULL checks above.
            _result.setHeader(_tmpHeaderModel);
            _result.setRealTime(_tmpRealTimeModel);
          } else {
            _result = null;
          }
          // null only when no row matched; RxRoom then skips the emission.
          return _result;
        } finally {
          // Closing in finally releases the cursor even when a column lookup or a converter
          // throws.
          _cursor.close();
        }
      }

      // Releasing the statement only when the Callable is garbage collected keeps it valid for
      // every re-run triggered by the Flowable; releasing it earlier would hand a pooled, possibly
      // rebound statement to later runs.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<ConversationModel> getConversationFlowable(String userServerId, String itemType, String itemId) {
    // The subquery turns the user server id into partner ids, so several partners with the same
    // userServerId all match. With limit 1, if more than one conversation matches, only the first
    // row SQLite returns is mapped.
    final String _sql = "select * from conversations where itemId == ? and itemType == ? and partnerId in (select id from partners where userServerId == ? ) limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null argument binds SQL NULL, and a comparison with == against NULL is never true. A null
    // itemId, itemType or userServerId therefore matches no row, and the Flowable emits nothing.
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
    if (userServerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userServerId);
    }
    // Both tables are watched because the result depends on partners through the subquery.
    // Inserting the partner row for userServerId re-runs the query even if conversations did not
    // change.
    return RxRoom.createFlowable(__db, new String[]{"conversations","partners"}, new Callable<ConversationModel>() {
      @Override
      public ConversationModel call() throws Exception {
        // From here the mapping repeats the id overload's step for step, so a column or field
        // change must be made in both places.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Indexes are looked up by name, so the extra partners table in the SQL does not affect
          // them; select * still returns only conversations columns because partners appears only
          // in the subquery.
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
          final int _cursorIndexOfItemIntegration = _cursor.getColumnIndexOrThrow("itemIntegration");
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
          // No match, including the null-argument case above, skips straight to the null result.
          if(_cursor.moveToFirst()) {
            final HeaderEmbeddedModel _tmpHeaderModel;
            // The header is null only when all four header columns are NULL; any single non-NULL
            // column creates it.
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
              final java.util.Date _tmpUpdatedAt;
              _tmpUpdatedAt = __dateTypeConverter.fromTimestamp(_tmp);
              _tmpHeaderModel = new HeaderEmbeddedModel(_tmpTitle,_tmpContent,_tmpShowMoreText,_tmpUpdatedAt);
            }  else  {
              _tmpHeaderModel = null;
            }
            final RealTimeEmbeddedModel _tmpRealTimeModel;
            // The real-time object follows the same rule; a NULL isTyping next to a non-NULL
            // status is still read through getInt.
            if (! (_cursor.isNull(_cursorIndexOfRealTimeStatus) && _cursor.isNull(_cursorIndexOfRealTimeJid) && _cursor.isNull(_cursorIndexOfRealTimeIsTyping) && _cursor.isNull(_cursorIndexOfRealTimeUpdateAt))) {
              final String _tmpStatus;
              _tmpStatus = _cursor.getString(_cursorIndexOfRealTimeStatus);
              final String _tmpJid;
              _tmpJid = _cursor.getString(_cursorIndexOfRealTimeJid);
              final boolean _tmpIsTyping;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfRealTimeIsTyping);
              _tmpIsTyping = _tmp_1 != 0;
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfRealTimeUpdateAt)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfRealTimeUpdateAt);
              }
              final java.util.Date _tmpUpdatedAt_1;
              _tmpUpdatedAt_1 = __dateTypeConverter.fromTimestamp(_tmp_2);
              _tmpRealTimeModel = new RealTimeEmbeddedModel(_tmpStatus,_tmpJid,_tmpIsTyping,_tmpUpdatedAt_1);
            }  else  {
              _tmpRealTimeModel = null;
            }
            _result = new ConversationModel();
            _result.setId(_cursor.getLong(_cursorIndexOfId));
            _result.setPartnerId(_cursor.getLong(_cursorIndexOfPartnerId));
            _result.setItemId(_cursor.getString(_cursorIndexOfItemId));
            _result.setItemType(_cursor.getString(_cursorIndexOfItemType));
            _result.setItemPrice(_cursor.getString(_cursorIndexOfItemPrice));
            _result.setItemImage(_cursor.getString(_cursorIndexOfItemImage));
            _result.setItemName(_cursor.getString(_cursorIndexOfItemName));
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfIntegrationContextList);
            _result.setIntegrationContextList(__integrationContextListConverter.listFromString(_tmp_3));
            _result.setConversationServerId(_cursor.getString(_cursorIndexOfConversationId));
            _result.setLastMessagePreview(_cursor.getString(_cursorIndexOfLastMessagePreview));
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfLastMessageDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfLastMessageDate);
            }
            // A NULL lastMessageDate stays null through the converter instead of being read as a
            // number.
            _result.setLastMessageDate(__dateTypeConverter.fromTimestamp(_tmp_4));
            _result.setPageHash(_cursor.getString(_cursorIndexOfPageHash));
            final boolean _tmp_5;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsAvailable);
            _tmp_5 = _tmp_6 != 0;
            _result.setAvailable(_tmp_5);
            _result.setLastMessageAttachmentCount(_cursor.getInt(_cursorIndexOfLastMessageAttachmentCount));
            _result.setUnreadMessages(_cursor.getInt(_cursorIndexOfUnreadMessages));
            final boolean _tmp_7;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfShouldLoadMoreConversations);
            _tmp_7 = _tmp_8 != 0;
            _result.setShouldLoadMoreConversations(_tmp_7);
            final boolean _tmp_9;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfSelectedToBulkDeletion);
            _tmp_9 = _tmp_10 != 0;
            _result.setSelectedToBulkDeletion(_tmp_9);
            final String _tmp_11;
            // A NULL itemIntegration column is passed to the converter as a null string.
            _tmp_11 = _cursor.getString(_cursorIndexOfItemIntegration);
            _result.setItemIntegrationList(__listOfStringTypeConverter.listFromString(_tmp_11));
            _result.setInitializedStatus(_cursor.getInt(_cursorIndexOfInitializedStatus));
            _result.setHeader(_tmpHeaderModel);
            _result.setRealTime(_tmpRealTimeModel);
          } else {
            _result = null;
          }
          // null here produces no emission, as in the id overload.
          return _result;
        } finally {
          // Closed in finally for every outcome of the mapping, including exceptions from the
          // converters.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Same release rule as in the id overload: the three bound arguments must survive every
        // re-run until the Callable is collected.
        _statement.release();
      }
    });
  }
}
