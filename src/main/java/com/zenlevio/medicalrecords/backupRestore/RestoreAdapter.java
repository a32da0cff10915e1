package com.zenlevio.medicalrecords.backupRestore;

import android.content.Context;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlevio.medicalrecords.databinding.RestoreItemBinding;
import com.zenlevio.medicalrecords.utils.AppConstant;

import java.util.ArrayList;

/**
 * Rows of the restore list. A tap on a row's restore or delete icon reports the icon's id and the
 * row position.
 */
public class RestoreAdapter extends RecyclerView.Adapter<RestoreAdapter.ViewHolder> {
    Context context;
    ArrayList<RestoreRowModel> list;
    OnRecyclerItemClick onRecyclerItemClick;

    public RestoreAdapter(Context context, ArrayList<RestoreRowModel> list, OnRecyclerItemClick onRecyclerItemClick) {
        this.context = context;
        this.list = list;
        this.onRecyclerItemClick = onRecyclerItemClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RestoreItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RestoreRowModel model = list.get(position);
        holder.binding.txtName.setText(model.getName());
        holder.binding.txtDate.setText(AppConstant.getFormattedDate(model.getDate(), AppConstant.FILE_DATE_FORMAT));
        holder.binding.txtSize.setText(Formatter.formatShortFileSize(context, model.getSize()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RestoreItemBinding binding;

        public ViewHolder(RestoreItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.imgRestore.setOnClickListener(this);
            binding.imgDelete.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            onRecyclerItemClick.onClick(view.getId(), getAdapterPosition());
        }
    }
}
