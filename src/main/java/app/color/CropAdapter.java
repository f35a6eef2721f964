/*
 * Feeds a RecyclerView of crop icons; the tapped index picks a string from cropRatios, which
 * CropClickListener sends to the CropListener the Context must implement. Selection is shown by
 * tinting: the item at selectedPosition takes the accent colour, the rest white.
 */
package app.color;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemBindingBase;

import androidx.databinding.DataBindingUtil;

import com.zalmera.squarephoto.R;

public class CropAdapter extends RecyclerView.Adapter {
    public int selectedPosition = 0;

    public CropAdapter.CropListener listener;

    /**
     * Kept for resource lookups during bind, where it supplies the accent colour.
     */
    public Context context;

    public CropAdapter(Context context) {
        super();
        this.context = context;
        this.listener = (CropAdapter.CropListener) context;
        setHasStableIds(true);
    }

    public interface CropListener {

        void onCropSelected(String crop);

    }

    public class CropViewHolder extends RecyclerView.ViewHolder {
        public ItemBindingBase binding;

        public CropViewHolder(ItemBindingBase binding) {
            super(binding.mRoot);
            this.binding = binding;
        }

    }

    /**
     * Parallel to cropRatios: icon i pairs with ratio i, e.g. index 2 shows icon_crop_9_16 and
     * reports "9:16". The item count comes from this array, so cropRatios must be at least as long
     * or a tap throws ArrayIndexOutOfBoundsException.
     */
    public int[] cropIcons = {
            R.drawable.icon_crop_1_1,
            R.drawable.icon_crop_4_5,

            R.drawable.icon_crop_9_16,
            R.drawable.icon_crop_5_4,
            R.drawable.icon_crop_3_4,

            R.drawable.icon_crop_4_3,
            R.drawable.icon_crop_16_9,
            R.drawable.icon_crop_2_3,
            R.drawable.icon_crop_3_2,
            R.drawable.icon_crop_1_2,
            R.drawable.icon_crop_3_1,
            R.drawable.icon_crop_2_1,
    };

    public String[] cropRatios = {
            "1:1",
            "4:5",
            "9:16",
            "5:4",
            "3:4",
            "4:3",
            "16:9",
            "2:3",
            "3:2",
            "1:2",
            "3:1",
            "2:1"
    };

    @Override
    public int getItemCount() {
        return cropIcons.length;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemBindingBase itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_crop, parent, false);
        return new CropAdapter.CropViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CropAdapter.CropViewHolder cropViewHolder = (CropViewHolder) holder;
        cropViewHolder.binding.ivIcon.setImageResource(cropIcons[position]);
        cropViewHolder.itemView.setOnClickListener(new CropClickListener(this, position));
        // Non-recyclable holders keep one position's tint from leaking into another.
        cropViewHolder.setIsRecyclable(false);
        // Each bind resets the filter either way, so a previously tinted item returns to white
        // once the selection moves.
        if (selectedPosition == position) {
            cropViewHolder.binding.ivIcon.setColorFilter(context.getResources().getColor(R.color.colorAccent), PorterDuff.Mode.SRC_IN);
        } else {
            cropViewHolder.binding.ivIcon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        }
    }
}
