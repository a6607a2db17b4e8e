@file:JvmName("TestObserverKt")

package fr.ixvator.common.test

import androidx.lifecycle.LiveData

/**
 * Define [LiveData.test] as an extension function of [LiveData] to start observing it.
 */
fun <T : Any?> LiveData<T>.test() = TestObserver.test(this)
