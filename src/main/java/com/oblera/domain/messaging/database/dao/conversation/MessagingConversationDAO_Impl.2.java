/*
 * Persists messaging conversation, partner and user state through one shared Room database handle.
 * Writes take one of three routes: entity update adapters that return how many rows changed,
 * cached shared statements that are acquired, bound with positional arguments, executed and
 * released, or the parent class's own logic run inside a transaction. Every write method runs
 * between beginTransaction and endTransaction, so an exception thrown before
 * setTransactionSuccessful rolls the change back. The two read methods each run a fixed query and
 * map at most one row into a model by column name. Each returns null when no row matches.
 */
package com.oblera.domain.messaging.database.dao.conversation;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.oblera.domain.messaging.action.ConfigureRealTime;
import com.oblera.domain.messaging.database.model.ConversationModel;
import com.oblera.domain.messaging.database.model.HeaderEmbeddedModel;
import com.oblera.domain.messaging.database.model.PartnerModel;
import com.oblera.domain.messaging.database.model.RealTimeEmbeddedModel;
import com.oblera.domain.messaging.database.model.UserModel;
import com.oblera.domain.messaging.database.typeconverter.DateTypeConverter;
import com.oblera.domain.messaging.database.typeconverter.IntegrationContextListConverter;
import com.oblera.domain.messaging.database.typeconverter.ListOfStringTypeConverter;
import com.oblera.domain.messaging.repositories.mapper.IntegrationContextApiMapper;
import com.oblera.domain.messaging.repositories.model.api.ConversationResult;
import java.util.Date;
import java.util.List;

/**
 * Room-generated implementation of {@link MessagingConversationDAO}: update, bulk-selection,
 * deletion and query methods on the conversation tables.
 */
public class MessagingConversationDAO_Impl extends MessagingConversationDAO {
  /**
   * Every method here shares this handle: it opens and closes the transaction around each write
   * and runs both read queries.
   */
  private final RoomDatabase __db;

  /**
   * Shared by updateConversations and updateConversation; as a Room update adapter it finds each
   * row by the entity's primary key.
   */
  private final EntityDeletionOrUpdateAdapter<ConversationModel> __updateAdapterOfConversationModel;

  /**
   * Used only by updatePartner$messagingagent_release.
   */
  private final EntityDeletionOrUpdateAdapter<PartnerModel> __updateAdapterOfPartnerModel;

  /**
   * Cached statement taking six positional values; acquire hands out the cached instance when it
   * is free, and release must follow in a finally block so later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateItemDataWithIntegrations;

  /**
   * Cached statement taking five positional values, one fewer than the integration variant above,
   * so the two must not be swapped.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateItemData;

  /**
   * Serves the one-argument markItemAsNotAvailable overload.
   */
  private final SharedSQLiteStatement __preparedStmtOfMarkItemAsNotAvailable;

  /**
   * Serves the two-argument markItemAsNotAvailable overload.
   */
  private final SharedSQLiteStatement __preparedStmtOfMarkItemAsNotAvailable_1;

  private final SharedSQLiteStatement __preparedStmtOfMarkConversationAsShouldNotLoadMoreConversations;

  private final SharedSQLiteStatement __preparedStmtOfMarkConversationAsSelectedToBulkDeletion;

  /**
   * Serves the three-argument overload that also binds an item id and an updatedAt value.
   */
  private final SharedSQLiteStatement __preparedStmtOfMarkConversationAsSelectedToBulkDeletion_1;

  private final SharedSQLiteStatement __preparedStmtOfMarkConversationAsNotSelectedToBulkDeletion;

  /**
   * Serves the three-argument overload that also binds an item id and an updatedAt value.
   */
  private final SharedSQLiteStatement __preparedStmtOfMarkConversationAsNotSelectedToBulkDeletion_1;

  /**
   * Takes no arguments and runs as prepared.
   */
  private final SharedSQLiteStatement __preparedStmtOfMarkConversationListAsNotSelectedToBulkDeletion;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllConversations;

  private final SharedSQLiteStatement __preparedStmtOfDeleteConversation;

  private final SharedSQLiteStatement __preparedStmtOfDeleteConversation_1;

  private final SharedSQLiteStatement __preparedStmtOfInvalidateStaleTyping;

  /**
   * Turns the stored integrationContextList text back into the model's list when a conversation
   * row is read.
   */
  private final IntegrationContextListConverter __integrationContextListConverter = new IntegrationContextListConverter();

  /**
   * Converts the nullable epoch values of lastMessageDate, header_updatedAt and realTime_updateAt
   * into Date objects.
   */
  private final DateTypeConverter __dateTypeConverter = new DateTypeConverter();

  /**
   * Turns the itemIntegration column text into the model's List<String>.
   */
  private final ListOfStringTypeConverter __listOfStringTypeConverter = new ListOfStringTypeConverter();

  /**
   * Applies every model in one transaction and returns the number of rows changed. An exception
   * from any single update makes endTransaction roll back all of them, so the list is applied all
   * or nothing. For example, three models of which only two exist in the table return 2.
   */
  @Override
  public int updateConversations(final List<ConversationModel> items) {
    __db.beginTransaction();
    try {
      // Starts at zero, so the value returned equals the adapter's own count.
      int _total = 0;
      _total +=__updateAdapterOfConversationModel.handleMultiple(items);
      // Must run after the update and before endTransaction. Without it, endTransaction rolls the
      // update back even though no exception occurred.
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Single-model form of updateConversations. It returns 1 when a row with the model's key existed
   * and 0 otherwise, since the key matches at most one row.
   */
  @Override
  public int updateConversation(final ConversationModel item) {
    __db.beginTransaction();
    try {
      int _total = 0;
      _total +=__updateAdapterOfConversationModel.handle(item);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transaction pattern as updateConversation, but the adapter's row count is discarded, so
   * callers cannot tell whether the partner row existed.
   */
  @Override
  public void updatePartner$messagingagent_release(final PartnerModel item) {
    __db.beginTransaction();
    try {
      __updateAdapterOfPartnerModel.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the parent class's populate logic inside one transaction, so any reads and writes it
   * makes through this DAO commit together or not at all. The model it returns is passed through
   * unchanged, and it is returned only after the commit succeeds.
   */
  @Override
  public ConversationModel populate$messagingagent_release(final ConversationResult conversation,
      final IntegrationContextApiMapper mapper, final boolean overrideUnreadMessages, final String conversationServerId, final ConversationResult lastConversation,
      final ConversationData conversationData, final UserData myUser) {
    __db.beginTransaction();
    try {
      ConversationModel _result = MessagingConversationDAO_Impl.super.populate$messagingagent_release(conversation, mapper, overrideUnreadMessages, conversationServerId, lastConversation, conversationData, myUser);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Transaction wrapper around the parent's updateRtmStatus; the int returned is whatever the
   * parent computes, handed back after commit.
   */
  @Override
  public int updateRtmStatus(final String conversationId, final String userJID, final String status,
      final ConfigureRealTime configureRealTime) {
    __db.beginTransaction();
    try {
      int _result = MessagingConversationDAO_Impl.super.updateRtmStatus(conversationId, userJID, status, configureRealTime);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Binds the five item values to positions 1 to 5 and the conversation id to position 6. This
   * order must match the placeholders in the statement's SQL, not the order of the Java
   * parameters. A null argument is bound as SQL NULL instead of throwing. The statement is
   * acquired before the transaction begins and released in the same finally block that ends it, so
   * it goes back to the cache even when binding or execution throws.
   */
  @Override
  protected void updateItemDataWithIntegrations(final String conversationId, final String itemName,
      final String itemImage, final String itemIntegration, final String itemPrice,
      final String itemType) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateItemDataWithIntegrations.acquire();
    __db.beginTransaction();
    try {
      // Binding positions are 1-based, as in SQLite.
      int _argIndex = 1;
      if (itemName == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, itemName);
      }
      _argIndex = 2;
      if (itemImage == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, itemImage);
      }
      _argIndex = 3;
      if (itemIntegration == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, itemIntegration);
      }
      _argIndex = 4;
      if (itemPrice == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, itemPrice);
      }
      _argIndex = 5;
      if (itemType == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, itemType);
      }
      // The conversation id is the first parameter but binds last, after all the values.
      _argIndex = 6;
      if (conversationId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, conversationId);
      }
      // The affected-row count is dropped because this method returns nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateItemDataWithIntegrations.release(_stmt);
    }
  }

  /**
   * Same flow as updateItemDataWithIntegrations without itemIntegration: name, image, price and
   * type go to positions 1 to 4 and the conversation id to position 5.
   */
  @Override
  protected void updateItemData(final String conversationId, final String itemName,
      final String itemImage, final String itemPrice, final String itemType) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateItemData.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (itemName == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, itemName);
      }
      _argIndex = 2;
      if (itemImage == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, itemImage);
      }
      _argIndex = 3;
      if (itemPrice == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, itemPrice);
      }
      _argIndex = 4;
      if (itemType == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, itemType);
      }
      _argIndex = 5;
      if (conversationId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, conversationId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateItemData.release(_stmt);
    }
  }

  /**
   * Binds only the server id at position 1, using its own cached statement, which is separate from
   * the two-argument overload's.
   */
  @Override
  public void markItemAsNotAvailable(final String conversationServerId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkItemAsNotAvailable.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (conversationServerId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, conversationServerId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkItemAsNotAvailable.release(_stmt);
    }
  }

  /**
   * Binds conversationServerId at position 1 and conversationId at position 2, the reverse of the
   * parameter order. A call with (a, b) therefore puts b in the first placeholder and a in the
   * second.
   */
  @Override
  public void markItemAsNotAvailable(final String conversationId,
      final String conversationServerId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkItemAsNotAvailable_1.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (conversationServerId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, conversationServerId);
      }
      _argIndex = 2;
      if (conversationId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, conversationId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkItemAsNotAvailable_1.release(_stmt);
    }
  }

  /**
   * Binds the partner id as text at position 1 and reports no row count.
   */
  @Override
  public void markConversationAsShouldNotLoadMoreConversations(final String partnerId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkConversationAsShouldNotLoadMoreConversations.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (partnerId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, partnerId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkConversationAsShouldNotLoadMoreConversations.release(_stmt);
    }
  }

  /**
   * Binds only the header string at position 1.
   */
  @Override
  public void markConversationAsSelectedToBulkDeletion(final String header) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkConversationAsSelectedToBulkDeletion.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (header == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, header);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkConversationAsSelectedToBulkDeletion.release(_stmt);
    }
  }

  /**
   * Binds header at position 1, itemId at position 2 and updatedAt as a long at position 3.
   */
  @Override
  public void markConversationAsSelectedToBulkDeletion(final String header, final String itemId,
      final long updatedAt) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkConversationAsSelectedToBulkDeletion_1.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (header == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, header);
      }
      _argIndex = 2;
      if (itemId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, itemId);
      }
      // updatedAt is a primitive long, so it cannot be null and is bound without a null branch.
      _argIndex = 3;
      _stmt.bindLong(_argIndex, updatedAt);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkConversationAsSelectedToBulkDeletion_1.release(_stmt);
    }
  }

  /**
   * Counterpart of the one-argument selection method, with the header string at position 1 of its
   * own statement.
   */
  @Override
  public void markConversationAsNotSelectedToBulkDeletion(final String header) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkConversationAsNotSelectedToBulkDeletion.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (header == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, header);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkConversationAsNotSelectedToBulkDeletion.release(_stmt);
    }
  }

  /**
   * Counterpart of the three-argument selection method. Positions match it: header at 1, itemId at
   * 2, updatedAt at 3.
   */
  @Override
  public void markConversationAsNotSelectedToBulkDeletion(final String header,
      final String itemId, final long updatedAt) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkConversationAsNotSelectedToBulkDeletion_1.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (header == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, header);
      }
      _argIndex = 2;
      if (itemId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, itemId);
      }
      _argIndex = 3;
      _stmt.bindLong(_argIndex, updatedAt);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkConversationAsNotSelectedToBulkDeletion_1.release(_stmt);
    }
  }

  /**
   * Has no parameters, so the cached statement executes with nothing bound.
   */
  @Override
  public void markConversationListAsNotSelectedToBulkDeletion() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkConversationListAsNotSelectedToBulkDeletion.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkConversationListAsNotSelectedToBulkDeletion.release(_stmt);
    }
  }

  /**
   * Returns the number of rows the statement removed, for example 0 when nothing matched.
   */
  @Override
  public int deleteAllConversations() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllConversations.acquire();
    __db.beginTransaction();
    try {
      // The count is captured before commit but reaches the caller only after the finally block
      // ends the transaction and releases the statement.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllConversations.release(_stmt);
    }
  }

  /**
   * Binds the server conversation id at position 1 and returns the number of rows removed.
   */
  @Override
  public int deleteConversation(final String serverConversationId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteConversation.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (serverConversationId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, serverConversationId);
      }
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteConversation.release(_stmt);
    }
  }

  /**
   * Binds itemId, partnerId and itemType to positions 1 to 3, in parameter order, and returns the
   * number of rows removed.
   */
  @Override
  public int deleteConversation(final String itemId, final String partnerId,
      final String itemType) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteConversation_1.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (itemId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, itemId);
      }
      _argIndex = 2;
      if (partnerId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, partnerId);
      }
      _argIndex = 3;
      if (itemType == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, itemType);
      }
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteConversation_1.release(_stmt);
    }
  }

  /**
   * Binds the jid at position 1; no row count is returned.
   */
  @Override
  public void invalidateStaleTyping(final String jid) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfInvalidateStaleTyping.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (jid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, jid);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfInvalidateStaleTyping.release(_stmt);
    }
  }

  /**
   * Returns the first row of the user table, or null when the table is empty. Because the query
   * has no ORDER BY, SQLite does not define which row comes back if the table holds several.
   */
  @Override
  public UserModel getUser$messagingagent_release() {
    final String _sql = "select * from user limit 1";
    // Takes no bind arguments; the pooled query object is given back by release in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow throws when a column is absent. Every index is resolved before
      // moveToFirst, so a schema mismatch fails even on an empty table.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfReceiveEmail = _cursor.getColumnIndexOrThrow("receiveEmail");
      final int _cursorIndexOfProfilePictureUrl = _cursor.getColumnIndexOrThrow("profilePictureUrl");
      final int _cursorIndexOfOldestPageHash = _cursor.getColumnIndexOrThrow("oldestPageHash");
      final UserModel _result;
      if(_cursor.moveToFirst()) {
        _result = new UserModel();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final Boolean _tmpReceiveEmail;
        final Integer _tmp;
        // receiveEmail is tri-state: NULL becomes null, 0 becomes false, and any other integer
        // becomes true, so both 1 and 5 read as true.
        if (_cursor.isNull(_cursorIndexOfReceiveEmail)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfReceiveEmail);
        }
        if (_tmp == null) {
          _tmpReceiveEmail = null;
        } else {
          _tmpReceiveEmail = _tmp != 0;
        }
        _result.setReceiveEmail(_tmpReceiveEmail);
        final String _tmpProfilePictureUrl;
        _tmpProfilePictureUrl = _cursor.getString(_cursorIndexOfProfilePictureUrl);
        _result.setProfilePictureUrl(_tmpProfilePictureUrl);
        final String _tmpOldestPageHash;
        _tmpOldestPageHash = _cursor.getString(_cursorIndexOfOldestPageHash);
        _result.setOldestPageHash(_tmpOldestPageHash);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object returns to the pool, on both the success and
      // the exception paths.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the conversation with the earliest lastMessageDate among rows whose initializedStatus
   * is not 2, or null when none qualify. In SQL, NULL != 2 is not true, so a row with a NULL
   * initializedStatus is also excluded. SQLite sorts NULL before every value in ascending order,
   * so a qualifying row with no lastMessageDate would be picked first.
   */
  @Override
  public ConversationModel getOldestConversation$messagingagent_release() {
    final String _sql = "select * from conversations where initializedStatus != 2 order by lastMessageDate asc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
      // The column named conversationId fills the model's conversationServerId; the model's id
      // comes from the id column. Renaming either property must keep these column names.
      final int _cursorIndexOfConversationServerId = _cursor.getColumnIndexOrThrow("conversationId");
      final int _cursorIndexOfLastMessagePreview = _cursor.getColumnIndexOrThrow("lastMessagePreview");
      final int _cursorIndexOfLastMessageDate = _cursor.getColumnIndexOrThrow("lastMessageDate");
      final int _cursorIndexOfPageHash = _cursor.getColumnIndexOrThrow("pageHash");
      final int _cursorIndexOfIsAvailable = _cursor.getColumnIndexOrThrow("isAvailable");
      final int _cursorIndexOfLastMessageAttachmentCount = _cursor.getColumnIndexOrThrow("lastMessageAttachmentCount");
      final int _cursorIndexOfUnreadMessages = _cursor.getColumnIndexOrThrow("unreadMessages");
      final int _cursorIndexOfShouldLoadMoreConversations = _cursor.getColumnIndexOrThrow("shouldLoadMoreConversations");
      final int _cursorIndexOfSelectedToBulkDeletion = _cursor.getColumnIndexOrThrow("selectedToBulkDeletion");
      // The itemIntegration column fills the model's itemIntegrationList through the
      // list-of-string converter.
      final int _cursorIndexOfItemIntegrationList = _cursor.getColumnIndexOrThrow("itemIntegration");
      final int _cursorIndexOfInitializedStatus = _cursor.getColumnIndexOrThrow("initializedStatus");
      // The header_ prefixed columns hold the embedded header, and the realTime_ prefixed ones
      // below hold the embedded real-time state.
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("header_title");
      final int _cursorIndexOfSubTitle = _cursor.getColumnIndexOrThrow("header_content");
      final int _cursorIndexOfButtonTitle = _cursor.getColumnIndexOrThrow("header_showMoreText");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("header_updatedAt");
      final int _cursorIndexOfRtmStatus = _cursor.getColumnIndexOrThrow("realTime_status");
      final int _cursorIndexOfRtmJId = _cursor.getColumnIndexOrThrow("realTime_jid");
      final int _cursorIndexOfRtmIsTyping = _cursor.getColumnIndexOrThrow("realTime_isTyping");
      final int _cursorIndexOfRtmDate = _cursor.getColumnIndexOrThrow("realTime_updateAt");
      final ConversationModel _result;
      if(_cursor.moveToFirst()) {
        final HeaderEmbeddedModel _tmpHeader;
        // The header object is built only when at least one of its four columns is non-null. When
        // all four are NULL, the model gets a null header rather than an object full of nulls. If
        // only header_title is set, the header carries that title, null subTitle and buttonTitle,
        // and whatever the converter returns for a null date.
        if (! (_cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfSubTitle) && _cursor.isNull(_cursorIndexOfButtonTitle) && _cursor.isNull(_cursorIndexOfDate))) {
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          final String _tmpSubTitle;
          _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
          final String _tmpButtonTitle;
          _tmpButtonTitle = _cursor.getString(_cursorIndexOfButtonTitle);
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfDate)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfDate);
          }
          final Date _tmpDate;
          _tmpDate = __dateTypeConverter.fromTimestamp(_tmp_1);
          _tmpHeader = new HeaderEmbeddedModel(_tmpTitle,_tmpSubTitle,_tmpButtonTitle,_tmpDate);
        }  else  {
          _tmpHeader = null;
        }
        final RealTimeEmbeddedModel _tmpRealTime;
        // Same rule for the real-time object: it is null only when all four realTime_ columns are
        // NULL. Otherwise isTyping is read as an integer, where nonzero means true.
        if (! (_cursor.isNull(_cursorIndexOfRtmStatus) && _cursor.isNull(_cursorIndexOfRtmJId) && _cursor.isNull(_cursorIndexOfRtmIsTyping) && _cursor.isNull(_cursorIndexOfRtmDate))) {
          final String _tmpRtmStatus;
          _tmpRtmStatus = _cursor.getString(_cursorIndexOfRtmStatus);
          final String _tmpRtmJId;
          _tmpRtmJId = _cursor.getString(_cursorIndexOfRtmJId);
          final boolean _tmpRtmIsTyping;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfRtmIsTyping);
          _tmpRtmIsTyping = _tmp_2 != 0;
          final Long _tmp_3;
          if (_cursor.isNull(_cursorIndexOfRtmDate)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfRtmDate);
          }
          final Date _tmpRtmDate;
          _tmpRtmDate = __dateTypeConverter.fromTimestamp(_tmp_3);
          _tmpRealTime = new RealTimeEmbeddedModel(_tmpRtmStatus,_tmpRtmJId,_tmpRtmIsTyping,_tmpRtmDate);
        }  else  {
          _tmpRealTime = null;
        }
        // Both embedded objects are computed before the model exists and are attached through
        // setters only after every plain column has been copied.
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
        if (_cursor.isNull(_cursorIndexOfItemType)) {
          _tmpItemType = null;
        } else {
          _tmpItemType = _cursor.getString(_cursorIndexOfItemType);
        }
        _result.setItemType(_tmpItemType);
        final String _tmpItemPrice;
        if (_cursor.isNull(_cursorIndexOfItemPrice)) {
          _tmpItemPrice = null;
        } else {
          _tmpItemPrice = _cursor.getString(_cursorIndexOfItemPrice);
        }
        _result.setItemPrice(_tmpItemPrice);
        final String _tmpItemImage;
        if (_cursor.isNull(_cursorIndexOfItemImage)) {
          _tmpItemImage = null;
        } else {
          _tmpItemImage = _cursor.getString(_cursorIndexOfItemImage);
        }
        _result.setItemImage(_tmpItemImage);
        final String _tmpItemName;
        if (_cursor.isNull(_cursorIndexOfItemName)) {
          _tmpItemName = null;
        } else {
          _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
        }
        _result.setItemName(_tmpItemName);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIntegrationContextList)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfIntegrationContextList);
        }
        // The converter receives null when the column is NULL, so the resulting list for a missing
        // value is whatever the converter yields for null.
        _result.setIntegrationContextList(__integrationContextListConverter.listFromString(_tmp_4));
        final String _tmpConversationServerId;
        if (_cursor.isNull(_cursorIndexOfConversationServerId)) {
          _tmpConversationServerId = null;
        } else {
          _tmpConversationServerId = _cursor.getString(_cursorIndexOfConversationServerId);
        }
        _result.setConversationServerId(_tmpConversationServerId);
        final String _tmpLastMessagePreview;
        if (_cursor.isNull(_cursorIndexOfLastMessagePreview)) {
          _tmpLastMessagePreview = null;
        } else {
          _tmpLastMessagePreview = _cursor.getString(_cursorIndexOfLastMessagePreview);
        }
        _result.setLastMessagePreview(_tmpLastMessagePreview);
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfLastMessageDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfLastMessageDate);
        }
        final Date _tmpLastMessageDate;
        _tmpLastMessageDate = __dateTypeConverter.fromTimestamp(_tmp_5);
        _result.setLastMessageDate(_tmpLastMessageDate);
        final String _tmpPageHash;
        if (_cursor.isNull(_cursorIndexOfPageHash)) {
          _tmpPageHash = null;
        } else {
          _tmpPageHash = _cursor.getString(_cursorIndexOfPageHash);
        }
        _result.setPageHash(_tmpPageHash);
        final boolean _tmpIsAvailable;
        final int _tmp_6;
        // Stored as an integer flag, where any nonzero value means available. The two flags that
        // follow are read the same way.
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsAvailable);
        _tmpIsAvailable = _tmp_6 != 0;
        _result.setAvailable(_tmpIsAvailable);
        final int _tmpLastMessageAttachmentCount;
        _tmpLastMessageAttachmentCount = _cursor.getInt(_cursorIndexOfLastMessageAttachmentCount);
        _result.setLastMessageAttachmentCount(_tmpLastMessageAttachmentCount);
        final int _tmpUnreadMessages;
        _tmpUnreadMessages = _cursor.getInt(_cursorIndexOfUnreadMessages);
        _result.setUnreadMessages(_tmpUnreadMessages);
        final boolean _tmpShouldLoadMoreConversations;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfShouldLoadMoreConversations);
        _tmpShouldLoadMoreConversations = _tmp_7 != 0;
        _result.setShouldLoadMoreConversations(_tmpShouldLoadMoreConversations);
        final boolean _tmpSelectedToBulkDeletion;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfSelectedToBulkDeletion);
        _tmpSelectedToBulkDeletion = _tmp_8 != 0;
        _result.setSelectedToBulkDeletion(_tmpSelectedToBulkDeletion);
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfItemIntegrationList)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfItemIntegrationList);
        }
        final List<String> _tmpItemIntegrationList;
        _tmpItemIntegrationList = __listOfStringTypeConverter.listFromString(_tmp_9);
        _result.setItemIntegrationList(_tmpItemIntegrationList);
        final int _tmpInitializedStatus;
        _tmpInitializedStatus = _cursor.getInt(_cursorIndexOfInitializedStatus);
        _result.setInitializedStatus(_tmpInitializedStatus);
        // Both embedded objects may be null here, depending on the all-NULL checks made above.
        _result.setHeader(_tmpHeader);
        _result.setRealTime(_tmpRealTime);
      } else {
        _result = null;
      }
      // Null when no conversation passed the WHERE clause.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
