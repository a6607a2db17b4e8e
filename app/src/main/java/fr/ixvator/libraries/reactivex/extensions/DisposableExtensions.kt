/*
 * Extensions that register Disposables with a CompositeDisposable and dispose a nullable
 * Disposable only while it is still live.
 */
package fr.ixvator.libraries.reactivex.extensions

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

operator fun CompositeDisposable.plusAssign(disposable: Disposable) {
    add(disposable)
}

fun Disposable.disposeBy(compositeDisposable: CompositeDisposable): Disposable {
    compositeDisposable.add(this)
    // Returning the receiver lets this call end a subscribe chain while the caller still keeps the
    // handle.
    return this
}

fun Disposable?.disposeIfNeeded() {
    if (this != null && !this.isDisposed) {
        dispose()
    }
}
