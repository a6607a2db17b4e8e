/*
 * Date serializer for second-precision timestamps with no offset, read and written in the default
 * time zone.
 */
package fr.ixvator.libraries.network.serializers

import java.text.SimpleDateFormat
import java.util.Locale

object DateServerSerializer : DatePatternSerializer(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US))
