/*
 * Writes entity objects into SQLite insert statements for fifteen tables, with entityKind choosing
 * the table. c returns the INSERT text for that kind, and b writes one entity's fields into the
 * given statement at positions 1 to n, in the same order as the column list in c's text. The two
 * when blocks must stay in step: each branch of b casts the entity to that kind's type, so an
 * entity of any other type fails with ClassCastException. Nullable values go to l at their
 * position, booleans become 1 or 0, enums become their names, dates go through DateConverter, and
 * lists are encoded to text through JsonListCodec.
 */
package app.adoption.bridge

import Ox.e_2
import app.attachments2.AttachmentRepository
import app.di.DateConverter
import app.entity.ConversationEntity
import app.entity.ConversationIntegrationsEntity
import app.entity.IntegrationActionEntity
import app.entity.IntegrationConfigurationEntity
import app.entity.IntegrationEntity
import app.entity.ItemEntity
import app.entity.ItemStatus
import app.entity.MessageEntity
import app.entity.PartnerEntity
import app.entity.SuggestionMessageEntity
import app.serialization7.JsonListCodec
import fr.ixvator.repositories.libertixrepository.entities.CategorySettingEntity
import fr.ixvator.repositories.libertixrepository.entities.PageDetailEntity
import fr.ixvator.repositories.libertixrepository.entities.PageSettingEntity
import fr.ixvator.repositories.libertixrepository.entities.SlotEntity
import fr.ixvator.repositories.libertixrepository.entities.SponsoredAdDetailsEntity
import fr.ixvator.repositories.libertixrepository.entities.SponsoredAdSettingEntity
import fr.ixvator.repositories.messaging.datasources.local.entities.AttachmentEntity
import app.sqlite.c_2
import serializers5.A0
import serializers5.d_2

/**
 * One instance serves exactly one table for its whole life, because entityKind is fixed at
 * construction and read by both b and c on every call.
 */
public class EntityInsertAdapter : e_2<Any> {
  // Selects which entity type and table this adapter binds.
  public val entityKind: Int

  /**
   * No range check is made here: 0 to 13 pick named tables, and any other value, such as 14 or -1,
   * falls to the else branches and targets suggestion_messages.
   */
  public constructor(entityKind: Int) : super() {
    this.entityKind = entityKind

  }

  public constructor(entityKind: Int, owner: Any?) : super() {
    this.entityKind = entityKind
  }

  /**
   * The cast at the top of each branch is the only type check, so the caller must pair each entity
   * with an adapter of the matching kind. Every branch writes every placeholder of its statement,
   * null or not, so no value is left over from an earlier row.
   */
  override fun b(statement: c_2, entity: Any) {
    when(entityKind) {
      // Fourteen positions match the fourteen columns of SearchLocationTable. The id goes in
      // without nullif, so a zero id is written as a real key of 0.
      0 -> {
        entity as SearchLocationDatabaseModel
        if (entity.id == null) statement.l(1) else statement.d(1, entity.id.toLong())
        statement.m(2, entity.type)
        statement.m(3, entity.label)
        if (entity.city == null) statement.l(4) else statement.m(4, entity.city)
        if (entity.zipCode == null) statement.l(5) else statement.m(5, entity.zipCode)
        // zipCodes is turned into a single String through the kg0.c_2.d serializer call only when
        // the list is present; a null list stays null and goes to l at position 6.
        val tmpValue: String? = if(entity.zipCodes == null) null else kg0.c_2.d.d(d_2(A0.a), entity.zipCodes)
        if (tmpValue == null) statement.l(6) else statement.m(6, tmpValue)
        if (entity.departmentId == null) statement.l(7) else statement.m(7, entity.departmentId)
        if (entity.regionId == null) statement.l(8) else statement.m(8, entity.regionId)
        if (entity.place == null) statement.l(9) else statement.m(9, entity.place)
        if (entity.locationId == null) statement.l(10) else statement.m(10, entity.locationId)
        // area_latitude and area_longitude are the only values in this adapter written through a,
        // and the null check comes first so the `!!` cannot throw here.
        if (entity.areaLatitude == null) statement.l(11) else statement.a(11, entity.areaLatitude!!)
        if (entity.areaLongitude == null) statement.l(12) else statement.a(12, entity.areaLongitude!!)
        // Both radius values are widened to Long, so an areaRadius of 500 is written as 500L.
        if (entity.areaRadius == null) statement.l(13) else statement.d(13, entity.areaRadius.toLong())
        if (entity.additionalRadius == null) statement.l(14) else statement.d(14, entity.additionalRadius.toLong())
      }
      // The id here meets nullif(?, 0) in the SQL, so an id of 0 is stored as NULL rather than as
      // 0; the same holds for every kind whose statement uses nullif.
      1 -> {
        entity as CategorySettingEntity
        statement.d(1, entity.id.toLong())
        statement.m(2, entity.catId)
        statement.m(3, entity.code)
        // queries is never null here, so position 4 always gets encoded text.
        statement.m(4, JsonListCodec.encodeList(entity.queries))
      }
      // The nested settings object is flattened into positions 3 to 24; settingsId and type at
      // positions 1 and 2 come from the outer entity.
      2 -> {
        entity as SponsoredAdSettingEntity
        statement.m(1, entity.settingsId)
        statement.m(2, entity.type)
        // A local copy is taken once so the null check and every read below see the same object.
        val _tmpSettings: SponsoredAdDetailsEntity? = entity.settings
        if (_tmpSettings != null) {
          if (_tmpSettings.templateHeadlineKey == null) statement.l(3) else statement.m(3, _tmpSettings.templateHeadlineKey)
          if (_tmpSettings.templateImageKey == null) statement.l(4) else statement.m(4, _tmpSettings.templateImageKey)
          statement.m(5, _tmpSettings.page)
          if (_tmpSettings.templateId == null) statement.l(6) else statement.m(6, _tmpSettings.templateId)
          if (_tmpSettings.templateContentKey == null) statement.l(7) else statement.m(7, _tmpSettings.templateContentKey)
          if (_tmpSettings.templateBodyKey == null) statement.l(8) else statement.m(8, _tmpSettings.templateBodyKey)
          if (_tmpSettings.amazonPublisherId == null) statement.l(9) else statement.m(9, _tmpSettings.amazonPublisherId)
          if (_tmpSettings.prebidConfigId == null) statement.l(10) else statement.m(10, _tmpSettings.prebidConfigId)
          // A nullable Boolean becomes one of three column values: null stays NULL, true becomes 1
          // and false becomes 0. The same three-way mapping is used for onlyNativeWithTemplateId
          // and isInterstitial below.
          val _tmp: Int? = if (_tmpSettings.onlyBanner == null) null else if (_tmpSettings.onlyBanner == true) 1 else 0
          if (_tmp == null) statement.l(11) else statement.d(11, _tmp.toLong())
          // size is encoded as a list even though the column has a scalar name.
          statement.m(12, JsonListCodec.encodeList(_tmpSettings.size))
          if (_tmpSettings.amazonSize == null) statement.l(13) else statement.m(13, _tmpSettings.amazonSize)
          if (_tmpSettings.criteoPublisherId == null) statement.l(14) else statement.m(14, _tmpSettings.criteoPublisherId)
          if (_tmpSettings.amazonUuid == null) statement.l(15) else statement.m(15, _tmpSettings.amazonUuid)
          if (_tmpSettings.criteoSize == null) statement.l(16) else statement.m(16, _tmpSettings.criteoSize)
          if (_tmpSettings.timeout == null) statement.l(17) else statement.d(17, _tmpSettings.timeout.toLong())
          if (_tmpSettings.LBCSearchAdType == null) statement.l(18) else statement.m(18, _tmpSettings.LBCSearchAdType)
          if (_tmpSettings.adUnitIdAndroid == null) statement.l(19) else statement.m(19, _tmpSettings.adUnitIdAndroid)
          val _tmp_1: Int? = if (_tmpSettings.onlyNativeWithTemplateId == null) null else if (_tmpSettings.onlyNativeWithTemplateId == true) 1 else 0
          if (_tmp_1 == null) statement.l(20) else statement.d(20, _tmp_1.toLong())
          if (_tmpSettings.interstitialMinWidthPerc == null) statement.l(21) else statement.d(21, _tmpSettings.interstitialMinWidthPerc.toLong())
          if (_tmpSettings.interstitialMinHeightPerc == null) statement.l(22) else statement.d(22, _tmpSettings.interstitialMinHeightPerc.toLong())
          val _tmp_2: Int? = if (_tmpSettings.isInterstitial == null) null else if (_tmpSettings.isInterstitial == true) 1 else 0
          if (_tmp_2 == null) statement.l(23) else statement.d(23, _tmp_2.toLong())
          if (_tmpSettings.orientation == null) statement.l(24) else statement.m(24, _tmpSettings.orientation)
        } else {
          statement.l(3)
          statement.l(4)
          statement.l(5)
          statement.l(6)
          statement.l(7)
          statement.l(8)
          statement.l(9)
          statement.l(10)
          statement.l(11)
          statement.l(12)
          statement.l(13)
          statement.l(14)
          statement.l(15)
          statement.l(16)
          statement.l(17)
          statement.l(18)
          statement.l(19)
          statement.l(20)
          statement.l(21)
          statement.l(22)
          statement.l(23)
          statement.l(24)
        }
      }
      // categories and slots are stored as encoded text in the same row, so the slots written here
      // are a copy inside PageSettingEntity, apart from any rows of kind 4.
      3 -> {
        entity as PageSettingEntity
        statement.m(1, entity.uuid)
        statement.m(2, entity.pageType)
        statement.m(3, JsonListCodec.encodeList(entity.categories))
        val _tmp_3: List<SlotEntity>? = entity.slots
        // A null slots list is encoded as an empty list, so this path never leaves the slots
        // column NULL; reading it back gives an empty list, not null.
        statement.m(4, JsonListCodec.json.d(d_2(SlotEntity.serializer()),
            if (_tmp_3 != null) _tmp_3 else kotlin.collections.emptyList()))
        val _tmpPageDetail: PageDetailEntity? = entity.pageDetail
        // Like kind 2, the nested page detail is flattened into positions 5 to 10, and a missing
        // one writes l at all six.
        if (_tmpPageDetail != null) {
          statement.m(5, _tmpPageDetail.pageLayout)
          statement.m(6, _tmpPageDetail.pageMode)
          statement.m(7, _tmpPageDetail.pageName)
          statement.m(8, _tmpPageDetail.pageDetailEntityPageType)
          statement.m(9, _tmpPageDetail.platform)
          statement.m(10, _tmpPageDetail.pageDetailEntityUuid)
        } else {
          statement.l(5)
          statement.l(6)
          statement.l(7)
          statement.l(8)
          statement.l(9)
          statement.l(10)
        }
      }
      // position is widened to Long, and all string fields here are non-null and go straight
      // through m.
      4 -> {
        entity as SlotEntity
        statement.d(1, entity.id.toLong())
        statement.d(2, entity.position.toLong())
        statement.m(3, entity.positionName)
        statement.m(4, entity.settingsId)
        statement.m(5, entity.pageSettingUuid)
        statement.m(6, entity.trackingCode)
        statement.m(7, entity.backfill)
      }
      // conversationServerId goes into the column named conversationId, not into a column of its
      // own name; the local id is position 1.
      5 -> {
        entity as ConversationEntity
        statement.d(1, entity.id.toLong())
        if (entity.conversationServerId == null) statement.l(2) else statement.m(2, entity.conversationServerId)
        statement.m(3, entity.partnerId)
        statement.m(4, entity.itemId)
        if (entity.lastMessagePreview == null) statement.l(5) else statement.m(5, entity.lastMessagePreview)
        // A null date, or one that DateConverter turns into null, goes to l at position 6;
        // otherwise the Long timestamp is written.
        val _tmp_4: Long? = DateConverter.toTimestamp(entity.lastMessageDate)
        if (_tmp_4 == null) statement.l(6) else statement.d(6, _tmp_4)
        statement.d(7, entity.lastMessageAttachmentsCount.toLong())
        statement.d(8, entity.unreadMessages.toLong())
        if (entity.pageHash == null) statement.l(9) else statement.m(9, entity.pageHash)
        if (entity.jid == null) statement.l(10) else statement.m(10, entity.jid)
        // isReadOnly is not nullable, so it is always stored as 1 or 0, never NULL.
        val _tmp_5: Int = if (entity.isReadOnly) 1 else 0
        statement.d(11, _tmp_5.toLong())
      }
      6 -> {
        entity as ConversationIntegrationsEntity
        statement.d(1, entity.id.toLong())
        statement.d(2, entity.conversationId.toLong())
        statement.m(3, entity.integrationName)
      }
      7 -> {
        entity as IntegrationActionEntity
        statement.d(1, entity.id.toLong())
        statement.d(2, entity.integrationId.toLong())
        if (entity.label == null) statement.l(3) else statement.m(3, entity.label)
        // hRef is written under the column `hRef`, so renaming the field must keep the SQL text in
        // step.
        if (entity.hRef == null) statement.l(4) else statement.m(4, entity.hRef)
        val _tmp_6: Int = if (entity.primary) 1 else 0
        statement.d(5, _tmp_6.toLong())
      }
      8 -> {
        // integrationId goes into the column named `id`, and with nullif an integrationId of 0 is
        // stored as NULL.
        entity as IntegrationEntity
        statement.d(1, entity.integrationId.toLong())
        statement.d(2, entity.conversationId.toLong())
        statement.m(3, entity.name)
        val _tmp_7: Int = if (entity.completed) 1 else 0
        statement.d(4, _tmp_7.toLong())
      }
      9 -> {
        entity as IntegrationConfigurationEntity
        statement.m(1, entity.name)
        statement.m(2, entity.displayName)
        statement.m(3, entity.initialCtaText)
      }
      10 -> {
        entity as ItemEntity
        statement.m(1, entity.itemId)
        // itemType is stored by its enum constant name, so renaming a constant changes the text of
        // every newly written row.
        statement.m(2, entity.itemType.name)
        if (entity.itemPrice == null) statement.l(3) else statement.d(3, entity.itemPrice!!)
        if (entity.itemImage == null) statement.l(4) else statement.m(4, entity.itemImage)
        if (entity.itemName == null) statement.l(5) else statement.m(5, entity.itemName)
        // The when has no else branch, so the compiler requires it to cover all ItemStatus
        // constants; adding a constant to ItemStatus makes this stop compiling until a string is
        // chosen for it.
        val _tmp_8: String = when(entity.itemStatus) {
          ItemStatus.ACTIVE -> "ACTIVE"
          ItemStatus.PAUSED -> "PAUSED"
          ItemStatus.DELETED -> "DELETED"
        }
        statement.m(6, _tmp_8)
        if (entity.itemImageOverlayText == null) statement.l(7) else statement.m(7, entity.itemImageOverlayText)
        if (entity.categoryId == null) statement.l(8) else statement.m(8, entity.categoryId)
        val _tmp_9: Int = if (entity.isDonation) 1 else 0
        statement.d(9, _tmp_9.toLong())
        // ticketStatus is optional; a null status writes l at position 10, and otherwise its
        // constant name is stored.
        val _tmp_10: String? = (entity.ticketStatus)?.name
        if (_tmp_10 == null) statement.l(10) else statement.m(10, _tmp_10)
        if (entity.ticketMotive == null) statement.l(11) else statement.m(11, entity.ticketMotive)
        if (entity.posterUserId == null) statement.l(12) else statement.m(12, entity.posterUserId)
      }
      11 -> {
        // Sixteen positions match the sixteen columns of messages; id, conversationId and the date
        // each take the Long path.
        entity as MessageEntity
        statement.d(1, entity.id.toLong())
        if (entity.serverId == null) statement.l(2) else statement.m(2, entity.serverId)
        statement.d(3, entity.conversationId.toLong())
        val _tmp_11: Long? = DateConverter.toTimestamp(entity.date)
        if (_tmp_11 == null) statement.l(4) else statement.d(4, _tmp_11)
        statement.m(5, entity.text)
        val _tmp_12: Int = if (entity.isDirectionIn) 1 else 0
        statement.d(6, _tmp_12.toLong())
        statement.m(7, entity.type.name)
        if (entity.image == null) statement.l(8) else statement.m(8, entity.image)
        val _tmp_13: String? = (entity.style)?.name
        if (_tmp_13 == null) statement.l(9) else statement.m(9, _tmp_13)
        if (entity.link == null) statement.l(10) else statement.m(10, entity.link)
        if (entity.linkLabel == null) statement.l(11) else statement.m(11, entity.linkLabel)
        if (entity.subText == null) statement.l(12) else statement.m(12, entity.subText)
        if (entity.header == null) statement.l(13) else statement.m(13, entity.header)
        if (entity.subType == null) statement.l(14) else statement.m(14, entity.subType)
        if (entity.templateId == null) statement.l(15) else statement.m(15, entity.templateId)
        // The status text comes from AttachmentRepository.statusToString rather than from an enum
        // name, so its stored form depends on that method.
        statement.m(16, AttachmentRepository.statusToString(entity.status))
      }
      12 -> {
        // remotePath and localPath are each optional on their own, while contentType must be
        // present.
        entity as AttachmentEntity
        statement.d(1, entity.id.toLong())
        statement.d(2, entity.messageId.toLong())
        if (entity.remotePath == null) statement.l(3) else statement.m(3, entity.remotePath)
        statement.m(4, entity.contentType)
        if (entity.localPath == null) statement.l(5) else statement.m(5, entity.localPath)
      }
      13 -> {
        // userServerId is the first column and has no nullif, so it is written as given.
        entity as PartnerEntity
        statement.m(1, entity.userServerId)
        statement.m(2, entity.name)
        if (entity.profilePictureUrl == null) statement.l(3) else statement.m(3, entity.profilePictureUrl)
        val _tmp_14: Int = if (entity.blocked) 1 else 0
        statement.d(4, _tmp_14.toLong())
        val _tmp_15: String? = (entity.status)?.name
        if (_tmp_15 == null) statement.l(5) else statement.m(5, _tmp_15)
        // storeId is written through d without a widening call, unlike the Int fields around it.
        if (entity.storeId == null) statement.l(6) else statement.d(6, entity.storeId!!)
        val _tmp_16: Int = if (entity.connected) 1 else 0
        statement.d(7, _tmp_16.toLong())
      }
      else -> {
        entity as SuggestionMessageEntity
        statement.d(1, entity.id.toLong())
        statement.m(2, entity.suggestionId)
        statement.d(3, entity.conversationId.toLong())
        statement.m(4, entity.label)
        statement.m(5, entity.content)
      }
    }
  }

  /**
   * Each string has one ? per value that b writes for the same kind, in the same order; adding a
   * column means changing both places together.
   */
  override fun c(): String = when(entityKind) {
    0 -> "INSERT OR REPLACE INTO `SearchLocationTable` (`id`,`type`,`label`,`city`,`zipCode`,`zipCodes`,`departmentId`,`regionId`,`place`,`locationId`,`area_latitude`,`area_longitude`,`area_radius`,`area_additional_radius`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
    1 -> "INSERT OR REPLACE INTO `CategorySettingEntity` (`id`,`catId`,`code`,`queries`) VALUES (nullif(?, 0),?,?,?)"
    2 -> "INSERT OR REPLACE INTO `SponsoredAdSettingEntity` (`settingsId`,`type`,`templateHeadlineKey`,`templateImageKey`,`page`,`templateId`,`templateContentKey`,`templateBodyKey`,`amazonPublisherId`,`prebidConfigId`,`onlyBanner`,`size`,`amazonSize`,`criteoPublisherId`,`amazonUuid`,`criteoSize`,`timeout`,`LBCSearchAdType`,`adUnitIdAndroid`,`onlyNativeWithTemplateId`,`interstitialMinWidthPerc`,`interstitialMinHeightPerc`,`isInterstitial`,`orientation`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
    3 -> "INSERT OR REPLACE INTO `PageSettingEntity` (`uuid`,`pageType`,`categories`,`slots`,`pageLayout`,`pageMode`,`pageName`,`pageDetailEntityPageType`,`platform`,`pageDetailEntityUuid`) VALUES (?,?,?,?,?,?,?,?,?,?)"
    4 -> "INSERT OR REPLACE INTO `SlotEntity` (`id`,`position`,`positionName`,`settingsId`,`pageSettingUuid`,`trackingCode`,`backfill`) VALUES (nullif(?, 0),?,?,?,?,?,?)"
    // INSERT OR IGNORE is used for conversations, integrations and messages: a row that hits a
    // uniqueness conflict is dropped and the stored row stays. The other kinds use INSERT OR
    // REPLACE, where SQLite deletes the conflicting row and writes the new one.
    5 -> "INSERT OR IGNORE INTO `conversations` (`id`,`conversationId`,`partnerId`,`itemId`,`lastMessagePreview`,`lastMessageDate`,`lastMessageAttachmentsCount`,`unreadMessages`,`pageHash`,`jid`,`isReadOnly`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)"
    6 -> "INSERT OR REPLACE INTO `conversation_integrations` (`id`,`conversationId`,`integrationName`) VALUES (nullif(?, 0),?,?)"
    7 -> "INSERT OR REPLACE INTO `integration_actions` (`id`,`integrationId`,`label`,`hRef`,`primary`) VALUES (nullif(?, 0),?,?,?,?)"
    8 -> "INSERT OR IGNORE INTO `integrations` (`id`,`conversationId`,`name`,`completed`) VALUES (nullif(?, 0),?,?,?)"
    9 -> "INSERT OR REPLACE INTO `integration_configurations` (`name`,`displayName`,`initialCtaText`) VALUES (?,?,?)"
    10 -> "INSERT OR REPLACE INTO `items` (`itemId`,`itemType`,`itemPrice`,`itemImage`,`itemName`,`itemStatus`,`itemImageOverlayText`,`categoryId`,`isDonation`,`ticketStatus`,`ticketMotive`,`posterUserId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"
    11 -> "INSERT OR IGNORE INTO `messages` (`id`,`serverId`,`conversationId`,`date`,`text`,`isDirectionIn`,`type`,`image`,`style`,`link`,`linkLabel`,`subText`,`header`,`subType`,`templateId`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
    12 -> "INSERT OR REPLACE INTO `attachments` (`id`,`messageId`,`remotePath`,`contentType`,`localPath`) VALUES (nullif(?, 0),?,?,?,?)"
    13 -> "INSERT OR REPLACE INTO `partners` (`userServerId`,`name`,`profilePictureUrl`,`blocked`,`status`,`storeId`,`connected`) VALUES (?,?,?,?,?,?,?)"
    else -> "INSERT OR REPLACE INTO `suggestion_messages` (`id`,`suggestionId`,`conversationId`,`label`,`content`) VALUES (nullif(?, 0),?,?,?,?)"
  }
}
