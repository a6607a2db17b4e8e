/*
 * Base framework Fragment that ties a PresenterLifeCycleBinder to the fragment lifecycle and
 * forwards generic errors to an optional ErrorWidget. Presenters are registered with addPresenter,
 * then initialized in onActivityCreated, updated on resume, paused on pause, saved with the
 * instance state and terminated on destroy. Every lifecycle override is marked @CallSuper, so a
 * subclass that skips super also skips the binder step.
 */
package fr.ixvator.domain.messaging.ui.base;

import android.annotation.TargetApi;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblera.domain.messaging.ui.base.error.ErrorUI;
import fr.ixvator.domain.messaging.ui.base.error.ErrorWidget;
import com.oblera.domain.messaging.ui.base.error.UiError;
import com.oblera.domain.messaging.utils.MessagingExtensionsKt;

/**
 * Class designed to avoid boiler plate and respect Android life cycle.
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public abstract class BaseFragment extends Fragment implements ErrorUI {

    /**
     * Built when the fragment is constructed, so it exists before any lifecycle callback and can
     * take presenters in onCreate or onViewCreated.
     */
    protected PresenterLifeCycleBinder presenterLifeCycleBinder = PresenterLifeCycleBinder.create();
    private ErrorWidget errorWidget;

    @CallSuper
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Only calls super, but the @CallSuper annotation still requires overriding subclasses to
        // call it.
        super.onViewCreated(view, savedInstanceState);
    }

    @CallSuper
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so presenters registered there are already in the binder when
        // it is initialized. The bundle is null unless state was saved.
        presenterLifeCycleBinder.initialize(savedInstanceState);
    }

    @CallSuper
    @Override
    public void onResume() {
        super.onResume();
        presenterLifeCycleBinder.update();
    }

    @CallSuper
    @Override
    public void onPause() {
        super.onPause();
        presenterLifeCycleBinder.pause();
    }

    @CallSuper
    @Override
    public void onDestroy() {
        super.onDestroy();
        presenterLifeCycleBinder.terminate();
    }

    @CallSuper
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        presenterLifeCycleBinder.save(outState);
    }

    public void addPresenter(@NonNull final Presenter presenter) {
        presenterLifeCycleBinder.add(presenter);
    }

    public void setErrorWidget(ErrorWidget errorWidget) {
        this.errorWidget = errorWidget;
    }

    @Override
    public void showGenericError(UiError error) {
        // Without a widget set through setErrorWidget, the error is not shown.
        if(MessagingExtensionsKt.isNotNull(errorWidget))
        errorWidget.showError(error);
    }

}
