/*
 * Reads and writes a Date as year-month-day text with no time part, formatted with the US locale.
 */
package com.fenlelia.libraries.serializers

import java.text.SimpleDateFormat
import java.util.Locale

object DateServerWithoutTimeSerializer: DatePatternSerializer(SimpleDateFormat("yyyy-MM-dd", Locale.US))
