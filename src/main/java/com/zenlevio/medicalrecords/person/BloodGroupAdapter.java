package com.zenlevio.medicalrecords.person;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.zenlevio.medicalrecords.databinding.ItemGroupBinding;

import java.util.List;

/**
 * Spinner adapter for the blood group type and sign lists; each row (item_group) shows one entry.
 * getItem returns the entry itself, which the spinner listeners read back as text.
 */
public class BloodGroupAdapter extends BaseAdapter {
    Context context;
    List<String> groupList;

    public BloodGroupAdapter(Context context, List<String> groupList) {
        this.context = context;
        this.groupList = groupList;
    }

    @Override
    public int getCount() {
        return groupList.size();
    }

    @Override
    public Object getItem(int position) {
        return groupList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemGroupBinding binding;
        if (convertView == null) {
            binding = ItemGroupBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.getRoot();
        } else {
            binding = DataBindingUtil.getBinding(convertView);
        }
        binding.textName.setText(groupList.get(position));
        return convertView;
    }
}
