/*
 * Binds the home screen's menu panel. The constructor maps the views and queues a full bind,
 * setActivityRef stores a new ref and queues another, and executeBindings attaches a Feedback
 * click listener that carries that ref. ActivityHomeBinding forwards its own ref here and runs
 * this binding's pending work from its executeBindings.
 */
package app.photo.main.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalmera.squarephoto.view.HomeActivity;

/**
 * Binding for the home screen's menu (layout_help, included as drawer). Bit 0x1 means the
 * activity ref changed, and 0x2 is the initial full bind.
 */
public class LayoutHelpBinding extends ViewDataBinding {

  /**
   * Slot 2 comes from this id. Slot 1 is the tagged Feedback entry, and slot 0 is the root.
   */
  public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

  static {
    VIEW_INDEXES.put(com.zalmera.squarephoto.R.id.menuPanel, 2);
  }

  public final ConstraintLayout menuPanel;
  public final TextView tvFeedback;
  public final ConstraintLayout mboundView0;
  public HomeActivity.ActivityRef mActivityRef;

  public long mDirtyFlags = -1L;


  public LayoutHelpBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_INDEXES));
  }

  // the views are mapped once and kept in the fields
  private LayoutHelpBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.menuPanel = (ConstraintLayout) bindings[2];
    this.tvFeedback = (TextView) bindings[1];
    // Clearing the binding tags once the views are mapped leaves those tags free for other use.
    this.tvFeedback.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registering the binding on the root lets DataBindingUtil.getBinding find it from the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized (this) {
      // 0x2 forces the first executeBindings pass to set the Feedback click handler even before
      // any ref is set.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public void setActivityRef(HomeActivity.ActivityRef ActivityRef) {
    this.mActivityRef = ActivityRef;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the flags under the lock means a setActivityRef call during this pass
      // sets its bit for the next pass instead of being lost.
      mDirtyFlags = 0;
    }
    HomeActivity.ActivityRef activityRef = mActivityRef;
    long refFlags = dirtyFlags & 0x3L;
    FeedbackClickListener feedback = null;

    // With no ref the listener stays null, so the Feedback view's click handler is removed rather
    // than left pointing at an old ref.
    if (refFlags != 0 && activityRef != null) {
      // One listener instance is reused across passes; only its ref is updated.
      feedback = feedbackClickListener;
      if (feedback == null) {
        feedback = new FeedbackClickListener();
        feedbackClickListener = feedback;
      }
      feedback.value = activityRef;
    }

    if (refFlags != 0) {
      this.tvFeedback.setOnClickListener(feedback);
    }
  }
  public static class FeedbackClickListener implements android.view.View.OnClickListener{
    public HomeActivity.ActivityRef value;
    @Override
    public void onClick(android.view.View arg0) {
      HomeActivity.sendFeedbackEmail((HomeActivity) value.activity);
    }
  }
  // Listener Stub Implementations

  public FeedbackClickListener feedbackClickListener;

}
