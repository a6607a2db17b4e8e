/*
 * Routes a view click to one of many actions chosen by kind, and casts target to the type that
 * branch expects. The actions include going back through an activity's back dispatcher, toggling
 * player fullscreen, resetting audio or text track choices, opening settings submenus, running
 * overflow animations, dismissing a dialog, clearing or masking an EditText, switching a date
 * picker's input mode, forwarding to SDK static handlers and notifying an attachment listener.
 * Each instance keeps one kind and one target, so a mismatched pair fails with ClassCastException
 * only when clicked.
 */
package app.delegates;

import app.dispatch.AudioSessionHolder;

import app.player.api.Player;
import app.player.api.TrackParameters;
import app.player.base.BasePlayer;
import app.player.controls.ControlsLayoutManager;
import app.player.controls.PlaybackSpeedAdapter;
import app.player.controls.PlayerControls;
import app.player.controls.SettingsAdapter;
import app.player.controls.SettingsViewHolder;
import app.player.controls.TrackSelectionAdapter;
import app.player.selection.SelectorParameters;
import app.player.selection.SelectorParametersBuilder;

import app.textfield.icons.ClearTextIconDelegate;
import app.textfield.icons.DropdownIconDelegate;
import app.textfield.icons.PasswordToggleIconDelegate;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.SingleDateSelector;
import com.smartadserver.android.library.coresdkdisplay.components.customerfeedback.SCSCustomerFeedbackControllerImpl;

import fr.ixvator.features.pubsponsoredcontent.valraren.ui.ValraRenActivity;
import fr.ixvator.features.dralatra.DralaTraSpaceActivity;
import fr.ixvator.quadera.space.DeletionWarningDialog;
import fr.ixvator.libraries.attachment.AttachmentView;

import io.didomi.sdk.B4_2;
import io.didomi.sdk.E1_2;
import io.didomi.sdk.F6_2;
import io.didomi.sdk.J6_2;
import io.didomi.sdk.K5_2;
import io.didomi.sdk.M7_2;
import io.didomi.sdk.Q6_2;
import io.didomi.sdk.Q7_2;
import io.didomi.sdk.V1_2;
import io.didomi.sdk.V4_2;
import io.didomi.sdk.a5_2;
import io.didomi.sdk.m9_2;
import io.didomi.sdk.r1_2;
import io.didomi.sdk.u8_2;
import io.didomi.sdk.view.mobile.DidomiToggle;
import io.didomi.sdk.z4_2;

import app.providers.AttachmentMetadataProvider;
import app.marker7.MapMarker;

/**
 * Click listener that dispatches to the handler selected by {@code kind}.
 */
public final class ClickHandler implements View.OnClickListener {

    /**
     * Values 0 to 27 select named branches; any other value runs the attachment branch.
     */
    public final int kind;
    /**
     * Cast on every click to the class that kind requires; nothing checks it at construction.
     */
    public final Object target;

    public ClickHandler(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                final ComponentActivity valraRenActivity = (ValraRenActivity) this.target;
                final int stable = ValraRenActivity.stable;
                // Going through the back dispatcher lets any registered back callbacks handle the
                // press before the default behaviour.
                valraRenActivity.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            case 1: {
                final PlayerControls controls = (PlayerControls) this.target;
                // Flips the current fullscreen state; updateFullscreen receives the new value.
                controls.updateFullscreen(!controls.fullscreen);
                break;
            }
            case 2: {
                final PlayerControls controls = ((TrackSelectionAdapter) this.target).controls;
                // With no player, or one that refuses the command, nothing changes and the
                // settings window stays open.
                final Player player = controls.player;
                // 29: command id checked before changing the track parameters
                if (player != null && ((BasePlayer) player).isCommandAvailable(29)) {
                    final TrackParameters trackParameters = ((AudioSessionHolder) controls.player).getTrackParameters();
                    final Player currentPlayer = controls.player;
                    final SelectorParameters parameters = (SelectorParameters) trackParameters;
                    parameters.getClass();
                    // Starts from the current parameters, so only the fields changed below differ.
                    final SelectorParametersBuilder builder = new SelectorParametersBuilder(parameters);
                    // Removes every override for track type 1 and marks that type enabled again.
                    builder.clearOverridesOfType(1);
                    builder.setTrackTypeDisabled(1, false);
                    final TrackParameters updatedParameters = builder.build();
                    ((AudioSessionHolder) currentPlayer).setTrackParameters(updatedParameters);
                    final SettingsAdapter settingsAdapter = controls.settingsAdapter;
                    // Sets the summary text at index 1 of the settings adapter from a string
                    // resource, then closes the window.
                    settingsAdapter.subTexts[1] = controls.getResources().getString(2132086429);
                    controls.settingsWindow.dismiss();
                    break;
                }
                break;
            }
            case 3: {
                final SettingsViewHolder holder = (SettingsViewHolder) this.target;
                final PlayerControls controls = holder.controls;
                // Position 0 opens the playback speed list and position 1 the audio track list,
                // both anchored to settingsButton. Any other position, including RecyclerView's
                // NO_POSITION of -1, only closes the window.
                final int bindingAdapterPosition = holder.getBindingAdapterPosition();
                final View itemView = controls.settingsButton;
                if (bindingAdapterPosition == 0) {
                    final PlaybackSpeedAdapter speedAdapter = controls.playbackSpeedAdapter;
                    // getClass only forces a null check on the anchor view.
                    itemView.getClass();
                    controls.displaySettingsWindow(speedAdapter, itemView);
                    break;
                }
                if (bindingAdapterPosition == 1) {
                    final TrackSelectionAdapter trackAdapter = controls.audioTrackAdapter;
                    itemView.getClass();
                    controls.displaySettingsWindow(trackAdapter, itemView);
                    break;
                }
                controls.settingsWindow.dismiss();
                break;
            }
            case 4: {
                final PlayerControls controls = ((TrackSelectionAdapter) this.target).controls;
                final Player player = controls.player;
                if (player != null && ((BasePlayer) player).isCommandAvailable(29)) {
                    final TrackParameters trackParameters = ((AudioSessionHolder) controls.player).getTrackParameters();
                    final Player currentPlayer = controls.player;
                    final SelectorParameters parameters2 = (SelectorParameters) trackParameters;
                    parameters2.getClass();
                    final SelectorParametersBuilder builder2 = new SelectorParametersBuilder(parameters2);
                    // Clears type 3 overrides and every text preference (selection flags,
                    // languages and roles) before applying the result to the player.
                    builder2.clearOverridesOfType(3);
                    builder2.ignoreTextSelectionFlags();
                    builder2.clearTextLanguages();
                    builder2.clearTextRoles();
                    final TrackParameters updatedParameters = builder2.build();
                    ((AudioSessionHolder) currentPlayer).setTrackParameters(updatedParameters);
                    controls.settingsWindow.dismiss();
                    break;
                }
                break;
            }
            case 5: {
                final ControlsLayoutManager layoutManager = (ControlsLayoutManager) this.target;
                // Hide callbacks are reset on every click, even when the id matches neither
                // overflow button.
                layoutManager.resetHideCallbacks();
                // One id starts the show animator and the other the hide animator; clicks from any
                // other view only reset the callbacks.
                if (view.getId() == 2131427837) {
                    layoutManager.overflowShowAnimator.start();
                    break;
                }
                if (view.getId() == 2131427836) {
                    layoutManager.overflowHideAnimator.start();
                    break;
                }
                break;
            }
            case 6: {
                final ComponentActivity dralaTraSpaceActivity = (DralaTraSpaceActivity) this.target;
                final int stable = DralaTraSpaceActivity.stable;
                dralaTraSpaceActivity.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            case 7: {
                ((DeletionWarningDialog) this.target).dismiss();
                break;
            }
            case 8: {
                final ClearTextIconDelegate delegate = (ClearTextIconDelegate) this.target;
                final EditText editText = delegate.editText;
                // With no attached EditText the click does nothing. A null Editable skips the
                // clearing but still refreshes the icon.
                if (editText != null) {
                    final Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    delegate.refreshIconState();
                    break;
                }
                break;
            }
            case 9: {
                ((DropdownIconDelegate) this.target).toggleDropdown();
                break;
            }
            case 10: {
                final PasswordToggleIconDelegate delegate = (PasswordToggleIconDelegate) this.target;
                final TextView editText = delegate.editText;
                if (editText != null) {
                    // The selection end is saved before the switch and restored afterwards when it
                    // is not negative; TextView returns -1 when there is no selection.
                    final int selectionEnd = editText.getSelectionEnd();
                    final TextView currentEditText = delegate.editText;
                    // An unmasked field gets the password transformation, and a masked one is
                    // shown as plain text by clearing the method.
                    if (currentEditText == null || !(currentEditText.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        delegate.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        delegate.editText.setTransformationMethod(null);
                    }
                    if (selectionEnd >= 0) {
                        delegate.editText.setSelection(selectionEnd);
                    }
                    delegate.refreshIconState();
                    break;
                }
                break;
            }
            // Cases 11 and 13 to 27 pass the target and the clicked view to static handlers of
            // external SDK classes. In some of them the cast class differs from the class that
            // owns the handler.
            case 11: {
                com.batch.android.l0.a_2.d((com.batch.android.l0.a_2) this.target, view);
                break;
            }
            case 12: {
                final MaterialDatePicker picker = (MaterialDatePicker) this.target;
                // Confirm is enabled only when a date is already selected, and this is checked
                // before the mode switches.
                picker.confirmButton.setEnabled(((SingleDateSelector) picker.getDateSelector()).selectedItem != null);
                picker.headerToggleButton.toggle();
                // Alternates inputMode between 1 and 0: 0 becomes 1, 1 becomes 0, and any other
                // value, such as 5, becomes 1.
                picker.inputMode = ((picker.inputMode != 1) ? 1 : 0);
                picker.updateToggleContentDescription(picker.headerToggleButton);
                // Runs after the mode and toggle change, so it sees the new state.
                picker.startPickerFragment();
                break;
            }
            case 13: {
                SCSCustomerFeedbackControllerImpl.a((SCSCustomerFeedbackControllerImpl) this.target, view);
                break;
            }
            case 14: {
                B4_2.G((B4_2) this.target, view);
                break;
            }
            case 15: {
                F6_2.b((E1_2) this.target, view);
                break;
            }
            case 16: {
                J6_2.E((J6_2) this.target, view);
                break;
            }
            case 17: {
                K5_2.E((K5_2) this.target, view);
                break;
            }
            case 18: {
                M7_2.c((V1_2) this.target, view);
                break;
            }
            case 19: {
                Q6_2.p((Q6_2) this.target, view);
                break;
            }
            case 20: {
                Q7_2.E((Q7_2) this.target, view);
                break;
            }
            case 21: {
                V4_2.c((V4_2) this.target, view);
                break;
            }
            case 22: {
                a5_2.E((a5_2) this.target, view);
                break;
            }
            case 23: {
                io.didomi.sdk.c_2.E((io.didomi.sdk.c_2) this.target, view);
                break;
            }
            case 24: {
                m9_2.L((m9_2) this.target, view);
                break;
            }
            case 25: {
                u8_2.j((u8_2) this.target, view);
                break;
            }
            case 26: {
                DidomiToggle.a((DidomiToggle) this.target, view);
                break;
            }
            case 27: {
                z4_2.c((r1_2) this.target, view);
                break;
            }
            default: {
                final AttachmentView attachmentView = (AttachmentView) this.target;
                // The binding is read only to force a null check. Without a listener the click
                // does nothing.
                attachmentView.binding.getClass();
                final MapMarker listener = attachmentView.listener;
                if (listener != null) {
                    ((AttachmentMetadataProvider) listener).initCallback.invoke();
                    break;
                }
                break;
            }
        }
    }
}
