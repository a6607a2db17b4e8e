/*
 * Wraps an ActionComponentData as one DashboardSearchMapperState case and holds it unchanged.
 */
package app.media.util

import com.adyen.checkout.components.core.ActionComponentData

internal class ActionDataState(val data: ActionComponentData) : DashboardSearchMapperState()
