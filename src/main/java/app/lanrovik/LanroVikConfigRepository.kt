/*
 * Replaces the stored configuration with the contents of one LanroVikConfigEntity. replaceConfig
 * first runs clearAllSettings in its own transaction. A second transaction then writes category,
 * sponsored-ad and page settings through SettingsInsertAction, which picks one of this
 * repository's writer fields by kind. Last, it writes the slots of every page as one flat list.
 */
package app.lanrovik

import app.adoption.bridge.EntityInsertAdapter
import app.adview.lambdas.ConfirmShippingContinuation
import app.callbacks8.DispatchingLambda
import app.lambdas2.DispatchingFunction
import app.navigation2.RoomQueryHelper
import fr.ixvator.repositories.libertixrepository.entities.SlotEntity
import fr.ixvator.repositories.libertixrepository.entities.LanroVikConfigEntity

internal class LanroVikConfigRepository(val database: ConfirmShippingContinuation) {
    val categoryWriter = EntityInsertAdapter(1)
    val adWriter = EntityInsertAdapter(2)
    val pageWriter = EntityInsertAdapter(3)
    val slotWriter = EntityInsertAdapter(4)

    // 先在一个事务中清空旧配置，再在另一个事务中写入新配置
    suspend fun replaceConfig(config: LanroVikConfigEntity) {
        RoomQueryHelper.performInTransaction(database) {
            clearAllSettings()
        }
        RoomQueryHelper.performInTransaction(database) {
            // SettingsInsertAction maps kinds 0, 1 and 2 to categoryWriter, adWriter and
            // pageWriter, so the number passed here decides which writer each list goes to.
            RoomQueryHelper.performBlocking(
                database,
                false,
                SettingsInsertAction(this, config.categorySettings, 0)
            )
            RoomQueryHelper.performBlocking(
                database,
                false,
                SettingsInsertAction(this, config.sponsoredAdSettings, 1)
            )
            RoomQueryHelper.performBlocking(
                database,
                false,
                SettingsInsertAction(this, config.pageSettings, 2)
            )
            // Flattens all pages' slots into one list in page order: pages holding 2 and 3 slots
            // give 5 entries, the first 2 carrying the first page's uuid. No pages or no slots
            // gives an empty list, which is still passed on.
            val list = ArrayList<SlotEntity>()
            val pageIterator = config.pageSettings.iterator()
            while (pageIterator.hasNext()) {
                val nextSlot = pageIterator.next()
                val arrayList: MutableCollection<SlotEntity> =
                    java.util.ArrayList<SlotEntity>(
                        nextSlot.slots.size
                    )
                val slotIterator = nextSlot.slots.iterator()
                while (slotIterator.hasNext()) {
                    // 每个槽位记下所属页面的 uuid
                    arrayList.add(slotIterator.next().copy(uuid = nextSlot.uuid))
                }
                list.addAll(arrayList)
            }
            RoomQueryHelper.performBlocking(database, false, DispatchingLambda(9, this, list))
        }
    }

    /**
     * Runs four separate suspending calls. The two MixedActionLambda cases delete every row of
     * SponsoredAdSettingEntity and PageSettingEntity.
     */
    suspend fun clearAllSettings() {
        RoomQueryHelper.performSuspending(
            database,
            DispatchingFunction(29),
            false,
            true
        )
        RoomQueryHelper.performSuspending(database, MixedActionLambda(0), false, true)
        RoomQueryHelper.performSuspending(database, MixedActionLambda(1), false, true)
        RoomQueryHelper.performSuspending(database, DispatchingFunction(26), false, true)
    }
}
