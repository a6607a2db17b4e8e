/*
 * Saves conversation, user and partner rows to a Room-managed SQLite database and prepares fixed
 * updates and deletes over the conversations table. The constructor ties every insert adapter,
 * update adapter and single-statement query to one database. Each adapter spreads a model across
 * numbered SQL parameters. Booleans become 1 or 0, dates and lists go through the shared
 * converters, and the nested header and real-time objects fill prefixed columns. The three public
 * insert methods each run one adapter insert inside its own transaction and return the row id it
 * reports.
 */
package com.oblera.domain.messaging.database.dao.conversation;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.oblera.domain.messaging.database.model.ConversationModel;
import com.oblera.domain.messaging.database.model.HeaderEmbeddedModel;
import com.oblera.domain.messaging.database.model.PartnerModel;
import com.oblera.domain.messaging.database.model.RealTimeEmbeddedModel;
import com.oblera.domain.messaging.database.model.UserModel;
import com.oblera.domain.messaging.database.typeconverter.DateTypeConverter;
import com.oblera.domain.messaging.database.typeconverter.IntegrationContextListConverter;
import com.oblera.domain.messaging.database.typeconverter.ListOfStringTypeConverter;

@SuppressWarnings({"unchecked", "deprecation"})
public class MessagingConversationDAO_Impl extends MessagingConversationDAO {
  // The database every adapter and statement below is bound to; its beginTransaction and
  // endTransaction calls frame each public insert method.
  private final RoomDatabase __db;

  // Writes a whole conversation row with INSERT OR REPLACE, so a key that collides with an
  // existing row replaces that row instead of failing.
  private final EntityInsertionAdapter __insertionAdapterOfConversationModel;

  private final EntityInsertionAdapter __insertionAdapterOfUserModel;

  private final EntityInsertionAdapter __insertionAdapterOfPartnerModel;

  // Rewrites every column of the conversation row whose id equals the model's id.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfConversationModel;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfPartnerModel;

  // Each SharedSQLiteStatement field holds one fixed SQL text, and Room reuses one compiled copy
  // of it between calls while it is not already in use.
  private final SharedSQLiteStatement __preparedStmtOfUpdateItemDataWithIntegrations;

  private final SharedSQLiteStatement __preparedStmtOfUpdateItemData;

  private final SharedSQLiteStatement __preparedStmtOfMarkItemAsNotAvailable;

  private final SharedSQLiteStatement __preparedStmtOfMarkItemAsNotAvailable_1;

  private final SharedSQLiteStatement __preparedStmtOfMarkConversationAsShouldNotLoadMoreConversations;

  private final SharedSQLiteStatement __preparedStmtOfMarkConversationAsSelectedToBulkDeletion;

  private final SharedSQLiteStatement __preparedStmtOfMarkConversationAsSelectedToBulkDeletion_1;

  private final SharedSQLiteStatement __preparedStmtOfMarkConversationAsNotSelectedToBulkDeletion;

  private final SharedSQLiteStatement __preparedStmtOfMarkConversationAsNotSelectedToBulkDeletion_1;

  private final SharedSQLiteStatement __preparedStmtOfMarkConversationListAsNotSelectedToBulkDeletion;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllConversations;

  private final SharedSQLiteStatement __preparedStmtOfDeleteConversation;

  private final SharedSQLiteStatement __preparedStmtOfDeleteConversation_1;

  private final SharedSQLiteStatement __preparedStmtOfInvalidateStaleTyping;

  // Each converter is a single instance shared by every bind method below, and a null result from
  // any of them is stored as SQL NULL.
  private final IntegrationContextListConverter __integrationContextListConverter = new IntegrationContextListConverter();

  private final DateTypeConverter __dateTypeConverter = new DateTypeConverter();

  private final ListOfStringTypeConverter __listOfStringTypeConverter = new ListOfStringTypeConverter();

  // Builds every adapter and statement for the given database; Room compiles each SQL text when it
  // is first used, not in this constructor.
  public MessagingConversationDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConversationModel = new EntityInsertionAdapter<ConversationModel>(__db) {
      @Override
      public String createQuery() {
        // The first placeholder is wrapped in nullif(?, 0), so a model id of 0 is written as NULL.
        // That lets SQLite pick a fresh key when id is an integer primary key, while any other id
        // targets that exact row and replaces it through OR REPLACE.
        return "INSERT OR REPLACE INTO `conversations`(`id`,`partnerId`,`itemId`,`itemType`,`itemPrice`,`itemImage`,`itemName`,`integrationContextList`,`conversationId`,`lastMessagePreview`,`lastMessageDate`,`pageHash`,`isAvailable`,`lastMessageAttachmentCount`,`unreadMessages`,`shouldLoadMoreConversations`,`selectedToBulkDeletion`,`itemIntegration`,`initializedStatus`,`header_title`,`header_content`,`header_showMoreText`,`header_updatedAt`,`realTime_status`,`realTime_jid`,`realTime_isTyping`,`realTime_updateAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConversationModel value) {
        // Parameter numbers follow the column list of the query exactly, for example 1 is id, 9 is
        // conversationId and 27 is realTime_updateAt. Reordering either side shifts every later
        // value into the wrong column.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPartnerId());
        // Each nullable string is bound with bindNull when absent because SQLite statements reject
        // a null string argument; the same check repeats for every string parameter.
        if (value.getItemId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getItemId());
        }
        if (value.getItemType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getItemType());
        }
        if (value.getItemPrice() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getItemPrice());
        }
        if (value.getItemImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getItemImage());
        }
        if (value.getItemName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getItemName());
        }
        final String _tmp;
        // The integration context list is flattened into one string by its converter and stored at
        // position 8.
        _tmp = __integrationContextListConverter.stringFromList(value.getIntegrationContextList());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        // The conversationId column is filled from the server id getter. The statements further
        // down that filter on conversationId therefore compare against this server-side string,
        // not against the local numeric id.
        if (value.getConversationServerId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getConversationServerId());
        }
        if (value.getLastMessagePreview() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLastMessagePreview());
        }
        final Long _tmp_1;
        // The last message date becomes a Long through the date converter, and a null date or null
        // result leaves column 11 NULL.
        _tmp_1 = __dateTypeConverter.dateToTimestamp(value.getLastMessageDate());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_1);
        }
        if (value.getPageHash() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPageHash());
        }
        final int _tmp_2;
        // Booleans are stored as integers: an available conversation binds 1 at position 13 and an
        // unavailable one binds 0. Positions 16 and 17 use the same mapping.
        _tmp_2 = value.isAvailable() ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        // Attachment count and unread count are primitives bound directly, so they never become
        // NULL.
        stmt.bindLong(14, value.getLastMessageAttachmentCount());
        stmt.bindLong(15, value.getUnreadMessages());
        final int _tmp_3;
        _tmp_3 = value.getShouldLoadMoreConversations() ? 1 : 0;
        stmt.bindLong(16, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getSelectedToBulkDeletion() ? 1 : 0;
        stmt.bindLong(17, _tmp_4);
        final String _tmp_5;
        // The item integration string list is joined into one string by the list converter for
        // column 18.
        _tmp_5 = __listOfStringTypeConverter.stringFromList(value.getItemIntegrationList());
        if (_tmp_5 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_5);
        }
        stmt.bindLong(19, value.getInitializedStatus());
        final HeaderEmbeddedModel _tmp_6;
        // The embedded header maps its four fields to columns 20 through 23. A missing header and
        // a header whose fields are all null both leave those columns NULL, so storage does not
        // tell the two cases apart.
        _tmp_6 = value.getHeader();
        if (_tmp_6 != null) {
          if (_tmp_6.getTitle() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmp_6.getTitle());
          }
          if (_tmp_6.getContent() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmp_6.getContent());
          }
          if (_tmp_6.getShowMoreText() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmp_6.getShowMoreText());
          }
          final Long _tmp_7;
          _tmp_7 = __dateTypeConverter.dateToTimestamp(_tmp_6.getUpdatedAt());
          if (_tmp_7 == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindLong(23, _tmp_7);
          }
        } else {
          // Every header column must still be bound when the header is absent, so each is set to
          // NULL explicitly.
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
        }
        final RealTimeEmbeddedModel _tmp_8;
        // The real-time block follows the header rule for columns 24 through 27, except for
        // realTime_isTyping. A present block always writes 0 or 1 there, while a missing block
        // writes NULL.
        _tmp_8 = value.getRealTime();
        if (_tmp_8 != null) {
          if (_tmp_8.getStatus() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmp_8.getStatus());
          }
          if (_tmp_8.getJid() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmp_8.getJid());
          }
          final int _tmp_9;
          _tmp_9 = _tmp_8.isTyping() ? 1 : 0;
          stmt.bindLong(26, _tmp_9);
          final Long _tmp_10;
          _tmp_10 = __dateTypeConverter.dateToTimestamp(_tmp_8.getUpdateAt());
          if (_tmp_10 == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindLong(27, _tmp_10);
          }
        } else {
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
        }
      }
    };
    // Writes the user row with INSERT OR REPLACE. Unlike conversations and partners, the id is
    // bound without nullif, so an id of 0 is stored as 0 and replaces any row already holding that
    // key.
    this.__insertionAdapterOfUserModel = new EntityInsertionAdapter<UserModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user`(`id`,`name`,`receiveEmail`,`profilePictureUrl`,`oldestPageHash`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserModel value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        final Integer _tmp;
        // receiveEmail is a nullable Boolean kept in three states: null stays NULL, true becomes 1
        // and false becomes 0.
        _tmp = value.getReceiveEmail() == null ? null : (value.getReceiveEmail() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getProfilePictureUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProfilePictureUrl());
        }
        if (value.getOldestPageHash() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOldestPageHash());
        }
      }
    };
    // Writes a partner row with INSERT OR REPLACE and the same key rule as conversations.
    this.__insertionAdapterOfPartnerModel = new EntityInsertionAdapter<PartnerModel>(__db) {
      @Override
      public String createQuery() {
        // Here id is the fourth column, so nullif(?, 0) sits on the fourth placeholder; a partner
        // whose id is 0 is given a key chosen by the database.
        return "INSERT OR REPLACE INTO `partners`(`userServerId`,`name`,`profilePictureUrl`,`id`,`isBlock`,`isBlockSync`,`user_update_at`) VALUES (?,?,?,nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PartnerModel value) {
        if (value.getUserServerId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserServerId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getProfilePictureUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProfilePictureUrl());
        }
        // Position 4 must carry the id to line up with the nullif placeholder in the query.
        stmt.bindLong(4, value.getId());
        final int _tmp;
        _tmp = value.isBlock() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isBlockSync() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final Long _tmp_2;
        // The partner's update time is stored in the user_update_at column after passing through
        // the date converter.
        _tmp_2 = __dateTypeConverter.dateToTimestamp(value.getUpdateAt());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
      }
    };
    // Updates a conversation located by parameter 28 in the WHERE clause. SET id = ? writes the
    // same id back, so the key never changes through this path. OR REPLACE deletes another row
    // that conflicts on a unique column instead of aborting.
    this.__updateAdapterOfConversationModel = new EntityDeletionOrUpdateAdapter<ConversationModel>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `conversations` SET `id` = ?,`partnerId` = ?,`itemId` = ?,`itemType` = ?,`itemPrice` = ?,`itemImage` = ?,`itemName` = ?,`integrationContextList` = ?,`conversationId` = ?,`lastMessagePreview` = ?,`lastMessageDate` = ?,`pageHash` = ?,`isAvailable` = ?,`lastMessageAttachmentCount` = ?,`unreadMessages` = ?,`shouldLoadMoreConversations` = ?,`selectedToBulkDeletion` = ?,`itemIntegration` = ?,`initializedStatus` = ?,`header_title` = ?,`header_content` = ?,`header_showMoreText` = ?,`header_updatedAt` = ?,`realTime_status` = ?,`realTime_jid` = ?,`realTime_isTyping` = ?,`realTime_updateAt` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConversationModel value) {
        // Parameters 1 through 27 are bound exactly as in the insert adapter, so a column change
        // has to be made in both queries and both bind methods together.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPartnerId());
        if (value.getItemId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getItemId());
        }
        if (value.getItemType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getItemType());
        }
        if (value.getItemPrice() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getItemPrice());
        }
        if (value.getItemImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getItemImage());
        }
        if (value.getItemName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getItemName());
        }
        final String _tmp;
        _tmp = __integrationContextListConverter.stringFromList(value.getIntegrationContextList());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        if (value.getConversationServerId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getConversationServerId());
        }
        if (value.getLastMessagePreview() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLastMessagePreview());
        }
        final Long _tmp_1;
        _tmp_1 = __dateTypeConverter.dateToTimestamp(value.getLastMessageDate());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_1);
        }
        if (value.getPageHash() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPageHash());
        }
        final int _tmp_2;
        _tmp_2 = value.isAvailable() ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        stmt.bindLong(14, value.getLastMessageAttachmentCount());
        stmt.bindLong(15, value.getUnreadMessages());
        final int _tmp_3;
        _tmp_3 = value.getShouldLoadMoreConversations() ? 1 : 0;
        stmt.bindLong(16, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getSelectedToBulkDeletion() ? 1 : 0;
        stmt.bindLong(17, _tmp_4);
        final String _tmp_5;
        _tmp_5 = __listOfStringTypeConverter.stringFromList(value.getItemIntegrationList());
        if (_tmp_5 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_5);
        }
        stmt.bindLong(19, value.getInitializedStatus());
        final HeaderEmbeddedModel _tmp_6;
        _tmp_6 = value.getHeader();
        if (_tmp_6 != null) {
          if (_tmp_6.getTitle() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmp_6.getTitle());
          }
          if (_tmp_6.getContent() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmp_6.getContent());
          }
          if (_tmp_6.getShowMoreText() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmp_6.getShowMoreText());
          }
          final Long _tmp_7;
          _tmp_7 = __dateTypeConverter.dateToTimestamp(_tmp_6.getUpdatedAt());
          if (_tmp_7 == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindLong(23, _tmp_7);
          }
        } else {
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
        }
        final RealTimeEmbeddedModel _tmp_8;
        _tmp_8 = value.getRealTime();
        if (_tmp_8 != null) {
          if (_tmp_8.getStatus() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmp_8.getStatus());
          }
          if (_tmp_8.getJid() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmp_8.getJid());
          }
          final int _tmp_9;
          _tmp_9 = _tmp_8.isTyping() ? 1 : 0;
          stmt.bindLong(26, _tmp_9);
          final Long _tmp_10;
          _tmp_10 = __dateTypeConverter.dateToTimestamp(_tmp_8.getUpdateAt());
          if (_tmp_10 == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindLong(27, _tmp_10);
          }
        } else {
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
        }
        // Binds the WHERE id. Left unbound it would be NULL, and id = NULL matches no row.
        stmt.bindLong(28, value.getId());
      }
    };
    // Updates a partner located by its id with OR REPLACE conflict handling; the id appears both
    // in SET (position 4) and in WHERE (position 8).
    this.__updateAdapterOfPartnerModel = new EntityDeletionOrUpdateAdapter<PartnerModel>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `partners` SET `userServerId` = ?,`name` = ?,`profilePictureUrl` = ?,`id` = ?,`isBlock` = ?,`isBlockSync` = ?,`user_update_at` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PartnerModel value) {
        if (value.getUserServerId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserServerId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getProfilePictureUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProfilePictureUrl());
        }
        stmt.bindLong(4, value.getId());
        final int _tmp;
        _tmp = value.isBlock() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isBlockSync() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final Long _tmp_2;
        _tmp_2 = __dateTypeConverter.dateToTimestamp(value.getUpdateAt());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
        // Binds the same id again for the WHERE clause, so the row is looked up by its current
        // key.
        stmt.bindLong(8, value.getId());
      }
    };
    this.__preparedStmtOfUpdateItemDataWithIntegrations = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Refreshes the item fields and integrations on every conversation that shares this itemId
        // and also marks them available again. The itemId is the sixth and last placeholder, and
        // == is SQLite equality, the same as =.
        final String _query = "update conversations set itemType = ?, itemPrice = ? , itemImage = ? , itemName = ? , itemIntegration = ? , isAvailable = 1 where itemId == ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateItemData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same refresh without touching itemIntegration; here the itemId is the fifth placeholder.
        final String _query = "update conversations set itemType = ?, itemPrice = ? , itemImage = ? , itemName = ? , isAvailable = 1 where itemId == ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkItemAsNotAvailable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Marks every conversation for the item as unavailable whatever its itemType, whereas the
        // _1 variant below also requires itemType to match.
        final String _query = "update conversations set isAvailable = 0 where itemId == ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkItemAsNotAvailable_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update conversations set isAvailable = 0 where itemId == ? and itemType == ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkConversationAsShouldNotLoadMoreConversations = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears shouldLoadMoreConversations on the row whose conversationId, the server id
        // string, matches.
        final String _query = "update conversations set shouldLoadMoreConversations = 0 where conversationId == ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkConversationAsSelectedToBulkDeletion = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Selects one conversation for bulk deletion by its conversationId, setting the flag to 1.
        final String _query = "update conversations set selectedToBulkDeletion = 1 where conversationId == ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkConversationAsSelectedToBulkDeletion_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Selects conversations by item id, item type and partnerId together. The partnerId here
        // is the local partner row id stored on the conversation, not a server user id.
        final String _query = "update conversations set selectedToBulkDeletion = 1 where itemId = ? and itemType = ? and partnerId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkConversationAsNotSelectedToBulkDeletion = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the bulk-deletion flag for one conversationId; the _1 variant below matches on
        // the same item and partner triple as its selecting counterpart.
        final String _query = "update conversations set selectedToBulkDeletion = 0 where conversationId == ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkConversationAsNotSelectedToBulkDeletion_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update conversations set selectedToBulkDeletion = 0 where itemId = ? and itemType = ? and partnerId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkConversationListAsNotSelectedToBulkDeletion = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it clears the bulk-deletion flag on every conversation in one
        // statement.
        final String _query = "update conversations set selectedToBulkDeletion = 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllConversations = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties the conversations table only; partner and user rows are left in place.
        final String _query = "delete from conversations";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteConversation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes by conversationId, which holds the server id string bound from the model's
        // server id getter.
        final String _query = "delete from conversations where conversationId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteConversation_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The subquery turns a partner's userServerId into local partner ids because conversations
        // store only the local id. If no partner has that userServerId, the subquery is empty and
        // nothing is deleted.
        final String _query = "delete from conversations where itemId = ? and itemType = ? and partnerId in (select id from partners where userServerId == ? )";
        return _query;
      }
    };
    this.__preparedStmtOfInvalidateStaleTyping = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Resets the typing flag to 0 for one conversation; this writes 0, not NULL, even for rows
        // whose real-time columns were stored as NULL.
        final String _query = "update conversations set realTime_isTyping = 0 where conversationId = ?";
        return _query;
      }
    };
  }

  // Inserts or replaces one conversation and returns the row id from insertAndReturnId; when the
  // model id was 0, this is the key SQLite picked.
  @Override
  public long insertConversation(final ConversationModel conversation) {
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfConversationModel.insertAndReturnId(conversation);
      // Marking success before returning lets endTransaction commit. If the insert throws, this
      // line is skipped and the transaction is rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on every exit path, so the transaction is always closed, committing only when it was
      // marked successful.
      __db.endTransaction();
    }
  }

  // Writes through the user insert adapter rather than an update statement, so a missing user row
  // is created and an existing one with the same id is replaced. It returns the resulting row id.
  @Override
  public long updateUser$messagingagent_release(final UserModel user) {
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfUserModel.insertAndReturnId(user);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts or replaces one partner in its own transaction. An id of 0 gets a new database key,
  // and the returned row id tells the caller which key was used.
  @Override
  public long insertPartner$messagingagent_release(final PartnerModel partner) {
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfPartnerModel.insertAndReturnId(partner);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
