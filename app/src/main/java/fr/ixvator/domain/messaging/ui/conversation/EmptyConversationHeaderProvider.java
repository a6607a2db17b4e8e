/*
 * Implements ConversationHeaderProvider with no header at all. Every request yields an empty
 * Optional and header clicks do nothing, so a conversation screen wired to it gets no header model
 * to show.
 */
package fr.ixvator.domain.messaging.ui.conversation;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.model.ConversationItem;
import com.oblera.domain.messaging.ui.model.ConversationHeaderModel;
import com.oblera.domain.messaging.ui.utils.ConversationHeaderProvider;

import io.reactivex.Single;

public final class EmptyConversationHeaderProvider implements ConversationHeaderProvider {

    @Override
    public @NonNull Single<Optional<ConversationHeaderModel>> provideConversationHeaderModel(@Nullable ConversationItem conversationItem,
                                                                                             String adLabelWhenDeleted,
                                                                                             String userLabelWhenAdviserDeleted) {
        // Emits an empty result whatever the conversation item and the two deleted-state labels
        // are, including a null item, and never reads any of them.
        return Optional.emptySingle();
    }

    @Override
    public void onHeaderClicked(View headerView, ConversationHeaderModel conversationHeaderModel) {
        // no op
    }
}
