/*
 * Shows a list of ImageModel entries as cards in a RecyclerView, each with its title and an icon
 * loaded from the app's assets folder with Glide. A tap on a card is forwarded to the
 * OnPersonItemClick callback with the adapter position and Constant.TYPE_VIEW, so the host decides
 * what the tap does. The list is kept by reference, so the host's later changes show up once the
 * adapter is notified.
 */
package com.zenlevio.medicalrecords;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenlevio.medicalrecords.databinding.ItemSetimageBinding;
import com.zenlevio.medicalrecords.utils.Constant;
import com.zenlevio.medicalrecords.utils.OnPersonItemClick;

import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.DataHolder> {

    OnPersonItemClick onPersonItemClick;
    Context context;
    LayoutInflater inflater;
    List<ImageModel> typeList;

    public ImageAdapter(Context context, List<ImageModel> typeList, OnPersonItemClick onPersonItemClick) {
        this.context = context;
        this.typeList = typeList;
        this.onPersonItemClick = onPersonItemClick;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public DataHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new ImageAdapter.DataHolder(inflater.inflate(R.layout.item_setimage, parent, false));
    }

    @Override
    public void onBindViewHolder(DataHolder holder, int position) {
        holder.binding.txtType.setText(typeList.get(position).getImgTitle());
        Glide.with(context).load(Uri.parse("file:///android_asset/" + typeList.get(position).getImgIcon())).into(holder.binding.icType);
    }

    @Override
    public int getItemCount() {
        return typeList.size();
    }

    public class DataHolder extends RecyclerView.ViewHolder {
        ItemSetimageBinding binding;

        public DataHolder(View itemView) {
            super(itemView);
            // Requires item_setimage to be a data binding layout, so that bind can return the
            // generated binding.
            binding = DataBindingUtil.bind(itemView);

            binding.CardType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If the item was removed while a layout is pending, getAdapterPosition
                    // returns -1, and that value is passed on unchanged.
                    onPersonItemClick.OnItemClick(getAdapterPosition(), v, Constant.TYPE_VIEW);
                }
            });
        }

    }
}
