/*
 * Shows one person's details read-only. The person arrives as a `Parcelable` intent extra and is
 * bound into the layout through data binding. The birth date is formatted only when it is
 * non-zero. The profile image is loaded with Glide from a path under the app's database directory.
 * Rows for birth date and blood sign are hidden when that data is absent. If the extra is missing,
 * an empty `PersonModel` stands in so that the visibility checks still run.
 */
package com.zenlevio.medicalrecords.person;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.zenlevio.medicalrecords.R;
import com.zenlevio.medicalrecords.database.AppDatabase;
import com.zenlevio.medicalrecords.databinding.ActivityPersonDetailsBinding;
import com.zenlevio.medicalrecords.utils.AppConstant;

public class PersonDetailsActivity extends AppCompatActivity implements View.OnClickListener {

    ActivityPersonDetailsBinding binding;
    AppDatabase database;
    Context context;
    /**
     * Holds the displayed person; after `onCreate` it is never null, because a missing extra is
     * replaced with an empty model.
     */
    PersonModel personModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_person_details);
        database = AppDatabase.getInstance(this);
        context = this;
        // The key `"personModel"` must match the key the starting screen used when putting the
        // extra.
        personModel = (PersonModel) getIntent().getParcelableExtra("personModel");
        if (personModel != null) {
            binding.setModel(personModel);

            // A `birthDate` of 0 means no date was set, so the text is blanked instead of
            // formatting 0.
            binding.txtBirthDate.setText((personModel.birthDate == 0) ? "" : personModel.FormattedDate());
            binding.txtBloodtype.setText(personModel.bloodType);
            binding.txtBloodSign.setText(personModel.bloodSign);
            binding.txtGender.setText(personModel.gender);
            // The image file is looked up by joining the database directory, `/`, and the stored
            // `PersonImage` name.
            Glide.with(this).load(AppConstant.getDatabaseDir(this) + "/" + personModel.getPersonImage()).into(binding.PersonProfile);

        } else {
            // An empty model keeps the getters below from being called on null.
            personModel = new PersonModel();
        }

        // A `birthDate` of 0 hides the whole birth-date row; otherwise the row is shown with the
        // formatted date.
        if (personModel.getBirthDate() == 0) {
            binding.llBirthDate.setVisibility(View.GONE);
        } else {
            binding.llBirthDate.setVisibility(View.VISIBLE);
            binding.txtBirthDate.setText((personModel.birthDate == 0) ? "" : personModel.FormattedDate());
        }
        // `TextUtils.isEmpty` treats both null and `""` as empty. The visibility of the blood row
        // depends only on `bloodSign`, not on `bloodType`.
        if (!TextUtils.isEmpty(personModel.getBloodSign())) {
            binding.llBloodType.setVisibility(View.VISIBLE);
            binding.txtBloodSign.setText(personModel.getBloodSign());
        } else {
            binding.llBloodType.setVisibility(View.GONE);
        }
        setToolbar();
        Click();
    }

    /**
     * Makes the toolbar's navigation icon behave like the back button.
     */
    private void setToolbar() {
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    public void Click() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }
}
