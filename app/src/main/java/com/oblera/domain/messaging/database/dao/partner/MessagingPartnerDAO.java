/*
 * Declares the Room queries and writes for the partners table. Lookups find one partner by local
 * row id, by server user id, or through a conversation row that points at a partner, each in
 * plain, Single or Flowable form; writes cover insert, update, block-flag update and delete-all.
 * Every select ends with limit 1, so at most one row comes back even if several match.
 * UpdatePartnerDAO and DeleteAllPartnersDAO reach it through executePartner lambdas.
 */
package com.oblera.domain.messaging.database.dao.partner;

import androidx.annotation.Nullable;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.oblera.domain.messaging.database.model.PartnerModel;

import io.reactivex.Flowable;
import io.reactivex.Single;

@Dao
public abstract class MessagingPartnerDAO {
    /**
     * The subquery maps a server conversation id, held in the conversationId column, to the
     * partnerId stored on that conversation, then loads that partner.
     */
    public static final String GET_PARTNER_FROM_CONVERSATION_SERVER_ID =
            "select * from partners where id in (select partnerId from conversations where conversationId == :serverConversationId) limit 1";
    /**
     * Same lookup as above, but the conversation is matched by its local id column instead of the
     * server conversationId.
     */
    public static final String GET_PARTNER_FROM_LOCAL_CONVERSATION_ID =
            "select * from partners where id in (select partnerId from conversations where id = :conversationId) limit 1";
    public static final String GET_PARTNER_FROM_SERVER_ID =
            "select * from partners where userServerId == :partnerId limit 1";
    /**
     * The same SQL also appears inline on markAsBlocked and deleteAllPartners, so editing these
     * constants alone does not change those methods.
     */
    public static final String UPDATE_PARTNERS_SET_IS_BLOCK_BLOCKED_WHERE_USER_SERVER_ID_PARTNER_ID =
            "update partners set isBlock = :blocked where userServerId = :partnerId";
    public static final String DELETE_FROM_PARTNERS = "delete from partners";

    /**
     * Reads the same column as GET_PARTNER_FROM_SERVER_ID under a different parameter name; being
     * private, it serves only this class's annotations.
     */
    private static final String GET_PARTNER_FROM_USER_ID =
            "select * from partners where userServerId == :id limit 1";

    /**
     * REPLACE removes an existing row with a conflicting key and inserts the new one; the returned
     * long is the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long insertPartner(PartnerModel model);

    /**
     * Rows are matched by the entity's primary key, so a model whose key matches no row changes
     * nothing and returns 0.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract int updatePartner(PartnerModel model);

    /**
     * Returns the number of rows whose block flag was set; this is 0 when no partner has that
     * server id.
     */
    @Query("update partners set isBlock = :blocked where userServerId = :partnerId")
    public abstract int markAsBlocked(String partnerId, boolean blocked);

    @Query(GET_PARTNER_FROM_CONVERSATION_SERVER_ID)
    public abstract PartnerModel getPartnerFromConversationId(String serverConversationId);

    /**
     * Room's Single signals an error when no row matches, whereas the plain variant above returns
     * null.
     */
    @Query(GET_PARTNER_FROM_CONVERSATION_SERVER_ID)
    public abstract Single<PartnerModel> getPartnerSingleFromConversationId(String serverConversationId);

    /**
     * The Flowable re-runs the query whenever a table it reads, partners or conversations,
     * changes.
     */
    @Query(GET_PARTNER_FROM_CONVERSATION_SERVER_ID)
    public abstract Flowable<PartnerModel> getPartnerFlowableFromConversationId(String serverConversationId);

    @Query(GET_PARTNER_FROM_LOCAL_CONVERSATION_ID)
    public abstract Flowable<PartnerModel> getPartnerFromConversationId(long conversationId);

    @Query(GET_PARTNER_FROM_SERVER_ID)
    public abstract PartnerModel getPartnerFromPartnerId(String partnerId);

    @Query(GET_PARTNER_FROM_SERVER_ID)
    public abstract Single<PartnerModel> getPartnerSingleFromPartnerId(String partnerId);

    @Query(GET_PARTNER_FROM_USER_ID)
    public abstract Single<PartnerModel> getPartnerSingle(String id);

    @Query(GET_PARTNER_FROM_USER_ID)
    public abstract Flowable<PartnerModel> getPartnerFlowable(String id);

    @Query("select * from partners where id == :id limit 1")
    @Nullable
    public abstract PartnerModel getPartner(long id);

    @Query("select * from partners where userServerId == :partnerId limit 1")
    @Nullable
    public abstract PartnerModel getPartnerAtomic(String partnerId);

    @Query("select * from partners where id == :id limit 1")
    public abstract Single<PartnerModel> getPartnerSingleFromLocalDatabaseId(long id);

    @Query("delete from partners")
    public abstract int deleteAllPartners();

    /**
     * Matches either key. With limit 1 and no ordering, SQLite decides which row comes back when
     * the server id and the local id point at different partners.
     */
    @Query("select * from partners where userServerId == :serverId or id == :id limit 1")
    @Nullable
    public abstract PartnerModel getPartnerAtomic(String serverId, long id);
}
