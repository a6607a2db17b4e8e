/*
 * Date serializer for day-only strings; parsed dates fall at midnight in the default time zone.
 */
package fr.ixvator.libraries.network.serializers

import java.text.SimpleDateFormat
import java.util.Locale

object DateServerWithoutTimeSerializer : DatePatternSerializer(SimpleDateFormat("yyyy-MM-dd", Locale.US))
