/*
 * Base activity that forwards Android lifecycle callbacks to a PresenterLifeCycleBinder and shows
 * generic errors through an optional ErrorWidget. Subclasses register presenters with
 * addPresenter; the binder is then initialized, updated, paused, saved and terminated as the
 * activity moves through its lifecycle.
 */
package fr.ixvator.domain.messaging.ui.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.oblera.domain.messaging.ui.base.error.ErrorUI;
import fr.ixvator.domain.messaging.ui.base.error.ErrorWidget;
import com.oblera.domain.messaging.ui.base.error.UiError;
import com.oblera.domain.messaging.utils.MessagingExtensionsKt;

/**
 * PRESENTATION layer
 */
public abstract class BaseActivity extends AppCompatActivity implements ErrorUI {

    /**
     * Created with the activity, so presenters can be added from onCreate, which runs before
     * onPostCreate initializes the binder.
     */
    protected PresenterLifeCycleBinder presenterLifeCycleBinder = PresenterLifeCycleBinder.create();
    private ErrorWidget errorWidget;

    public void addPresenter(@NonNull final Presenter presenter) {
        presenterLifeCycleBinder.add(presenter);
    }

    public void setErrorWidget(ErrorWidget errorWidget) {
        this.errorWidget = errorWidget;
    }

    @Override
    public void onPostCreate(final Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The bundle is null on a first launch and holds the state written by save on recreation.
        presenterLifeCycleBinder.initialize(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenterLifeCycleBinder.update();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenterLifeCycleBinder.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The super call runs first here, as in every override, so the platform teardown completes
        // before the presenters are terminated.
        presenterLifeCycleBinder.terminate();
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        presenterLifeCycleBinder.save(outState);
    }

    @Override
    public void showGenericError(UiError error) {
        // errorWidget stays null until setErrorWidget is called; without one, the error is not
        // shown.
        if(MessagingExtensionsKt.isNotNull(errorWidget))
        errorWidget.showError(error);
    }

}
