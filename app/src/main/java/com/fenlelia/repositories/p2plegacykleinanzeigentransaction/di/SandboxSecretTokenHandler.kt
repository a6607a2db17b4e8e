/*
 * Supplies the sandbox interceptor's secret as a function returning a string.
 */
package com.fenlelia.repositories.p2plegacykleinanzeigentransaction.di

import javax.inject.Inject

class SandboxSecretTokenHandler @Inject constructor(): () -> String {
    override fun invoke(): String {
        return ""
    }
}
