/*
 * Exposes the ImmoPathsDefault path definitions, such as landlordDashboardPath, through one
 * internal object.
 */
package com.fenlelia.libraries.deeplink.entities

internal object ImmoPaths : ImmoPathsDefault
