/*
 * Shows a list of AttechmentModel rows in a RecyclerView, choosing for each item between a preview
 * of the stored file and a type icon. onBindViewHolder handles names ending exactly in .jpg or
 * .mp4 itself and sends every other name to setImagesWithTypes. That method matches lower-cased
 * extensions against Constant patterns and a fixed list. Files load with Glide from the directory
 * given by AppConstant.getDatabaseDir and icons from Constant.assetPath, while taps on an item or
 * its remove button reach the OnRecycleMultiClick callback as adapter positions.
 */
package com.zenlevio.medicalrecords.attechmentcomman;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenlevio.medicalrecords.R;
import com.zenlevio.medicalrecords.databinding.ItemImageBinding;
import com.zenlevio.medicalrecords.utils.AppConstant;
import com.zenlevio.medicalrecords.utils.Constant;
import com.zenlevio.medicalrecords.utils.OnRecycleMultiClick;

import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {

    /* =============== Global variable declaration =================== */

    List<AttechmentModel> attechmentList;
    OnRecycleMultiClick onClick;
    Context context;

    /**
     * Keeps the caller's list by reference, so the caller must notify the adapter after changing
     * it.
     */
    public ImageAdapter(Context context, List<AttechmentModel> attechmentList, OnRecycleMultiClick onClick) {
        this.context = context;
        this.attechmentList = attechmentList;
        this.onClick = onClick;
    }

    /**
     * Returns the model at a position in the same list the adapter displays; an out-of-range
     * position throws IndexOutOfBoundsException.
     */
    public AttechmentModel getModelByPosition(int position){
        return  attechmentList.get(position);
    }

    /* =============== Inflating layout =================== */

    @NonNull
    @Override
    public ImageAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_image, parent, false);
        return new ViewHolder(view);
    }

    /* =============== Binding data =================== */

    @Override
    public void onBindViewHolder(@NonNull ImageAdapter.ViewHolder holder, int position) {
        AttechmentModel model = attechmentList.get(position);
        // The model goes to the data binding layout. executePendingBindings at the end applies it
        // at once, so a recycled row does not briefly show the previous item's data.
        holder.binding.setModel(model);
        if (!TextUtils.isEmpty(model.getFileName())) {
            // This test is case-sensitive: scan.jpg and clip.mp4 take this branch, while scan.JPG
            // goes to setImagesWithTypes.
            if (model.getFileName().endsWith(".jpg") || model.getFileName().endsWith(".mp4")) {
                holder.binding.llImage.setVisibility(View.VISIBLE);
                // For clip.mp4 both views are visible, llImage with the stored file and llImg with
                // the mp4 icon. For scan.jpg llImg is hidden and only the file shows.
                holder.binding.llImg.setVisibility(model.getFileName().endsWith(".mp4") ? View.VISIBLE : View.GONE);
                Glide.with(context).load(AppConstant.getDatabaseDir(context)+"/" + model.getFileName())
                        .into(holder.binding.llImage);
                if (model.getFileName().endsWith(".mp4")){
                    Glide.with(context).load(Constant.assetPath + "docs/mp4.png").into(holder.binding.llImg);
                }
            } else {
                setImagesWithTypes(holder,context, model.FileName);
            }
        } else {
            setImagesWithTypes(holder,context, model.FileName);
        }

        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return attechmentList.size();
    }

    /* =============== Initialization =================== */

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemImageBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            // Attaches the ItemImageBinding to the inflated view once per holder. The click
            // listeners set here are reused for every item the holder later shows.
            binding = DataBindingUtil.bind(itemView);

            binding.llView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than captured at bind time, so it
                    // follows moves. It can be RecyclerView.NO_POSITION if the holder's item has
                    // been removed.
                    onClick.onAddClick(getAdapterPosition());
                }
            });

            binding.imageRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Remove taps report the position the same way. Changing the list and
                    // notifying the adapter is left to the callback.
                    onClick.onRemoveClick(getAdapterPosition());
                }
            });
        }
    }

    /* =============== Set file type icons =================== */

    private void setImagesWithTypes(ViewHolder holder,Context context, String fileName) {
        // Names handled here hide the llImage preview and use the llImg icon view, except images,
        // which show the preview instead.
        holder.binding.llImage.setVisibility(View.GONE);
        // Each test lower-cases the name first, and the branches stop at the first match, so their
        // order decides which icon a name gets.
        if (fileName.toLowerCase().endsWith(Constant.pdfPattern)) {
            Glide.with(context).load(Constant.assetPath + "docs/pdf.png").into(holder.binding.llImg);
        } else if (fileName.toLowerCase().endsWith(Constant.docPattern) || fileName.toLowerCase().endsWith(Constant.docxPattern)) {

            Glide.with(context).load(Constant.assetPath + "docs/doc.png").into(holder.binding.llImg);

        } else if (fileName.toLowerCase().endsWith(Constant.xlsPattern) || fileName.toLowerCase().endsWith(Constant.xlsxPattern)) {

            Glide.with(context).load(Constant.assetPath + "docs/xls.png").into(holder.binding.llImg);

        } else if (fileName.toLowerCase().endsWith(Constant.pptPattern) || fileName.toLowerCase().endsWith(Constant.pptxPattern)) {

            Glide.with(context).load(Constant.assetPath + "docs/ppt.png").into(holder.binding.llImg);

        } else if (fileName.toLowerCase().endsWith(Constant.txtPattern)) {

            Glide.with(context).load(Constant.assetPath + "docs/txt.png").into(holder.binding.llImg);

        } else if (fileName.toLowerCase().endsWith(Constant.htmlPattern)) {

            Glide.with(context).load(Constant.assetPath + "docs/html.png").into(holder.binding.llImg);

        } else if (fileName.toLowerCase().endsWith(Constant.xmlPattern)) {

            Glide.with(context).load(Constant.assetPath + "docs/xml.png").into(holder.binding.llImg);

        } else if (fileName.toLowerCase().endsWith(Constant.rtfPattern)) {

            Glide.with(context).load(Constant.assetPath + "docs/rtf.png").into(holder.binding.llImg);

        } else if (fileName.toLowerCase().endsWith(Constant.mp4)||fileName.toLowerCase().endsWith(".mkv")||fileName.toLowerCase().endsWith(".mov")||fileName.toLowerCase().endsWith(".wmv")||fileName.toLowerCase().endsWith(".avi")||fileName.toLowerCase().endsWith(".avchd")||fileName.toLowerCase().endsWith(".flv")||fileName.toLowerCase().endsWith(".f4v")||fileName.toLowerCase().endsWith(".swf")||fileName.toLowerCase().endsWith(".webm")||fileName.toLowerCase().endsWith(".html5")||fileName.toLowerCase().endsWith(".meeg-2")) {
            // Video names make llImg visible and show the mp4 icon, with no preview of the file
            // itself.
            holder.binding.llImg.setVisibility(View.VISIBLE);
            Glide.with(context).load(Constant.assetPath + "docs/mp4.png").into(holder.binding.llImg);

        } else if (fileName.toLowerCase().endsWith(".png")||fileName.toLowerCase().endsWith(".bmp")||fileName.toLowerCase().endsWith(".gif")||fileName.toLowerCase().endsWith(".jpeg")||fileName.toLowerCase().endsWith(".jpg")||fileName.toLowerCase().endsWith(".webp")||fileName.toLowerCase().endsWith(".heif")) {
            // Image names that missed the exact-case test in onBindViewHolder end here and show
            // the stored file as a preview.
            holder.binding.llImg.setVisibility(View.GONE);
            holder.binding.llImage.setVisibility(View.VISIBLE);
            Glide.with(context).load(AppConstant.getDatabaseDir(context)+"/" + fileName)
                    .into(holder.binding.llImage);
        } else {
            // Any other extension, or a name without one, gets the generic attachment drawable in
            // llImg.
            holder.binding.llImg.setVisibility(View.VISIBLE);
            Glide.with(context).load(R.drawable.attechment).into(holder.binding.llImg);
        }
    }

}
