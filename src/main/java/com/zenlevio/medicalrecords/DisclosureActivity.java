/*
 * Shows the disclosure screen and records the user's agreement. Tapping agree stores the
 * acceptance flag through AppPref, then opens the person record list and finishes this screen. The
 * other buttons either show an informational dialog or open the privacy policy or terms pages
 * through Constant.openUrl. The flag must be written before goToMainScreen runs, because that
 * method rereads it and navigates only when it is set.
 */
package com.zenlevio.medicalrecords;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.zenlevio.medicalrecords.databinding.ActivityDisclosureBinding;
import com.zenlevio.medicalrecords.person.PersonAllRecordActivity;
import com.zenlevio.medicalrecords.utils.AppPref;
import com.zenlevio.medicalrecords.utils.Constant;

public class DisclosureActivity extends AppCompatActivity implements View.OnClickListener {

    ActivityDisclosureBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_disclosure);
        clicks();
    }

    private void clicks() {
        // Each view registered here routes its taps into onClick below; an unregistered view would
        // do nothing when tapped.
        binding.agreeAndContinue.setOnClickListener(this);
        binding.userAgreement.setOnClickListener(this);
        binding.privacyPolicy.setOnClickListener(this);
        binding.termsOfService.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the tapped view's id; ids not listed fall through and are ignored.
        switch (v.getId()) {
            case R.id.agreeAndContinue:
                // Has to come before goToMainScreen, which only navigates once this flag reads
                // true.
                AppPref.setIsTermsAcceptMain(this, true);
                goToMainScreen();
                break;
            case R.id.userAgreement:
                agreeAndContinueDialog();
                break;
            case R.id.privacyPolicy:
                Constant.openUrl(this, Constant.PRIVACY_POLICY_URL);
                break;
            case R.id.termsOfService:
                Constant.openUrl(this, Constant.TERMS_OF_SERVICE_URL);
                break;
        }
    }

    public void agreeAndContinueDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(Constant.DISCLOSURE_DIALOG_DESC);
        // Back and outside taps cannot close the dialog; only the button can.
        builder.setCancelable(false);
        // The listener is empty, so pressing Ok simply closes the dialog and leaves the user on
        // this screen.
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();
    }

    private void goToMainScreen() {
        try {
            if (AppPref.IsTermsAcceptMain(this)) {
                startActivity(new Intent(this, PersonAllRecordActivity.class));
                // Removes the disclosure screen from the back stack, so Back from the record list
                // does not return here.
                finish();
            }
        } catch (Exception e) {
            // Any exception while navigating is printed and the user stays on this screen.
            e.printStackTrace();
        }
    }
}
