/*
 * Lets += add to a CompositeDisposable, and disposes a nullable Disposable only if present and
 * undisposed.
 */
package fr.ixvator.common.extensions.reactivex

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

operator fun CompositeDisposable.plusAssign(disposable: Disposable) {
    add(disposable)
}

fun Disposable?.disposeIfNeeded() {
    this?.takeIf { !it.isDisposed }?.dispose()
}
