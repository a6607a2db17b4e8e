/*
 * Looks up the conversation partner for a footer model and passes that partner's profile picture
 * URL to the UI, but only when avatars are enabled. The lookup is a single that runs through
 * executeUseCase, using the given execution context and keeping its subscription in the composite
 * disposable. Both the failure case and the not-found case clear the avatar by passing null.
 */
package com.oblera.domain.messaging.ui.presenters

import com.oblera.domain.messaging.action.SingleExecutor
import com.oblera.domain.messaging.actions.LoadPartnerFromDatabase
import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.model.PartnerModel
import com.oblera.domain.messaging.ui.base.Presenter
import com.oblera.domain.messaging.ui.base.executeUseCase
import com.oblera.domain.messaging.ui.model.ConversationFooterModel
import com.oblera.domain.messaging.utils.Mockable

import io.reactivex.disposables.CompositeDisposable

import timber.log.Timber

@Mockable
open class FooterPresenter(
    private val isAvatarActive: Boolean,
    private val loadPartnerFromDatabase: LoadPartnerFromDatabase,
    override val ui: Ui,
    override val executionContext: ExecutionContext = ExecutionContext.createIoMainThread(),
    override val compositeDisposable: CompositeDisposable = CompositeDisposable()
) : Presenter<FooterPresenter.Ui> {

    interface Ui : Presenter.Ui {
        fun setAvatarUrl(url: String?)
    }

    override fun terminate() {
        super.terminate()
    }

    fun render(model: ConversationFooterModel) {
        // When avatars are off, no lookup runs and the UI's avatar is left as it is.
        if (isAvatarActive) {
            executeUseCase(
                SingleExecutor.Parameters(
                    loadPartnerFromDatabase.executeSingle(model.request()),
                    { ignored: Throwable ->
                        Timber.e(ignored)
                        // A failed lookup is logged and then treated the same as a missing
                        // partner.
                        ui.setAvatarUrl(null)
                    },
                    { optional: Optional<PartnerModel> ->
                        if (optional.isPresent) {
                            // The URL is passed through unchanged, so a partner with no picture
                            // also reaches the UI as null.
                            ui.setAvatarUrl(optional.get().profilePictureUrl)
                        } else {
                            ui.setAvatarUrl(null)
                        }
                    }
                )
            )
        }
    }
}
