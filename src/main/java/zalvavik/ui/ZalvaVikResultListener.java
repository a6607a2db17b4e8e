/*
 * Reacts to fragment results for the activity by updating or clearing the profile picture in its
 * view model. It then starts a ZalvaVikLoadContinuation in the view model scope through E_2.B and
 * sets result 1 on the activity. kind picks which of the two reactions runs, and the request key
 * str is never read.
 */
package zalvavik.ui;

import Nf0.E_2;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.ViewModelKt;

import fr.ixvator.features.zalvavik.ui.ZalvaVikActivity;
import fr.ixvator.features.zalvavik.viewmodel.ZalvaVikViewModel;
import fr.ixvator.usecases.profilepicture.ProfilePicture;

import app.dispatch10.MessageComposablesKt;

import navigation.feedback.ZalvaVikLoadContinuation;

public final class ZalvaVikResultListener implements FragmentResultListener {
    /**
     * 0 handles a returned picture; any other value clears the picture.
     */
    public final int kind;
    public final ZalvaVikActivity activity;

    public ZalvaVikResultListener(ZalvaVikActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        ZalvaVikActivity zalvaVikActivity = this.activity;
        switch (this.kind) {
            case 0:
                int i = ZalvaVikActivity.$stable;
                // Without the profile_picture key nothing happens: no update, no reload and no
                // result set.
                if (bundle.containsKey("profile_picture")) {
                    ProfilePicture picture = (ProfilePicture) MessageComposablesKt.getParcelableCompat(bundle, ProfilePicture.class, "profile_picture");
                    // The picture is passed to the view model before the load is launched.
                    zalvaVikActivity.getViewModel().updateProfilePicture(picture);
                    ZalvaVikViewModel viewModel = zalvaVikActivity.getViewModel();
                    E_2.B(ViewModelKt.getViewModelScope(viewModel), null, null, new ZalvaVikLoadContinuation(viewModel, null, 4), 3);
                    // Result 1 is set only after the view model has been changed.
                    zalvaVikActivity.setResult(1);
                    break;
                }
                break;
            default:
                int i2 = ZalvaVikActivity.$stable;
                // Runs for any bundle; neither the bundle nor the key is read.
                zalvaVikActivity.getViewModel().clearProfilePicture();
                ZalvaVikViewModel viewModel2 = zalvaVikActivity.getViewModel();
                E_2.B(ViewModelKt.getViewModelScope(viewModel2), null, null, new ZalvaVikLoadContinuation(viewModel2, null, 4), 3);
                zalvaVikActivity.setResult(1);
                break;
        }
    }
}
