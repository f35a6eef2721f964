/*
 * Declares the view references of the square editing screen and the helper variable. The subclass
 * passes every view in from its mapped array, and each view field is final, so it stays fixed for
 * the life of the binding. mHost is the only mutable state: setHost writes it and executeBindings
 * reads it to build the click listeners.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.zalmera.squarephoto.view.SquareActivity;

public abstract class SquareActivityBindingBase extends ViewDataBinding {
  public final AdView adView;
  public final ConstraintLayout clBlurSeek;
  public final ConstraintLayout clBorderParent;
  public final ConstraintLayout footer;
  public final ConstraintLayout header;
  public final ImageView iconBorder;
  public final ImageView iconCrop;
  public final ImageView iconChangeBgImage;
  public final ImageView ivBackground;
  public final ImageView ivBlur;
  public final ImageView ivBlurUser;
  public final ImageView ivMainUser;
  /**
   * This view is a Button even though its name starts with iv; the edit listener is attached to
   * it.
   */
  public final Button ivOnSuccess;
  public final ImageView ivOriginalUser;
  public final ConstraintLayout parentCL;
  public final RecyclerView rvBackground;
  public final RecyclerView rvBorder;
  public final RecyclerView rvCrop;
  public final SeekBar seekBarBlur;
  public final SeekBar seekBarBorder;
  public final ConstraintLayout subBorder;
  public final ConstraintLayout subParent;
  public final TextView textBlurPercentage;
  /**
   * Filled from the slot mapped to the textBorderPercent id.
   */
  public final TextView textProgress;
  public final TextView tvBlur;
  public final TextView tvBorder;
  public final TextView tvTitle;
  /**
   * Null until setHost is called; while it is null, executeBindings leaves the views without click
   * listeners.
   */
  public SquareActivity.SquareActivityHelper mHost;

  public SquareActivityBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, ConstraintLayout clBlurSeek, ConstraintLayout clBorderParent,
      ConstraintLayout footer, ConstraintLayout header, ImageView iconBorder, ImageView iconCrop,
      ImageView iconChangeBgImage, ImageView ivBackground, ImageView ivBlur, ImageView ivBlurUser,
      ImageView ivMainUser, Button ivOnSuccess, ImageView ivOriginalUser,
      ConstraintLayout parentCL, RecyclerView rvBackground, RecyclerView rvBorder,
      RecyclerView rvCrop, SeekBar seekBarBlur, SeekBar seekBarBorder, ConstraintLayout subBorder,
      ConstraintLayout subParent, TextView textBlurPercentage, TextView textProgress,
      TextView tvBlur, TextView tvBorder, TextView tvTitle) {
    // The subclass passes 0 here, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.clBlurSeek = clBlurSeek;
    this.clBorderParent = clBorderParent;
    this.footer = footer;
    this.header = header;
    this.iconBorder = iconBorder;
    this.iconCrop = iconCrop;
    this.iconChangeBgImage = iconChangeBgImage;
    this.ivBackground = ivBackground;
    this.ivBlur = ivBlur;
    this.ivBlurUser = ivBlurUser;
    this.ivMainUser = ivMainUser;
    this.ivOnSuccess = ivOnSuccess;
    this.ivOriginalUser = ivOriginalUser;
    this.parentCL = parentCL;
    this.rvBackground = rvBackground;
    this.rvBorder = rvBorder;
    this.rvCrop = rvCrop;
    this.seekBarBlur = seekBarBlur;
    this.seekBarBorder = seekBarBorder;
    this.subBorder = subBorder;
    this.subParent = subParent;
    this.textBlurPercentage = textBlurPercentage;
    this.textProgress = textProgress;
    this.tvBlur = tvBlur;
    this.tvBorder = tvBorder;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the subclass to store the helper, set its dirty bit and request a rebind.
   */
  public abstract void setHost(SquareActivity.SquareActivityHelper Host);
}
