package fr.ixvator.ui.views.materialviews.abstracts;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import fr.ixvator.R;
import fr.ixvator.common.utils.ConversionUtils;
import fr.ixvator.libraries.standardlibraryextensions.StringUtils;
import fr.ixvator.design.legacy.MaterialObservable;
import fr.ixvator.observers.ui.views.material_views.MaterialObserver;

/**
 * Abstract Material Counter View
 * <p>
 * /!\ Threads: Warning: if you change the value of a textview
 * the field calls his {@link android.text.TextWatcher#afterTextChanged(Editable)} method
 * in the same thread as his view!
 * (UI Thread for view widgets defined in the xml not dynamicaly)
 * If you are in another thread, you must use {@link View#post(Runnable)} or {@link View#postDelayed(Runnable, long)}
 */
public abstract class AbstractMaterialCounterView<T extends EditText> extends AbstractCounterView implements TextWatcher {

    // View
    protected T mMaterialView;

    // Model
    private final MaterialObservable mMaterialEditTextObservable = new MaterialObservable();

    /**
     * mMaterialView is assigned by createView() inside the parent constructor. It has no field
     * initializer, so that value is kept.
     */
    public AbstractMaterialCounterView(Context context) {
        super(context);
    }

    public AbstractMaterialCounterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected View createView() {
        // The returned view becomes mInternalView in the parent. This class registers itself as
        // TextWatcher on it so the counter follows every edit.
        mMaterialView = create();
        mMaterialView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.translucent));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        mMaterialView.setLayoutParams(params);
        // 8 dp left and 2 dp bottom padding, converted to pixels for the current screen.
        mMaterialView.setPadding(ConversionUtils.dpToPx(mDisplayMetrics, 8), 0, 0, ConversionUtils.dpToPx(mDisplayMetrics, 2));
        mMaterialView.addTextChangedListener(this);
        return mMaterialView;
    }

    // ==============================================================
    // Abstract Methods
    // ==============================================================

    /**
     * Method to create the object to display
     *
     * @return the object to display
     */
    protected abstract T create();

    /**
     * Method to handle the beforeTextChanged() method in EditTexts
     */
    protected abstract void beforeMaterialTextChanged(CharSequence s, int start, int before, int count);

    // ==============================================================
    // Methods
    // ==============================================================

    public String getText() {
        return mMaterialView.getText().toString();
    }

    public void setText(String text) {
        mMaterialView.setText(text);
    }

    public void setSingleLine(boolean singleLine) {
        mMaterialView.setSingleLine(singleLine);
    }

    public void setImeOptions(int options) {
        mMaterialView.setImeOptions(options);
    }

    public void setInputType(int inputType) {
        mMaterialView.setInputType(inputType);
    }

    @Override
    public void setHintText(String hintText) {
        super.setHintText(hintText);
        mMaterialView.setHint(hintText);
    }

    /**
     * Method to register a AbstractMaterialEditText observer
     * Warning: if you change the value of a textview
     * the field calls his {@link android.text.TextWatcher#afterTextChanged(Editable)} method
     * in the same thread as his view!
     * (UI Thread for view widgets defined in the xml not dynamicaly)
     * If you are in another thread, you must use {@link View#post(Runnable)} or {@link View#postDelayed(Runnable, long)}
     *
     * @param materialObserver the observer to add
     */
    public void registerMaterialEditTextObserver(@NonNull MaterialObserver materialObserver) {
        mMaterialEditTextObservable.registerObserver(materialObserver);
    }

    /**
     * Method to unregister a AbstractMaterialEditText observer
     * Warning: if you change the value of a textview
     * the field calls his {@link android.text.TextWatcher#afterTextChanged(Editable)} method
     * in the same thread as his view!
     * (UI Thread for view widgets defined in the xml not dynamicaly)
     * If you are in another thread, you must use {@link View#post(Runnable)} or {@link View#postDelayed(Runnable, long)}
     *
     * @param materialObserver the observer to remove
     */
    public void unregisterMaterialEditTextObserver(@NonNull MaterialObserver materialObserver) {
        mMaterialEditTextObservable.unregisterObserver(materialObserver);
    }

    @Override
    protected void onCustomAttributes(@NonNull TypedArray attrs) {
        // This override replaces AbstractCounterView.onCustomAttributes(), so maxMessageLength is
        // not read for these views; setMaxCounter() is the way to enable the counter.
        if (attrs != null) {
            String hint = attrs.getString(R.styleable.AbstractCounterMaterialView_hintText);
            // mMaterialView already exists here, because createView() runs before the attributes
            // are handled.
            this.mMaterialView.setHint(hint);
        } else {
            this.mMaterialView.setHint("");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        beforeMaterialTextChanged(s, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // NO-OP
    }

    /**
     * Method to implement the {@link TextWatcher} afterTextChanged() method
     * Updates the label above the field, the counter and the error, then notifies the observers
     * <p>
     * Warning: if you change the value of a textview
     * the field calls his {@link android.text.TextWatcher#afterTextChanged(Editable)} method
     * in the same thread as his view!
     * (UI Thread for view widgets defined in the xml not dynamicaly)
     * If you are in another thread, you must use {@link View#post(Runnable)} or {@link View#postDelayed(Runnable, long)}
     *
     * @param s string
     */
    @Override
    public void afterTextChanged(Editable s) {
        // Order matters: hint fade, counter, error clearing, and only then the observers, so
        // observers see the view already updated.
        String value = s.toString();
        int length = value.length();
        // The label above the field fades out when the field is empty.
        animateHint(length == 0);
        setCounterValue(length);
        // An error is cleared as soon as any text is typed. Emptying the field leaves the current
        // error in place.
        if (length != 0) {
            cleanError();
        }
        mMaterialEditTextObservable.notifyAfterTextChanged(s);
    }

    @Override
    public String toString() {
        return "AbstractMaterialCounterView{" +
                "mMaterialView=" + mMaterialView +
                ", mMaterialEditTextObservable=" + mMaterialEditTextObservable +
                '}';
    }

    // ==============================================================
    // Overridden methods
    // ==============================================================

    @Override
    public void setOnTouchListener(@NonNull View.OnTouchListener l) {
        // Touch, click and focus settings go to the inner field instead of this container, so they
        // act on the view that really takes input.
        mInternalView.setOnTouchListener(l);
    }

    @Override
    public void setFocusable(boolean focusable) {
        mInternalView.setFocusable(focusable);
    }

    @Override
    public void setOnClickListener(@NonNull View.OnClickListener l) {
        mInternalView.setOnClickListener(l);
    }

    @Override
    public void setFocusableInTouchMode(boolean focusableInTouchMode) {
        mInternalView.setFocusableInTouchMode(focusableInTouchMode);
    }

    public T getField() {
        return mMaterialView;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable parcelable) {
        // Only a Bundle carrying the ".bundle" key comes from onSaveInstanceState() below. Any
        // other state is passed on to the parent unchanged.
        if (parcelable instanceof Bundle) {
            Bundle bundle = (Bundle) parcelable;
            if (bundle.containsKey(AbstractMaterialCounterView.class.getSimpleName() + ".bundle")) {
                String message = bundle.getString("message");
                // An empty saved message is not written back. A restored message triggers
                // afterTextChanged(), which updates the counter and notifies observers.
                if (!StringUtils.isNullOrEmpty(message)) {
                    mMaterialView.setText(message);
                }
                // The nested parent state is unwrapped before calling super, which expects its own
                // SavedState.
                parcelable = bundle.getParcelable(AbstractMaterialCounterView.class.getSimpleName() + ".bundle");
            }
        }
        super.onRestoreInstanceState(parcelable);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        // The parent's SavedState is wrapped in the Bundle together with the current text, so that
        // both are restored.
        bundle.putParcelable(AbstractMaterialCounterView.class.getSimpleName() + ".bundle", super.onSaveInstanceState());
        bundle.putString("message", mMaterialView.getText().toString());
        return bundle;
    }
}
