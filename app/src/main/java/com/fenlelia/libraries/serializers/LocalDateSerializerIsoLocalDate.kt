/*
 * Fixes the LocalDate pattern to a four-digit year, month and day joined by hyphens.
 */
package com.fenlelia.libraries.serializers

object LocalDateSerializerIsoLocalDate : LocalDateSerializer("yyyy-MM-dd")
