/*
 * Reads rows from the conversations table and turns each one into a ConversationModel. The work is
 * wrapped in RxJava Singles, so a query runs when the Single is subscribed, not when the method is
 * called. Both queries map rows the same way: column indices are looked up by name once per
 * cursor, and nullable timestamps go through the shared DateTypeConverter. Text list columns are
 * decoded by the two list converters, and the header_ and realTime_ prefixed columns are folded
 * into embedded models. The list query returns every row whose initializedStatus is not 2. The
 * newest query returns one row, or fails with EmptyResultSetException when the table has no rows.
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

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds no per-query state beyond the converters, so its methods can be called in any order. Each
 * returned Single runs its query again on every subscription, using the statement prepared when
 * the method was called.
 */
public class MessagingConversationDAO_Impl extends MessagingConversationDAO {
    /**
     * Database that each Callable queries at subscription time; the constructor stores it without
     * a null check.
     */
    private final RoomDatabase __db;

    /**
     * Decodes the integrationContextList text column into the list set on each model; one instance
     * serves both queries.
     */
    private final IntegrationContextListConverter __integrationContextListConverter = new IntegrationContextListConverter();

    /**
     * Turns a nullable Long read from a timestamp column into a Date. The reads below pass it null
     * when the column is NULL, never a number taken from a NULL cell.
     */
    private final DateTypeConverter __dateTypeConverter = new DateTypeConverter();

    /**
     * Decodes the itemIntegration text column into the string list stored as itemIntegrationList.
     */
    private final ListOfStringTypeConverter __listOfStringTypeConverter = new ListOfStringTypeConverter();

    public MessagingConversationDAO_Impl(RoomDatabase __db) {
        this.__db = __db;
    }

    /**
     * Returns every conversation whose initializedStatus is not 2, in the order SQLite yields
     * them, since the SQL has no ORDER BY. Under SQL three-valued logic a NULL initializedStatus
     * also fails the filter: for rows with status 0, 1, 2 and NULL, only the first two come back.
     * An empty table gives an empty list, not an error.
     */
    @Override
    public Single<List<ConversationModel>> getSingleConversationList() {
        final String _sql = "select * from conversations where initializedStatus != 2 ";
        // Zero bind arguments, because the value 2 is written into the SQL text. The statement is
        // acquired once, when this method is called, and is released only from finalize below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return Single.fromCallable(new Callable<List<ConversationModel>>() {
            @Override
            public List<ConversationModel> call() throws Exception {
                // Runs on whatever scheduler the subscriber chooses. Each subscription executes
                // this same statement again and gets a fresh cursor.
                final Cursor _cursor = __db.query(_statement);
                try {
                    // Indices are resolved by name once, so the row loop reads by position. If a
                    // named column is missing, getColumnIndexOrThrow throws, the finally block
                    // still closes the cursor, and the Single reports the error.
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfPartnerId = _cursor.getColumnIndexOrThrow("partnerId");
                    final int _cursorIndexOfItemId = _cursor.getColumnIndexOrThrow("itemId");
                    final int _cursorIndexOfItemType = _cursor.getColumnIndexOrThrow("itemType");
                    final int _cursorIndexOfItemPrice = _cursor.getColumnIndexOrThrow("itemPrice");
                    final int _cursorIndexOfItemImage = _cursor.getColumnIndexOrThrow("itemImage");
                    final int _cursorIndexOfItemName = _cursor.getColumnIndexOrThrow("itemName");
                    final int _cursorIndexOfIntegrationContextList = _cursor.getColumnIndexOrThrow("integrationContextList");
                    // The conversationId column feeds setConversationServerId, not setId; id is
                    // the separate long column read first in the loop.
                    final int _cursorIndexOfConversationServerId = _cursor.getColumnIndexOrThrow("conversationId");
                    final int _cursorIndexOfLastMessagePreview = _cursor.getColumnIndexOrThrow("lastMessagePreview");
                    final int _cursorIndexOfLastMessageDate = _cursor.getColumnIndexOrThrow("lastMessageDate");
                    final int _cursorIndexOfPageHash = _cursor.getColumnIndexOrThrow("pageHash");
                    final int _cursorIndexOfAvailable = _cursor.getColumnIndexOrThrow("isAvailable");
                    final int _cursorIndexOfLastMessageAttachmentCount = _cursor.getColumnIndexOrThrow("lastMessageAttachmentCount");
                    final int _cursorIndexOfUnreadMessages = _cursor.getColumnIndexOrThrow("unreadMessages");
                    final int _cursorIndexOfShouldLoadMoreConversations = _cursor.getColumnIndexOrThrow("shouldLoadMoreConversations");
                    final int _cursorIndexOfSelectedToBulkDeletion = _cursor.getColumnIndexOrThrow("selectedToBulkDeletion");
                    // The itemIntegration column is the source of itemIntegrationList; the field
                    // name differs from the column name.
                    final int _cursorIndexOfItemIntegrationList = _cursor.getColumnIndexOrThrow("itemIntegration");
                    final int _cursorIndexOfInitializedStatus = _cursor.getColumnIndexOrThrow("initializedStatus");
                    // The header_ and realTime_ prefixes mark the columns of the two embedded
                    // models, each rebuilt from four columns.
                    final int _cursorIndexOfHeaderTitle = _cursor.getColumnIndexOrThrow("header_title");
                    final int _cursorIndexOfHeaderContent = _cursor.getColumnIndexOrThrow("header_content");
                    final int _cursorIndexOfHeaderShowMoreText = _cursor.getColumnIndexOrThrow("header_showMoreText");
                    final int _cursorIndexOfHeaderUpdatedAt = _cursor.getColumnIndexOrThrow("header_updatedAt");
                    final int _cursorIndexOfRealTimeStatus = _cursor.getColumnIndexOrThrow("realTime_status");
                    final int _cursorIndexOfRealTimeJid = _cursor.getColumnIndexOrThrow("realTime_jid");
                    final int _cursorIndexOfRealTimeIsTyping = _cursor.getColumnIndexOrThrow("realTime_isTyping");
                    final int _cursorIndexOfRealTimeUpdateAt = _cursor.getColumnIndexOrThrow("realTime_updateAt");
                    // Presized to the cursor's row count so the list need not grow while the loop
                    // appends.
                    final List<ConversationModel> _result = new ArrayList<ConversationModel>(_cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits each row once.
                    // A zero-row cursor skips the loop and returns the empty list.
                    while (_cursor.moveToNext()) {
                        final HeaderEmbeddedModel _tmpHeader;
                        // The header is left null only when all four header columns are NULL. If
                        // even one has a value, for example header_title, a HeaderEmbeddedModel is
                        // built, and the other three fields may be null Strings or a null Date.
                        if (!(_cursor.isNull(_cursorIndexOfHeaderTitle) && _cursor.isNull(_cursorIndexOfHeaderContent) && _cursor.isNull(_cursorIndexOfHeaderShowMoreText) && _cursor.isNull(_cursorIndexOfHeaderUpdatedAt))) {
                            final String _tmpTitle;
                            _tmpTitle = _cursor.getString(_cursorIndexOfHeaderTitle);
                            final String _tmpContent;
                            _tmpContent = _cursor.getString(_cursorIndexOfHeaderContent);
                            final String _tmpShowMoreText;
                            _tmpShowMoreText = _cursor.getString(_cursorIndexOfHeaderShowMoreText);
                            final Date _tmpUpdatedAt;
                            final Long _tmp;
                            // The NULL check must come before getLong, which cannot signal NULL.
                            // Without it the converter would receive a number instead of null, and
                            // a missing time would become a real Date.
                            if (_cursor.isNull(_cursorIndexOfHeaderUpdatedAt)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getLong(_cursorIndexOfHeaderUpdatedAt);
                            }
                            _tmpUpdatedAt = __dateTypeConverter.fromTimestamp(_tmp);
                            // Built only after all four fields are read, so the model receives a
                            // complete set of values in one constructor call.
                            _tmpHeader = new HeaderEmbeddedModel(_tmpTitle,_tmpContent,_tmpShowMoreText,_tmpUpdatedAt);
                        } else {
                            _tmpHeader = null;
                        }
                        final RealTimeEmbeddedModel _tmpRealTime;
                        // Same rule as the header: the real-time part is null only when status,
                        // jid, isTyping and updateAt are all NULL.
                        if (!(_cursor.isNull(_cursorIndexOfRealTimeStatus) && _cursor.isNull(_cursorIndexOfRealTimeJid) && _cursor.isNull(_cursorIndexOfRealTimeIsTyping) && _cursor.isNull(_cursorIndexOfRealTimeUpdateAt))) {
                            final String _tmpStatus;
                            _tmpStatus = _cursor.getString(_cursorIndexOfRealTimeStatus);
                            final String _tmpJid;
                            _tmpJid = _cursor.getString(_cursorIndexOfRealTimeJid);
                            final boolean _tmpIsTyping;
                            final int _tmp_1;
                            // Unlike the timestamp, the typing flag is read with getInt and no
                            // NULL check. Any nonzero value, such as 1 or 2, becomes true.
                            _tmp_1 = _cursor.getInt(_cursorIndexOfRealTimeIsTyping);
                            _tmpIsTyping = _tmp_1 != 0;
                            final Date _tmpUpdateAt;
                            final Long _tmp_2;
                            if (_cursor.isNull(_cursorIndexOfRealTimeUpdateAt)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = _cursor.getLong(_cursorIndexOfRealTimeUpdateAt);
                            }
                            // Uses the same converter as the header timestamp, so both embedded
                            // dates follow one null rule.
                            _tmpUpdateAt = __dateTypeConverter.fromTimestamp(_tmp_2);
                            _tmpRealTime = new RealTimeEmbeddedModel(_tmpStatus,_tmpJid,_tmpIsTyping,_tmpUpdateAt);
                        } else {
                            _tmpRealTime = null;
                        }
                        final ConversationModel _item;
                        // The model is filled through setters after both embedded parts are
                        // computed. Header and realTime are attached last, after all the scalar
                        // fields.
                        _item = new ConversationModel();
                        final long _tmpId;
                        // id and partnerId are read as primitive longs with no NULL check.
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final long _tmpPartnerId;
                        _tmpPartnerId = _cursor.getLong(_cursorIndexOfPartnerId);
                        _item.setPartnerId(_tmpPartnerId);
                        final String _tmpItemId;
                        // Item fields are copied as raw Strings; a NULL column gives a null
                        // String.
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
                        final String _tmpIntegrationContextList;
                        _tmpIntegrationContextList = _cursor.getString(_cursorIndexOfIntegrationContextList);
                        // The raw text is passed to the converter as read, so a NULL column
                        // reaches listFromString as null.
                        _item.setIntegrationContextList(__integrationContextListConverter.listFromString(_tmpIntegrationContextList));
                        final String _tmpConversationServerId;
                        _tmpConversationServerId = _cursor.getString(_cursorIndexOfConversationServerId);
                        _item.setConversationServerId(_tmpConversationServerId);
                        final String _tmpLastMessagePreview;
                        _tmpLastMessagePreview = _cursor.getString(_cursorIndexOfLastMessagePreview);
                        _item.setLastMessagePreview(_tmpLastMessagePreview);
                        final Date _tmpLastMessageDate;
                        final Long _tmp_3;
                        // lastMessageDate gets the same NULL guard as the embedded timestamps
                        // before conversion.
                        if (_cursor.isNull(_cursorIndexOfLastMessageDate)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getLong(_cursorIndexOfLastMessageDate);
                        }
                        _tmpLastMessageDate = __dateTypeConverter.fromTimestamp(_tmp_3);
                        _item.setLastMessageDate(_tmpLastMessageDate);
                        final String _tmpPageHash;
                        _tmpPageHash = _cursor.getString(_cursorIndexOfPageHash);
                        _item.setPageHash(_tmpPageHash);
                        final boolean _tmpAvailable;
                        final int _tmp_4;
                        // isAvailable is stored as an integer: zero maps to false and any other
                        // value to true.
                        _tmp_4 = _cursor.getInt(_cursorIndexOfAvailable);
                        _tmpAvailable = _tmp_4 != 0;
                        _item.setAvailable(_tmpAvailable);
                        final int _tmpLastMessageAttachmentCount;
                        // Both counts are copied as plain ints with no range check.
                        _tmpLastMessageAttachmentCount = _cursor.getInt(_cursorIndexOfLastMessageAttachmentCount);
                        _item.setLastMessageAttachmentCount(_tmpLastMessageAttachmentCount);
                        final int _tmpUnreadMessages;
                        _tmpUnreadMessages = _cursor.getInt(_cursorIndexOfUnreadMessages);
                        _item.setUnreadMessages(_tmpUnreadMessages);
                        final boolean _tmpShouldLoadMoreConversations;
                        final int _tmp_5;
                        // Stored as an integer flag; the same nonzero-means-true rule applies here
                        // and to selectedToBulkDeletion.
                        _tmp_5 = _cursor.getInt(_cursorIndexOfShouldLoadMoreConversations);
                        _tmpShouldLoadMoreConversations = _tmp_5 != 0;
                        _item.setShouldLoadMoreConversations(_tmpShouldLoadMoreConversations);
                        final boolean _tmpSelectedToBulkDeletion;
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfSelectedToBulkDeletion);
                        _tmpSelectedToBulkDeletion = _tmp_6 != 0;
                        _item.setSelectedToBulkDeletion(_tmpSelectedToBulkDeletion);
                        final String _tmpItemIntegrationList;
                        _tmpItemIntegrationList = _cursor.getString(_cursorIndexOfItemIntegrationList);
                        // Decoded by the string-list converter, not the integration-context
                        // converter used earlier.
                        _item.setItemIntegrationList(__listOfStringTypeConverter.listFromString(_tmpItemIntegrationList));
                        final int _tmpInitializedStatus;
                        // Copied as an int. Given the WHERE clause, the value here is never 2.
                        _tmpInitializedStatus = _cursor.getInt(_cursorIndexOfInitializedStatus);
                        _item.setInitializedStatus(_tmpInitializedStatus);
                        _item.setHeader(_tmpHeader);
                        _item.setRealTime(_tmpRealTime);
                        // Appended in cursor order, so the returned list keeps the order SQLite
                        // produced.
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally frees the cursor on both the normal and the exception
                    // path; the statement itself is not released here.
                    _cursor.close();
                }
            }

            // Returns the acquired statement through release only when the Callable is finalized,
            // so the Single can be subscribed repeatedly until then.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Returns the one row with the largest lastMessageDate. SQLite sorts NULL below every value,
     * so with dates 100, 250 and NULL the row dated 250 wins. A NULL-dated row is returned only
     * when every row has a NULL date. There is no initializedStatus filter, so a status-2 row can
     * be returned.
     */
    @Override
    public Single<ConversationModel> getNewestConversation() {
        final String _sql = "select * from conversations order by lastMessageDate desc limit 1";
        // No bind arguments; the ordering and limit are part of the SQL text. As in the list
        // query, the statement is acquired once, when the method is called.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return Single.fromCallable(new Callable<ConversationModel>() {
            @Override
            public ConversationModel call() throws Exception {
                // Queried again on each subscription, so a later subscription sees whatever row is
                // newest at that moment.
                final Cursor _cursor = __db.query(_statement);
                try {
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
                    final int _cursorIndexOfHeaderTitle = _cursor.getColumnIndexOrThrow("header_title");
                    final int _cursorIndexOfHeaderContent = _cursor.getColumnIndexOrThrow("header_content");
                    final int _cursorIndexOfHeaderShowMoreText = _cursor.getColumnIndexOrThrow("header_showMoreText");
                    final int _cursorIndexOfHeaderUpdatedAt = _cursor.getColumnIndexOrThrow("header_updatedAt");
                    final int _cursorIndexOfRealTimeStatus = _cursor.getColumnIndexOrThrow("realTime_status");
                    final int _cursorIndexOfRealTimeJid = _cursor.getColumnIndexOrThrow("realTime_jid");
                    final int _cursorIndexOfRealTimeIsTyping = _cursor.getColumnIndexOrThrow("realTime_isTyping");
                    final int _cursorIndexOfRealTimeUpdateAt = _cursor.getColumnIndexOrThrow("realTime_updateAt");
                    final ConversationModel _result;
                    // moveToFirst is false only for an empty result, which leaves _result null.
                    // Because of limit 1, at most one row is ever mapped.
                    if(_cursor.moveToFirst()) {
                        final HeaderEmbeddedModel _tmpHeader;
                        // The header is null only when all four header columns are NULL, the same
                        // rule as in the list query.
                        if (!(_cursor.isNull(_cursorIndexOfHeaderTitle) && _cursor.isNull(_cursorIndexOfHeaderContent) && _cursor.isNull(_cursorIndexOfHeaderShowMoreText) && _cursor.isNull(_cursorIndexOfHeaderUpdatedAt))) {
                            final String _tmpTitle;
                            _tmpTitle = _cursor.getString(_cursorIndexOfHeaderTitle);
                            final String _tmpContent;
                            _tmpContent = _cursor.getString(_cursorIndexOfHeaderContent);
                            final String _tmpShowMoreText;
                            _tmpShowMoreText = _cursor.getString(_cursorIndexOfHeaderShowMoreText);
                            final Date _tmpUpdatedAt;
                            final Long _tmp;
                            if (_cursor.isNull(_cursorIndexOfHeaderUpdatedAt)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getLong(_cursorIndexOfHeaderUpdatedAt);
                            }
                            _tmpUpdatedAt = __dateTypeConverter.fromTimestamp(_tmp);
                            _tmpHeader = new HeaderEmbeddedModel(_tmpTitle,_tmpContent,_tmpShowMoreText,_tmpUpdatedAt);
                        } else {
                            _tmpHeader = null;
                        }
                        final RealTimeEmbeddedModel _tmpRealTime;
                        // The real-time part is null only when all four realTime columns are NULL;
                        // otherwise it is built, even if some fields are null.
                        if (!(_cursor.isNull(_cursorIndexOfRealTimeStatus) && _cursor.isNull(_cursorIndexOfRealTimeJid) && _cursor.isNull(_cursorIndexOfRealTimeIsTyping) && _cursor.isNull(_cursorIndexOfRealTimeUpdateAt))) {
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
                        // Field-for-field the same mapping as the list query, so a column change
                        // must be made in both methods.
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
                        final String _tmpIntegrationContextList;
                        _tmpIntegrationContextList = _cursor.getString(_cursorIndexOfIntegrationContextList);
                        // Uses the same integration-context converter as the list query, with a
                        // NULL column reaching it as null.
                        _result.setIntegrationContextList(__integrationContextListConverter.listFromString(_tmpIntegrationContextList));
                        final String _tmpConversationServerId;
                        _tmpConversationServerId = _cursor.getString(_cursorIndexOfConversationServerId);
                        _result.setConversationServerId(_tmpConversationServerId);
                        final String _tmpLastMessagePreview;
                        _tmpLastMessagePreview = _cursor.getString(_cursorIndexOfLastMessagePreview);
                        _result.setLastMessagePreview(_tmpLastMessagePreview);
                        final Date _tmpLastMessageDate;
                        final Long _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfLastMessageDate)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getLong(_cursorIndexOfLastMessageDate);
                        }
                        _tmpLastMessageDate = __dateTypeConverter.fromTimestamp(_tmp_3);
                        _result.setLastMessageDate(_tmpLastMessageDate);
                        final String _tmpPageHash;
                        _tmpPageHash = _cursor.getString(_cursorIndexOfPageHash);
                        _result.setPageHash(_tmpPageHash);
                        final boolean _tmpAvailable;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfAvailable);
                        _tmpAvailable = _tmp_4 != 0;
                        _result.setAvailable(_tmpAvailable);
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
                        final String _tmpItemIntegrationList;
                        _tmpItemIntegrationList = _cursor.getString(_cursorIndexOfItemIntegrationList);
                        // The itemIntegration column again feeds itemIntegrationList through the
                        // string-list converter.
                        _result.setItemIntegrationList(__listOfStringTypeConverter.listFromString(_tmpItemIntegrationList));
                        final int _tmpInitializedStatus;
                        _tmpInitializedStatus = _cursor.getInt(_cursorIndexOfInitializedStatus);
                        _result.setInitializedStatus(_tmpInitializedStatus);
                        _result.setHeader(_tmpHeader);
                        _result.setRealTime(_tmpRealTime);
                    } else {
                        // An empty table is the only way to reach this branch.
                        _result = null;
                    }
                    // A null result becomes an EmptyResultSetException whose message carries the
                    // SQL text. An empty table therefore reaches subscribers as onError, since an
                    // RxJava Single cannot emit null.
                    if(_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    // The cursor is closed after both a returned row and the thrown
                    // EmptyResultSetException.
                    _cursor.close();
                }
            }

            // As in the list query, the statement is released only when this Callable is
            // finalized, not after each query.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
