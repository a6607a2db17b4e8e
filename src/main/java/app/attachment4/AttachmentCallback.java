/*
 * One Function0 class serves as three different AttachmentView callbacks, picked by the kind
 * number given at construction. Kind 0 re-renders the view held by the wrapped view's presenter.
 * Kind 1 renders the wrapped view directly. Any other kind clears the presenter's selected file.
 * Every path returns Unit and touches only the view, its presenter, and the presenter's state and
 * listener.
 */
package app.attachment4;

import app.ixdevan.ui.FileField;
import app.marker.AttachmentListener;
import app.providers.AttachmentMetadataProvider;
import app.sizing.AttachmentPresenter;
import fr.ixvator.libraries.attachment.AttachmentView;
import fr.ixvator.libraries.attachment.presenter.AttachmentPresenter$AttachmentState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Callbacks of an AttachmentView, selected by kind
public final class AttachmentCallback implements Function0 {
    public final int kind;
    public final AttachmentView view;

    public AttachmentCallback(AttachmentView attachmentView, int kind) {
        this.kind = kind;
        this.view = attachmentView;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        AttachmentView attachmentView = this.view;
        switch (this.kind) {
            case 0: {
                AttachmentView presenterView = attachmentView.presenter.view;
                // The presenter's view may be null, and then nothing is rendered.
                if (presenterView != null) {
                    presenterView.render();
                }
                return unit;
            }
            case 1: {
                int stable = AttachmentView.$stable;
                attachmentView.render();
                return unit;
            }
            default: {
                // Clears the selected file and notifies the listener
                AttachmentPresenter presenter = attachmentView.presenter;
                AttachmentPresenter$AttachmentState state = (AttachmentPresenter$AttachmentState) presenter.state;
                // Acts only when a file is selected, so repeated clears re-render and notify just
                // once.
                if (state.file != null) {
                    state.file = null;
                    // Loading and error flags are reset along with the file, so the render below
                    // shows an empty state.
                    state.isLoading = false;
                    state.hasError = false;
                    AttachmentView presenterView = presenter.view;
                    if (presenterView != null) {
                        presenterView.render();
                    }
                    AttachmentListener listener = presenter.listener;
                    if (listener != null) {
                        // The listener is cast to AttachmentMetadataProvider, so a listener of any
                        // other type throws ClassCastException here.
                        FileField field = ((AttachmentMetadataProvider) listener).field;
                        if (field != null) {
                            // Reports the cleared value as null to the field's change callback.
                            field.onValueChange.invoke(null);
                        }
                    }
                }
                return unit;
            }
        }
    }
}
