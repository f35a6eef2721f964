/*
 * Holds the single icon view of an item layout. Subclasses pass it in together with the binding
 * component, the root and the observable field count, and the final field keeps it fixed
 * afterward.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBindingBase extends ViewDataBinding {
  public final ImageView ivIcon;

  public ItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
  }

}
