package app.batch.profile

import account.serializers3.ItemCategory

/**
 * Matches the given pro activity sector with the corresponding [SectorCategory] by id.
 * If none found it returns [SectorCategory.UNKNOWN]
 */
object ActivitySectorLookup {
  /**
   * The first entry with a matching sector id wins; an id matching no entry yields UNKNOWN, never
   * null.
   */
  fun fromSector(sector: ItemCategory): SectorCategory =
    SectorCategory.entries.find {
      it.sectorId == sector.id
    } ?: SectorCategory.UNKNOWN
}
