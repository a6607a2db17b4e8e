/*
 * Supplies the RtmAgent used for login, logout and typing signals.
 */
package com.oblera.domain.messaging

interface RtmObjectLocator {
    fun getRtmAgent(): RtmAgent
}
