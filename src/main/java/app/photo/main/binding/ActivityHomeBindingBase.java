/*
 * Holds the home screen's view references, assigned once from the slots that ActivityHomeBinding
 * maps, and the activity ref that its click listeners read. setActivityRef is left to that
 * subclass, which also marks the binding for rebinding.
 */
package app.photo.main.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.zalmera.squarephoto.view.HomeActivity;

/**
 * Base binding for the home screen: the mode buttons, the menu button, the included menu and the
 * splash.
 */
public abstract class ActivityHomeBindingBase extends ViewDataBinding {
  public final Button btnEditor;
  public final Button btnSquare;
  public final LayoutHelpBinding drawer;
  public final Button ivMenu;
  public final ImageView splashView;
  public HomeActivity.ActivityRef mActivityRef;

  public ActivityHomeBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnEditor, Button btnSquare, LayoutHelpBinding drawer, Button ivMenu,
      ImageView splashView) {
    // _localFieldCount is the number of observed fields; ActivityHomeBinding passes 0, as it
    // watches none.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEditor = btnEditor;
    this.btnSquare = btnSquare;
    this.drawer = drawer;
    this.ivMenu = ivMenu;
    this.splashView = splashView;
  }

  public abstract void setActivityRef(HomeActivity.ActivityRef ActivityRef);
}
