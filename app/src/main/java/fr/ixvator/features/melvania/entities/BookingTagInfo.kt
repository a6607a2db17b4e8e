/*
 * Holds the text resource and TagIntent that together describe one booking tag.
 */
package fr.ixvator.features.melvania.entities

import com.fenlelia.spark.components.tags.TagIntent
import fr.ixvator.common.android.TextResource

internal data class BookingTagInfo(val textResource: TextResource, val tagIntent: TagIntent)
