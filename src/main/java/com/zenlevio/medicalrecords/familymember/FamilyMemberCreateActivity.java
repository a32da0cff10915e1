/*
 * Creates a family history entry for a person, or edits one passed in by the caller, and returns
 * the saved model. onCreate chooses the mode from the isUpdate extra and binds the model to the
 * layout. The save button checks the family member field, writes the model through the DAO, and
 * returns it under "model" with RESULT_OK before finishing.
 */
package com.zenlevio.medicalrecords.familymember;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.zenlevio.medicalrecords.R;
import com.zenlevio.medicalrecords.SplashActivity;
import com.zenlevio.medicalrecords.database.AppDatabase;
import com.zenlevio.medicalrecords.databinding.ActivityFamilyMemberCreateBinding;
import com.zenlevio.medicalrecords.utils.Constant;

public class FamilyMemberCreateActivity extends AppCompatActivity implements View.OnClickListener {

    ActivityFamilyMemberCreateBinding binding;
    Context context;
    FamilyHistoryModel familyHistoryModel;
    AppDatabase database;
    String personId;
    FamilyHistoryAdapter adapter;
    boolean isInsert = false;
    boolean isUpdate = false;
    boolean isFromFamily;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(FamilyMemberCreateActivity.this, R.layout.activity_family_member_create);
        context = FamilyMemberCreateActivity.this;
        database = AppDatabase.getInstance(this);
        personId = getIntent().getStringExtra(Constant.PERSON_ID);
        setToolbar();

        isUpdate = getIntent().getBooleanExtra("isUpdate", false);
        // Update mode uses the caller's model as it is. A new entry gets the person id and the
        // current time, and that timestamp orders the DAO's list query.
        if (isUpdate)
            familyHistoryModel = getIntent().getParcelableExtra("model");
        else {
            familyHistoryModel = new FamilyHistoryModel();
            familyHistoryModel.setPersonId(personId);
            familyHistoryModel.setCreatedDate(System.currentTimeMillis());
        }
        binding.setModel(familyHistoryModel);
        binding.btnSave.setOnClickListener(this);



    }

    public void setToolbar() {
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnSave) {
            // Only the family member field is required; text made up only of whitespace is
            // rejected.
            if (TextUtils.isEmpty(binding.edtFamily.getText().toString().trim())) {
                Toast.makeText(context, "Please Enter The Family Member", Toast.LENGTH_SHORT).show();
                return;
            }
            SplashActivity.isRated = true;

            if (isUpdate)
            {
                binding.setModel(familyHistoryModel);
                // Room's @Update matches the stored row by primary key, so the existing id is kept
                // unchanged.
                database.familyMemberdao().Update(familyHistoryModel);
            }

            else {
                // Only new entries receive an id from Constant.getUniqueId, and it is assigned
                // before the insert.
                familyHistoryModel.setFamilyMemberid(Constant.getUniqueId());
                binding.setModel(familyHistoryModel);
                database.familyMemberdao().Insert(familyHistoryModel);
            }
            // Reuses the launching intent, so its original extras travel back alongside the model;
            // the list screen reads only "model".
            Intent intent = getIntent();
            intent.putExtra("model", familyHistoryModel);
            setResult(RESULT_OK, intent);
            finish();

        }


    }
}
