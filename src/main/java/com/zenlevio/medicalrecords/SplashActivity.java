/*
 * Shows the splash layout for two seconds, then routes the user. If the terms were accepted
 * earlier, it opens the person record list. Otherwise it schedules all alarms through AlarmUtil
 * and opens the disclosure screen. It finishes itself either way.
 */
package com.zenlevio.medicalrecords;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.zenlevio.medicalrecords.databinding.ActivitySplashBinding;
import com.zenlevio.medicalrecords.notification.AlarmUtil;
import com.zenlevio.medicalrecords.person.PersonAllRecordActivity;
import com.zenlevio.medicalrecords.utils.AppPref;

public class SplashActivity extends AppCompatActivity {

    public static boolean isRated = false;
    ActivitySplashBinding binding;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        context = this;

        // Posting to the main looper runs the callback on the UI thread after a 2000 ms delay.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                GoToMainScreen();
            }
        }, 2000);
    }

    private void GoToMainScreen() {
        if (AppPref.IsTermsAcceptMain(this)) {
            startActivity(new Intent(this, PersonAllRecordActivity.class));
        } else {
            // Alarms are scheduled only on this branch, where the acceptance flag is not yet
            // stored.
            AlarmUtil.setAllAlarm(this);
            startActivity(new Intent(this, DisclosureActivity.class));
        }
        // Runs in both branches so that Back never returns to the splash screen.
        finish();
    }
}
