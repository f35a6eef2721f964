/*
 * Holds the three image views of a border item, which subclasses pass in. The constructor forwards
 * the binding component, the root and the observable field count to ViewDataBinding and stores
 * each view once in a final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class BorderItemBindingBase extends ViewDataBinding {
  public final ImageView itemBorderColor;
  public final ImageView itemNoSelection;
  public final ImageView itemSelection;

  public BorderItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemBorderColor, ImageView itemNoSelection, ImageView itemSelection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBorderColor = itemBorderColor;
    this.itemNoSelection = itemNoSelection;
    this.itemSelection = itemSelection;
  }

}
