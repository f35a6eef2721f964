/*
 * Holds the three image views of a background item, which subclasses pass in. The constructor
 * forwards the binding component, the root and the observable field count to ViewDataBinding and
 * stores each view once in a final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class BackgroundItemBindingBase extends ViewDataBinding {
  public final ImageView itemBackgroundColor;
  public final ImageView itemBlur;
  public final ImageView itemSelection;

  public BackgroundItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemBackgroundColor, ImageView itemBlur, ImageView itemSelection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBackgroundColor = itemBackgroundColor;
    this.itemBlur = itemBlur;
    this.itemSelection = itemSelection;
  }

}
