/*
 * Reads and writes a Date as date-and-time text to the second, with the US locale and no zone or
 * offset.
 */
package com.fenlelia.libraries.serializers

import java.text.SimpleDateFormat
import java.util.Locale

object DateServerSerializer: DatePatternSerializer(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US))
