/*
 * The pattern has a literal 'Z' and no fractional seconds. The value is written and read as it
 * stands, with no shift to UTC.
 */
package com.fenlelia.libraries.serializers

object LocalDateTimeSerializerIsoInstant : LocalDateTimeSerializer("yyyy-MM-dd'T'HH:mm:ss'Z'")
