/*
 * Picks the binding class for an inflated editor layout. getDataBinder turns the layout id into a
 * case number through layoutIds, checks that the root view's tag names the same layout, and builds
 * that binding around the view. An id outside the table gives null, while a known id with a
 * missing or mismatched tag throws.
 */
package app.photo.editor;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.editor.ids.EditorLayouts;
import app.editor.ids.databinding.StickerItemBinding;
import app.editor.ids.databinding.StickerLayoutBinding;
import app.editor.ids.databinding.TextLayoutBinding;
import app.editor.ids.databinding.WhiteBalanceItemBinding;

/**
 * Maps the editor's layout ids to their binding classes, checking each root view's tag first.
 */
public class EditorDataBinderMapper extends DataBinderMapper {

  /**
   * Turns a layout id into a case number from 1 to 4; 0 means this mapper does not handle it.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(4);

  static {
    // The case numbers must match the switch in getDataBinder; an id added here without a matching
    // case falls through to the null return.
    layoutIds.put(EditorLayouts.layout_sticker, 1);
    layoutIds.put(EditorLayouts.layout_sticker_adapter, 2);
    layoutIds.put(EditorLayouts.layout_text, 3);
    layoutIds.put(EditorLayouts.layout_wb_adapter, 4);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so an id outside the table skips straight to
    // the null return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      // The tag is the only check that the view really belongs to the requested layout, so a
      // missing tag is an error rather than a null result.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case 1: {
          // equals is called on the literal, so a tag that is not a string just fails the
          // comparison instead of throwing a ClassCastException.
          if ("layout/layout_sticker_0".equals(tag)) {
            return new StickerLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_sticker is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/layout_sticker_adapter_0".equals(tag)) {
            return new StickerItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_sticker_adapter is invalid. Received: " + tag);
        }
        case 3: {
          // Example: layout_text maps to 3, so the view's tag must equal "layout/layout_text_0";
          // any other tag, such as the one from layout_sticker, reaches the throw below.
          if ("layout/layout_text_0".equals(tag)) {
            return new TextLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_text is invalid. Received: " + tag);
        }
        case 4: {
          if ("layout/layout_wb_adapter_0".equals(tag)) {
            return new WhiteBalanceItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_wb_adapter is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
