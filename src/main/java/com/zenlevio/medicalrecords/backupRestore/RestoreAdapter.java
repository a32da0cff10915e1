/*
 * Shows each RestoreRowModel as a row with its name, formatted date and short file size, reading
 * straight from the list it is given. Click listeners are set once per ViewHolder and ask for the
 * holder's current position at tap time, so the index they report follows rows that were removed
 * or reordered since binding.
 */
package com.zenlevio.medicalrecords.backupRestore;

import android.content.Context;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlevio.medicalrecords.R;
import com.zenlevio.medicalrecords.databinding.RestoreItemBinding;
import com.zenlevio.medicalrecords.utils.AppConstant;

import java.util.ArrayList;

/**
 * Rows of the restore list. A tap on a row's restore or delete icon reports the icon's id and the
 * row position.
 */
public class RestoreAdapter extends RecyclerView.Adapter<RestoreAdapter.ViewHolder> {
    Context context;
    /**
     * The caller's list itself, not a copy; the caller must notify this adapter after changing it.
     */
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
        View view = LayoutInflater.from(context).inflate(R.layout.restore_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RestoreRowModel model = list.get(position);
        holder.binding.txtName.setText(model.getName());
        // The date is the file's last-modified time in milliseconds, as BackupRestore fills it,
        // shown in FILE_DATE_FORMAT.
        holder.binding.txtDate.setText(AppConstant.getFormattedDate(model.getDate(), AppConstant.FILE_DATE_FORMAT));
        // formatShortFileSize turns the byte count into a rounded size with a unit, formatted for
        // the device locale.
        holder.binding.txtSize.setText(Formatter.formatShortFileSize(context, model.getSize()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RestoreItemBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // bind attaches the generated binding to the already-inflated row view, so its views
            // are looked up once per holder rather than on each bind.
            binding = DataBindingUtil.bind(itemView);
            binding.imgRestore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time, not captured at bind, so it matches the
                    // list after earlier rows are removed; the view id lets one listener interface
                    // tell restore from delete.
                    onRecyclerItemClick.onClick(v.getId(), getAdapterPosition());
                }
            });
            binding.imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRecyclerItemClick.onClick(v.getId(), getAdapterPosition());
                }
            });
        }
    }
}
