/*
 * Displays a single doctor or place record passed in the launching intent as a CommonDPmodel. A
 * boolean extra chooses the "Doctor" or "Place" header and the fallback picture. The model is
 * bound to the layout, and its image is loaded from the app's database directory. The contact card
 * is hidden when every contact field is empty.
 */
package com.zenlevio.medicalrecords.doctorplace;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.zenlevio.medicalrecords.R;
import com.zenlevio.medicalrecords.database.AppDatabase;
import com.zenlevio.medicalrecords.databinding.ActivityDpviewBinding;
import com.zenlevio.medicalrecords.utils.AppConstant;

public class DpViewActivity extends AppCompatActivity implements View.OnClickListener {
    ActivityDpviewBinding binding;
    CommonDPmodel commonDPmodel;
    AppDatabase database;
    /**
     * Defaults to false, so an intent without the extra is shown as a place.
     */
    boolean isFromDoctor = false;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dpview);
        context = this;

        Click();
        database = AppDatabase.getInstance(this);

        commonDPmodel = getIntent().getParcelableExtra("commonDPmodel");
        isFromDoctor = getIntent().getBooleanExtra("isFromDoctor", false);
        // A blank model stands in when the extra is missing, so the getters below never run on
        // null; its null image also selects the default drawable.
        if (commonDPmodel == null) commonDPmodel = new CommonDPmodel();

        if (isFromDoctor) {
            binding.llText.setText("Doctor");
        } else {
            binding.llText.setText("Place");
        }

        // Fall back to a default picture when no image was stored
        if (commonDPmodel.getDocterPlaceImage() == null) {
            if (isFromDoctor) {
                Glide.with(this).load(R.drawable.doctor).into(binding.Image);
            } else {
                Glide.with(this).load(R.drawable.place).into(binding.Image);
            }
        }

        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toolbar's navigation arrow behaves the same as the system back action.
                onBackPressed();
            }
        });

        binding.setDpModel(commonDPmodel);

        // The file path is built by joining the directory from AppConstant.getDatabaseDir with the
        // stored image name and a "/" separator.
        Glide.with(this).load(AppConstant.getDatabaseDir(this) + "/" + commonDPmodel.getDocterPlaceImage()).into(binding.PersonProfile);

        // Hide the details card when none of the contact fields is filled
        if (TextUtils.isEmpty(commonDPmodel.getSpecialization())
                && TextUtils.isEmpty(commonDPmodel.getAddress())
                && TextUtils.isEmpty(commonDPmodel.getPhone())
                && TextUtils.isEmpty(commonDPmodel.getMobile())
                && TextUtils.isEmpty(commonDPmodel.getEmail())) {
            binding.llCard.setVisibility(View.GONE);
        } else {
            binding.llCard.setVisibility(View.VISIBLE);
        }


    }

    public void Click() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            default:
        }
    }

}
