package fr.ixvator.design.fab;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import fr.ixvator.common.android.utils.ConversionUtils;

/**
 * Floating action button that slides off the bottom edge while a list scrolls up and slides back
 * while it scrolls down. Listener callbacks come from a RecyclerViewScrollDetector that
 * attachToRecyclerView installs.
 */
public class AnimatedFloatingActionButton extends FloatingActionButton
    implements RecyclerViewScrollDetector.RecyclerViewScrollDetectorListener {

  /**
   * Hide/show animation duration in millis.
   */
  public static final int TRANSLATE_DURATION_MILLIS = 200;

  /**
   * Given in dp. init converts it to pixels, so at a density of 2 this becomes 8 px.
   */
  public static final int DEFAULT_SCROLL_THRESHOLD = 4;

  /**
   * Target state of the last started animation, not the current position. It starts true because
   * the button is laid out on-screen.
   */
  public boolean mVisible;
  public Snackbar mSnackbar;
  public int mScrollThreshold;

  /*************************** Constructors ***************************/
  public AnimatedFloatingActionButton(Context context) {
    super(context);

    init();
  }

  public AnimatedFloatingActionButton(Context context, AttributeSet attrs) {
    super(context, attrs);

    init();
  }

  public AnimatedFloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    init();
  }

  /*************************** Initialization methods ***************************/
  public void init() {
    mVisible = true;
    // Set once at construction, so attachToRecyclerView always passes the pixel value to the
    // detector.
    mScrollThreshold =
        ConversionUtils.dpToPx(getResources().getDisplayMetrics(), DEFAULT_SCROLL_THRESHOLD);
  }

  @Override
  public void onScrollUp() {
    hide();
  }

  @Override
  public void onScrollDown() {
    show();
  }

  /**
   * Shows the button.
   * <p/>
   * This method will have no effect if it is already shown.
   */
  @Override
  public void show() {
    toggle(true);
  }

  /**
   * Hides the button.
   * <p/>
   * This method will have no effect if it is already hidden.
   */
  @Override
  public void hide() {
    toggle(false);
  }

  /**
   * Animates only when the requested state differs from mVisible, so repeated scroll callbacks in
   * one direction start no new animations.
   */
  public final void toggle(boolean visible) {
    // If an underlying Snackbar is shown, prevent the button from animating
    if ((mSnackbar != null) && mSnackbar.isShown()) {
      // mVisible is left unchanged here, so the same request is retried on the next scroll once
      // the Snackbar is gone.
      return;
    }

    // Decide whether or not to translate the button's position off-screen or on-screen
    if (mVisible != visible) {
      mVisible = visible;
      int height = getHeight();

      // Moves the button down by its own height plus its bottom margin to clear the edge. For
      // example, 56 px plus 16 px gives 72 px. A value of 0 returns it to its laid-out position.
      int translationY = visible ? 0 : height + getMarginBottom();

      // The animation starts from the current translation, so a reversal mid-animation continues
      // from where the button is.
      ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, translationY)
                    .setDuration(TRANSLATE_DURATION_MILLIS)
                    .start();
    }
  }

  /**
   * Returns 0 when the parent's layout params carry no margins, or before the view has layout
   * params.
   */
  private int getMarginBottom() {
    int marginBottom = 0;
    final ViewGroup.LayoutParams layoutParams = getLayoutParams();

    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
      marginBottom = ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin;
    }

    return marginBottom;
  }

  /*************************** Public methods ***************************/
  public void setSnackbar(Snackbar snackbar) {
    mSnackbar = snackbar;
  }

  /**
   * Add this FAB as a scroll listener to a RecyclerView.
   *
   * @param recyclerView the view to listen its scroll
   */
  public void attachToRecyclerView(@NonNull RecyclerView recyclerView) {
    // Each call adds another detector. Attaching to the same list twice produces duplicate
    // callbacks.
    recyclerView.addOnScrollListener(new RecyclerViewScrollDetector(mScrollThreshold, this));
  }

  /*************************** Getters and setters ***************************/

  public boolean isVisible() {
    return mVisible;
  }
}
