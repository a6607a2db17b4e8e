/*
 * Fills the placeholders of one of two INSERT OR REPLACE statements from an entity, chosen by tag:
 * tag 0 writes SearchRequestTable with 32 placeholders, and any other tag writes
 * SearchRequestLocationTable with 19. c returns the SQL text for the tag, and b walks the entity's
 * fields in the same order as that column list, passing each value with its matching 1-based
 * index. A null field is passed to l with only its index. Booleans become 1 or 0, named values are
 * stored as their name, and nested objects or lists are turned into JSON text or spread over
 * prefixed columns. The index order in b must stay in step with the column order in c for the same
 * tag.
 */
package app.search3

import fr.ixvator.libraries.database.search.request.DynamicFilters
import app.adoption.bridge.SearchRequestLocationDatabaseModel

// tag 0 binds a search request row, any other tag a search request location row
public class SearchRequestInsertAdapter(
    public val repository: SearchRequestRepository,
    public val tag: Int,
) : Ox.e_2<Any>() {
  /**
   * The entity must be a SearchRequestDatabaseModel when tag is 0 and a
   * SearchRequestLocationDatabaseModel otherwise; a mismatch makes the as-cast throw
   * ClassCastException before any index is filled.
   */
  public override fun b(statement: g5.c_2, entity: Any) {
    when(tag) {
      0 -> {
        val tmpEntity: SearchRequestDatabaseModel = entity as SearchRequestDatabaseModel
        // Index 1 is the id column, which c wraps in nullif(?, 0), so a searchId of 0 reaches the
        // table as NULL rather than 0.
        statement.d(1, tmpEntity.searchId)
        if(tmpEntity.categoryId == null) {
          statement.l(2)
        } else {
          // categoryId is passed as a Long, so 42 becomes 42L.
          statement.d(2, tmpEntity.categoryId.toLong() as Long)
        }

        if(tmpEntity.userId == null) {
          statement.l(3)
        } else {
          statement.m(3, tmpEntity.userId)
        }

        if(tmpEntity.storeId == null) {
          statement.l(4)
        } else {
          statement.m(4, tmpEntity.storeId)
        }

        // classifiedType, source and caller are never null here, so they skip the null check;
        // renaming one of their constants changes the text stored for it.
        val _tmpClassifiedType: String = tmpEntity.classifiedType.name
        statement.m(5, _tmpClassifiedType)
        val _tmpSource: String = tmpEntity.source.name
        statement.m(6, _tmpSource)
        if(tmpEntity.keywords == null) {
          statement.l(7)
        } else {
          statement.m(7, tmpEntity.keywords)
        }

        val _tmpKeywordsSource: String? = tmpEntity.keywordsSource?.name
        if(_tmpKeywordsSource == null) {
          statement.l(8)
        } else {
          statement.m(8, _tmpKeywordsSource)
        }

        // Each non-null Boolean is stored as a number, so searchWithinTitle = true is passed as 1L
        // and false as 0L.
        val _tmp: Int = (if(tmpEntity.searchWithinTitle) 1 else 0)
        statement.d(9, _tmp.toLong())
        val _tmp_1: Int = (if(tmpEntity.includesShippableAds) 1 else 0)
        statement.d(10, _tmp_1.toLong())
        val _tmp_2: Int = (if(tmpEntity.isUrgent) 1 else 0)
        statement.d(11, _tmp_2.toLong())
        val _tmp_3: Int = (if(tmpEntity.isPrivateAd) 1 else 0)
        statement.d(12, _tmp_3.toLong())
        val _tmp_4: Int = (if(tmpEntity.isCompanyAd) 1 else 0)
        statement.d(13, _tmp_4.toLong())
        val dynamicFilters: DynamicFilters? = tmpEntity.dynamicFilters
        val _tmpDynamicFilters: String? = if(dynamicFilters == null) {
          null
        } else {
          // The filters become JSON text through the object held in
          // repository.requestCache.delegate, which must be a kg0.s_2 or the cast throws; no JSON
          // is produced when dynamicFilters is null.
          val json: kg0.c_2 = repository.requestCache.delegate as kg0.s_2
          json.d(DynamicFilters.serializer(), dynamicFilters)
        }
        if(_tmpDynamicFilters == null) {
          statement.l(14)
        } else {
          statement.m(14, _tmpDynamicFilters)
        }

        // Field and column names differ from here on: searchName fills `name`, the two
        // notification flags fill `pushEnabled` and `emailEnabled`, and recentSearch fills
        // `isRecentSearch`.
        if(tmpEntity.searchName == null) {
          statement.l(15)
        } else {
          statement.m(15, tmpEntity.searchName)
        }

        // A nullable Boolean keeps three states: null goes to l(16), true to 1L and false to 0L.
        val _tmpPushNotificationEnabled: Int? = tmpEntity.pushNotificationEnabled?.let { if(it) 1 else 0 }
        if(_tmpPushNotificationEnabled == null) {
          statement.l(16)
        } else {
          statement.d(16, _tmpPushNotificationEnabled.toLong())
        }

        val _tmpEmailNotificationEnabled: Int? = tmpEntity.emailNotificationEnabled?.let { if(it) 1 else 0 }
        if(_tmpEmailNotificationEnabled == null) {
          statement.l(17)
        } else {
          statement.d(17, _tmpEmailNotificationEnabled.toLong())
        }

        val _tmpSortType: String? = tmpEntity.sortType?.name
        if(_tmpSortType == null) {
          statement.l(18)
        } else {
          statement.m(18, _tmpSortType)
        }

        if(tmpEntity.referrerId == null) {
          statement.l(19)
        } else {
          statement.m(19, tmpEntity.referrerId)
        }

        val _tmpRecentSearch: Int? = tmpEntity.recentSearch?.let { if(it) 1 else 0 }
        if(_tmpRecentSearch == null) {
          statement.l(20)
        } else {
          statement.d(20, _tmpRecentSearch.toLong())
        }

        // radiusKm is passed as a Long when present, for example 10 becomes 10L at index 21.
        if(tmpEntity.radiusKm == null) {
          statement.l(21)
        } else {
          statement.d(21, tmpEntity.radiusKm.toLong() as Long)
        }

        val _tmpIncludeInactiveAds: Int? = tmpEntity.includeInactiveAds?.let { if(it) 1 else 0 }
        if(_tmpIncludeInactiveAds == null) {
          statement.l(22)
        } else {
          statement.d(22, _tmpIncludeInactiveAds.toLong())
        }

        val _tmpShippable: Int? = tmpEntity.shippable?.let { if(it) 1 else 0 }
        if(_tmpShippable == null) {
          statement.l(23)
        } else {
          statement.d(23, _tmpShippable.toLong())
        }

        if(tmpEntity.areaLabel == null) {
          statement.l(24)
        } else {
          statement.m(24, tmpEntity.areaLabel)
        }

        if(tmpEntity.searchConfigVersion == null) {
          statement.l(25)
        } else {
          statement.m(25, tmpEntity.searchConfigVersion)
        }

        if(tmpEntity.parrotId == null) {
          statement.l(26)
        } else {
          statement.m(26, tmpEntity.parrotId)
        }

        val _tmpCaller: String = tmpEntity.caller.name
        statement.m(27, _tmpCaller)
        if(tmpEntity.visualNorroTraId == null) {
          statement.l(28)
        } else {
          statement.m(28, tmpEntity.visualNorroTraId)
        }

        if(tmpEntity.suggestedCategoryId == null) {
          statement.l(29)
        } else {
          statement.m(29, tmpEntity.suggestedCategoryId)
        }

        // userArea is spread over columns 30 to 32. When it is null all three are left empty;
        // otherwise each part is checked on its own, so latitude 48.85, longitude null and radius
        // 5 give a(30, 48.85), l(31) and d(32, 5L).
        val userArea = tmpEntity.userArea
        if(userArea == null) {
          statement.l(30)
          statement.l(31)
          statement.l(32)
        } else {
          if(userArea.latitude == null) {
            statement.l(30)
          } else {
            statement.a(30, userArea.latitude as Double)
          }

          if(userArea.longitude == null) {
            statement.l(31)
          } else {
            statement.a(31, userArea.longitude as Double)
          }

          if(userArea.radius == null) {
            statement.l(32)
          } else {
            statement.d(32, userArea.radius.toLong() as Long)
          }

        }

      }
      else -> {
        // Location rows carry their own 1-based indices, starting again at 1.
        val tmpEntity: SearchRequestLocationDatabaseModel = entity as SearchRequestLocationDatabaseModel
        // id goes through nullif(?, 0) in c like the request id; requestId, type and label are
        // passed without null checks.
        statement.d(1, tmpEntity.id)
        statement.d(2, tmpEntity.requestId)
        statement.m(3, tmpEntity.type)
        statement.m(4, tmpEntity.label)
        if(tmpEntity.city == null) {
          statement.l(5)
        } else {
          statement.m(5, tmpEntity.city)
        }

        if(tmpEntity.zipCode == null) {
          statement.l(6)
        } else {
          statement.m(6, tmpEntity.zipCode)
        }

        val zipCodes = tmpEntity.zipCodes
        val _tmpZipCodes: String? = if(zipCodes == null) {
          null
        } else {
          // zipCodes is turned into JSON text with the shared kg0.c_2.d instance, not the
          // repository's, so both tags may format JSON differently.
          val json: kg0.c_2 = kg0.c_2.d
          json.d(jg0.d_2(serializers5.A0.a), zipCodes)
        }
        if(_tmpZipCodes == null) {
          statement.l(7)
        } else {
          statement.m(7, _tmpZipCodes)
        }

        if(tmpEntity.departmentId == null) {
          statement.l(8)
        } else {
          statement.m(8, tmpEntity.departmentId)
        }

        if(tmpEntity.regionId == null) {
          statement.l(9)
        } else {
          statement.m(9, tmpEntity.regionId)
        }

        if(tmpEntity.place == null) {
          statement.l(10)
        } else {
          statement.m(10, tmpEntity.place)
        }

        if(tmpEntity.locationId == null) {
          statement.l(11)
        } else {
          statement.m(11, tmpEntity.locationId)
        }

        // area fills columns 12 to 15 in the order latitude, longitude, radius, additionalRadius;
        // a null area leaves all four empty.
        val area = tmpEntity.area
        if(area == null) {
          statement.l(12)
          statement.l(13)
          statement.l(14)
          statement.l(15)
        } else {
          if(area.latitude == null) {
            statement.l(12)
          } else {
            statement.a(12, area.latitude as Double)
          }

          if(area.longitude == null) {
            statement.l(13)
          } else {
            statement.a(13, area.longitude as Double)
          }

          if(area.radius == null) {
            statement.l(14)
          } else {
            // Both radius values are passed as Long, so a radius of 3 becomes 3L.
            statement.d(14, area.radius.toLong() as Long)
          }

          if(area.additionalRadius == null) {
            statement.l(15)
          } else {
            statement.d(15, area.additionalRadius.toLong() as
                Long)
          }

        }

        // The bounding box fills columns 16 to 19 in the order north, east, south, west, which is
        // the order of the boundingBox_ columns in c; a null box leaves all four empty.
        val boundingBox = tmpEntity.boundingBox
        if(boundingBox == null) {
          statement.l(16)
          statement.l(17)
          statement.l(18)
          statement.l(19)
        } else {
          if(boundingBox.north == null) {
            statement.l(16)
          } else {
            statement.a(16, boundingBox.north as Double)
          }

          if(boundingBox.east == null) {
            statement.l(17)
          } else {
            statement.a(17, boundingBox.east as Double)
          }

          if(boundingBox.south == null) {
            statement.l(18)
          } else {
            statement.a(18, boundingBox.south as Double)
          }

          if(boundingBox.west == null) {
            statement.l(19)
          } else {
            statement.a(19, boundingBox.west as Double)
          }

        }

      }
    }
  }

  /**
   * The column lists set the meaning of each index used in b: 32 columns for tag 0 and 19
   * otherwise. With INSERT OR REPLACE, a row that clashes with an existing key replaces it instead
   * of making the insert fail.
   */
  public override fun c(): String = when(tag) {
    0 -> "INSERT OR REPLACE INTO `SearchRequestTable` (`id`,`categoryId`,`userId`,`storeId`,`classifiedType`,`source`,`keywords`,`keywordsSource`,`searchWithinTitle`,`includesShippableAds`,`isUrgent`,`isPrivateAd`,`isCompanyAd`,`dynamicFilters`,`name`,`pushEnabled`,`emailEnabled`,`sortType`,`referrerId`,`isRecentSearch`,`radiusKm`,`includeInactiveAds`,`shippable`,`areaLabel`,`searchConfigVersion`,`parrotId`,`caller`,`visualNorroTraId`,`suggestedCategoryId`,`userArea_latitude`,`userArea_longitude`,`userArea_radius`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
    else -> "INSERT OR REPLACE INTO `SearchRequestLocationTable` (`id`,`requestId`,`type`,`label`,`city`,`zipCode`,`zipCodes`,`departmentId`,`regionId`,`place`,`locationId`,`area_latitude`,`area_longitude`,`area_radius`,`area_additionalRadius`,`boundingBox_north`,`boundingBox_east`,`boundingBox_south`,`boundingBox_west`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
  }
}
