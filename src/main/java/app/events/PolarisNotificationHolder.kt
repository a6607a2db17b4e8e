/*
 * Holds a single PolarisNotificationManager, exposed read-only through its constructor property.
 */
package app.events

import batch.push2.PolarisNotificationManager

class PolarisNotificationHolder(val polarisNotificationManager: PolarisNotificationManager)
