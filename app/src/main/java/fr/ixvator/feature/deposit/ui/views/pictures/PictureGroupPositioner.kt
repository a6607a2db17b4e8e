/*
 * Orders PictureData by positions recorded earlier for each picture id. Callers register pictures
 * with addPictureInPosition before sorting.
 */
package fr.ixvator.feature.deposit.ui.views.pictures

import fr.ixvator.entities.PictureData

class PictureGroupPositioner : Comparator<PictureData> {

    private val picturesPositionMap = HashMap<String, Int>()

    fun addPictureInPosition(pictureData: PictureData, position: Int) {
        // A repeated id overwrites its earlier position.
        picturesPositionMap.set(pictureData.id, position)
    }

    override fun compare(first: PictureData, second: PictureData): Int {
        val firstPosition = picturesPositionMap[first.id]
        val secondPosition = picturesPositionMap[second.id]
        return if (firstPosition != null && secondPosition != null) {
            firstPosition.compareTo(secondPosition)
        } else {
            // If either picture has no recorded position, the two pictures compare as equal.
            0
        }
    }
}
