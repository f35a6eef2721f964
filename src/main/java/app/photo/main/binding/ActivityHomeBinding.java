package app.photo.main.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.square.picker.ImagePicker;
import app.editor.shared.AppShared;
import com.zalmera.squarephoto.view.HomeActivity;

/**
 * Binding for the home screen. Bit 0x1 means the activity ref changed, and 0x2 is the initial
 * full bind.
 */
public class ActivityHomeBinding extends ActivityHomeBindingBase {

  /**
   * Slots 4 and 5 come from these ids. Slots 1 to 3 are tagged views, and slot 0 is the root.
   */
  public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

  static {
    // the root of the included layout_help
    VIEW_INDEXES.put(com.zalmera.squarephoto.R.id.drawer, 4);
    VIEW_INDEXES.put(com.zalmera.squarephoto.R.id.splashView, 5);
  }

  public final ConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;


  public ActivityHomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_INDEXES));
  }

  // the views are mapped once and handed to the base constructor
  private ActivityHomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The included layout's views are left to its own binding, built from its root in slot 4.
    super(bindingComponent, root, 0,
      (Button) bindings[3], (Button) bindings[2],
      new LayoutHelpBinding(bindingComponent, (View) bindings[4]), (Button) bindings[1],
      (ImageView) bindings[5]);
    this.btnEditor.setTag(null);
    this.btnSquare.setTag(null);
    this.ivMenu.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized (this) {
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
    return drawer.hasPendingBindings();
  }

  @Override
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
      mDirtyFlags = 0;
    }
    HomeActivity.ActivityRef activityRef = mActivityRef;
    // 0x3 covers the activity ref bit and the initial bit.
    long refFlags = dirtyFlags & 0x3L;
    SquareClickListener square;
    EditorClickListener editor;
    MenuClickListener menu;

    // With a null ref, every listener stays null, and the buttons lose their click handlers.
    if (refFlags != 0 && activityRef != null) {
      square = squareClickListener;
      if (square == null) {
        square = new SquareClickListener();
        squareClickListener = square;
      }
      square.value = activityRef;
      editor = editorClickListener;
      if (editor == null) {
        editor = new EditorClickListener();
        editorClickListener = editor;
      }
      editor.value = activityRef;
      menu = menuClickListener;
      if (menu == null) {
        menu = new MenuClickListener();
        menuClickListener = menu;
      }
      menu.value = activityRef;
    } else {
      square = null;
      editor = null;
      menu = null;
    }

    if (refFlags != 0) {
      this.btnSquare.setOnClickListener(square);
      this.btnEditor.setOnClickListener(editor);
      this.ivMenu.setOnClickListener(menu);
      // the included menu gets the same ref
      this.drawer.setActivityRef(activityRef);
    }
    this.drawer.executePendingBindings();
  }
  public static class SquareClickListener implements android.view.View.OnClickListener{
    public HomeActivity.ActivityRef value;
    @Override
    public void onClick(android.view.View arg0) {
      HomeActivity activity = (HomeActivity) value.activity;
      activity.squareSelected = true;
      activity.editorSelected = false;
      if (AppShared.launchPicker(value.activity, value.context, true)) {
        ImagePicker.pickImage(value.activity, "Select image");
      }
    }
  }
  public static class EditorClickListener implements android.view.View.OnClickListener{
    public HomeActivity.ActivityRef value;
    @Override
    public void onClick(android.view.View arg0) {
      HomeActivity activity = (HomeActivity) value.activity;
      activity.editorSelected = true;
      activity.squareSelected = false;
      if (AppShared.launchPicker(value.activity, value.context, true)) {
        ImagePicker.pickImage(value.activity, "Select image");
      }
    }
  }
  public static class MenuClickListener implements android.view.View.OnClickListener{
    public HomeActivity.ActivityRef value;
    @Override
    public void onClick(android.view.View arg0) {
      // 0 is View.VISIBLE.
      ((HomeActivity) value.activity).binding.drawer.menuPanel.setVisibility(0);
    }
  }
  // Listener Stub Implementations

  public SquareClickListener squareClickListener;
  public EditorClickListener editorClickListener;
  public MenuClickListener menuClickListener;

}
