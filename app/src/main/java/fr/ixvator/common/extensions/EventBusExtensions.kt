/*
 * Makes EventBus registration idempotent, so repeated register or unregister calls do nothing.
 */
package fr.ixvator.common.extensions

import org.greenrobot.eventbus.EventBus

fun EventBus.safeRegister(any: Any) {
    if (!isRegistered(any)) {
        register(any)
    }
}

fun EventBus.safeUnregister(any: Any) {
    if (isRegistered(any)) {
        unregister(any)
    }
}
