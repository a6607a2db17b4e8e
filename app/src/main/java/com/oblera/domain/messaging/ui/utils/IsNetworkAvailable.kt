/*
 * Relays network availability through two BehaviorSubjects, so new subscribers get the latest
 * value at once. changes feeds a stream that emits only transitions. status feeds a stream that
 * emits every reported value.
 */
package com.oblera.domain.messaging.ui.utils

import com.oblera.domain.messaging.utils.isNotNull
import com.oblera.domain.messaging.utils.isNull
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class IsNetworkAvailable(private val subjectChanges : BehaviorSubject<Boolean>, private val subjectStatus : BehaviorSubject<Boolean>) {

    constructor() : this(BehaviorSubject.create(), BehaviorSubject.create())

    fun changes(isNetworkAvailable: Boolean) {
        // With no previous value only false is emitted, so an initial true is dropped; after that
        // only a flip is emitted, e.g. false, false, true emits false, true.
        if (((subjectChanges.value.isNull() && isNetworkAvailable.not())) || (subjectChanges.value.isNotNull() && isNetworkAvailable != subjectChanges.value)) {
            subjectChanges.onNext(isNetworkAvailable)
        }
    }

    fun status(isNetworkAvailable: Boolean) {
        subjectStatus.onNext(isNetworkAvailable)
    }

    fun listenChanges(): Observable<Boolean> {
        return subjectChanges
    }

    fun listenStatus(): Observable<Boolean> {
        return subjectStatus
    }
}
