/*
 * Shows one person's details above a grouped bar chart of their blood pressure readings, with one
 * group of systolic, diastolic and pulse bars per reading, and can share the chart as a JPEG.
 * onCreate reads the person id from the "PersonId" intent extra, loads the person and draws the
 * chart with all readings. The field type switches between all readings and a custom range bounded
 * by FromDate and ToDate. The radio buttons and cards set type and call setChart, which reloads
 * the list from the database each time. The date cards call openDatePicker to attach pickers to
 * the date texts and then click those texts; each picker keeps FromDate no later than ToDate and
 * redraws. Sharing draws llView into a bitmap, writes it to the temp directory and sends it
 * through a FileProvider URI.
 */
package com.zenlevio.medicalrecords.bloodpressure;

import android.app.DatePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.zenlevio.medicalrecords.R;
import com.zenlevio.medicalrecords.database.AppDatabase;
import com.zenlevio.medicalrecords.databinding.ActivityChatBloodPressureBinding;
import com.zenlevio.medicalrecords.person.PersonModel;
import com.zenlevio.medicalrecords.utils.AppConstant;
import com.zenlevio.medicalrecords.utils.Constant;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ChatBloodPressureActivity extends AppCompatActivity implements View.OnClickListener {
    ActivityChatBloodPressureBinding binding;
    PersonModel model;
    AppDatabase database;
    Context context;
    Typeface regularFont, semiBoldFont, boldFont;
    List<BloodPressureModel> bloodPressureModelList = new ArrayList<>();
    /**
     * Read once in onCreate and passed to every database query in this activity.
     */
    String PersonId;
    /**
     * Holds a ChartType name rather than the enum, so setChart compares it with equals against
     * ChartType.All.name().
     */
    String type = AppConstant.ChartType.All.name();
    /**
     * calendar backs the from-date picker and calendar1 backs the to-date picker; both start at
     * the moment the activity is created.
     */
    Calendar calendar = Calendar.getInstance(), calendar1 = Calendar.getInstance();
    /**
     * Both bounds start at the creation time, so the custom range first covers only that day,
     * including its time of day.
     */
    long FromDate = calendar.getTimeInMillis(), ToDate = calendar1.getTimeInMillis();
    /**
     * One label per reading, where index i labels reading i, which is the x value of its bar
     * group.
     */
    String[] DateTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(ChatBloodPressureActivity.this, R.layout.activity_chat_blood_pressure);
        database = AppDatabase.getInstance(this);
        context = this;

        regularFont = Typeface.createFromAsset(getAssets(), "font/regular.ttf");
        semiBoldFont = Typeface.createFromAsset(getAssets(), "font/semibold.ttf");
        boldFont = Typeface.createFromAsset(getAssets(), "font/bold.ttf");


        PersonId = getIntent().getStringExtra("PersonId");
        model = database.personDao().GetPersonByID(PersonId);
        // A birth date of 0 means none is recorded, so the text is left empty instead of
        // formatting zero.
        binding.txtBirthdate.setText(model.birthDate == 0 ? "" : model.FormattedDate());
        binding.txtDate.setText(model.CreateFormattedDate());

        // Hides the whole birth date row when none is recorded, so no empty label shows.
        if (model.getBirthDate() == 0) {
            binding.llBirthDate.setVisibility(View.GONE);

        } else {
            binding.llBirthDate.setVisibility(View.VISIBLE);
            binding.txtBirthdate.setText(model.birthDate == 0 ? "" : model.FormattedDate());
        }
        if (!TextUtils.isEmpty(model.getGender())) {
            binding.llGender.setVisibility(View.VISIBLE);
            binding.txtGender.setText(model.getGender());
        } else {
            binding.llGender.setVisibility(View.GONE);
        }

        // Binds the loaded person to the layout's data-binding variable.
        binding.setModel(model);
        Click();
        setToolbar();
        AppConstant.getTempDeleteFolder();
        // Draws the first chart with type still set to All, so every reading of the person is
        // shown.
        setChart();
    }

    public void setToolbar() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle("");
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Each mode has both a radio button and a card, and their listeners set the same state, so
     * tapping either one gives the same result.
     */
    public void Click() {
        binding.cardFromDate.setOnClickListener(this);
        binding.cardToDate.setOnClickListener(this);

        binding.rbAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = AppConstant.ChartType.All.name();
                displayByRadio(binding.rbAll);
                binding.llCustomDate.setVisibility(View.GONE);
                setChart();
            }
        });
        binding.rbCustom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Custom mode shows the current FromDate and ToDate and redraws right away using
                // that range.
                type = AppConstant.ChartType.Custom.name();
                displayByRadio(binding.rbCustom);
                binding.llCustomDate.setVisibility(View.VISIBLE);
                binding.txtFromDate.setText(Constant.DATE.format(FromDate));
                binding.txtToDate.setText(Constant.DATE.format(ToDate));
                setChart();
            }
        });
        binding.cardAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = AppConstant.ChartType.All.name();
                displayByRadio(binding.rbAll);
                binding.llCustomDate.setVisibility(View.GONE);
                setChart();
            }
        });
        binding.cardCustom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = AppConstant.ChartType.Custom.name();
                displayByRadio(binding.rbCustom);
                binding.llCustomDate.setVisibility(View.VISIBLE);
                binding.txtFromDate.setText(Constant.DATE.format(FromDate));
                binding.txtToDate.setText(Constant.DATE.format(ToDate));
                setChart();
            }
        });

        binding.llArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the person details panel through Constant.collapse and Constant.expand,
                // based on whether it is visible now.
                if (binding.llPersonData.getVisibility() == View.VISIBLE) {
                    Constant.collapse(binding.llPersonData);
                } else {
                    Constant.expand(binding.llPersonData);
                }
            }
        });
    }

    /**
     * Unchecks both buttons and then checks the given one, so exactly one of the two stays
     * checked.
     */
    private void displayByRadio(RadioButton RadioButton) {
        binding.rbAll.setChecked(false);
        binding.rbCustom.setChecked(false);
        RadioButton.setChecked(true);
    }

    /**
     * Rebuilds the chart from scratch: it clears the old data, reloads readings for the current
     * type, builds one label and three bars per reading, then sets up legend, axes, bar spacing
     * and scrolling. With no readings it only sets the no-data text.
     */
    private void setChart() {
        binding.chart.invalidate();
        binding.chart.clear();
        bloodPressureModelList.clear();
        DateTitle = new String[0];

        // All loads every reading of the person; otherwise the range is passed through
        // Constant.GetOnlyDate and Constant.GetOnlyEndDate before the filtered query.
        if (type.equals(AppConstant.ChartType.All.name()))
            bloodPressureModelList.addAll(database.bloodPressureDao().getAllBloodPressureList(PersonId));
        else bloodPressureModelList.addAll(database.bloodPressureDao().getBloodPressureFilterList(Constant.GetOnlyDate(FromDate), Constant.GetOnlyEndDate(ToDate), PersonId));

        Log.d("TAG", "setChart: " + bloodPressureModelList.size());
        // Sized to the list, so the label at index i matches the bar group at x = i.
        DateTitle = new String[bloodPressureModelList.size()];

        for (int i = 0; i < bloodPressureModelList.size(); i++) {
            String date = bloodPressureModelList.get(i).getDate();
            String time = bloodPressureModelList.get(i).getTime();
            // A label joins date and time with a space; a reading with time 0 gets just " ",
            // because both parts are empty.
            DateTitle[i] = date + " " + time;
        }
        if (bloodPressureModelList.size() > 0) {
            List<BarEntry> yVals1 = new ArrayList<>();
            List<BarEntry> yVals2 = new ArrayList<>();
            List<BarEntry> yVals3 = new ArrayList<>();
            // The x value is the list index, not the reading time, so groups are evenly spaced
            // however far apart the readings are.
            for (int i = 0; i < bloodPressureModelList.size(); i++) {
                yVals1.add(new BarEntry(i, bloodPressureModelList.get(i).getSytolic()));
                yVals2.add(new BarEntry(i, bloodPressureModelList.get(i).getDiastolic()));
                yVals3.add(new BarEntry(i, bloodPressureModelList.get(i).getPulse()));
            }

            //graph
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            BarDataSet barDataSet1 = new BarDataSet(yVals1, "Systolic");
            barDataSet1.setColor(Color.parseColor("#f26101"));
            barDataSet1.setValueTextColor(getColor(R.color.font1));
            barDataSet1.setValueTextSize(10f);
            barDataSet1.setValueTypeface(regularFont);

            BarDataSet barDataSet2 = new BarDataSet(yVals2, "Diastolic");
            barDataSet2.setColors(new int[]{Color.parseColor("#0e5066")});
            barDataSet2.setValueTextColor(getColor(R.color.font1));
            barDataSet2.setValueTextSize(10f);
            barDataSet2.setValueTypeface(regularFont);

            BarDataSet barDataSet3 = new BarDataSet(yVals3, "Pulse");
            barDataSet3.setColors(new int[]{Color.parseColor("#2baa9c")});
            barDataSet3.setValueTextColor(getColor(R.color.font1));
            barDataSet3.setValueTextSize(10f);
            barDataSet3.setValueTypeface(regularFont);

            dataSets.add(barDataSet1);
            dataSets.add(barDataSet2);
            dataSets.add(barDataSet3);
            BarData data = new BarData(dataSets);
            binding.chart.setData(data);


            binding.chart.getAxisLeft().setAxisMinimum(0);
            binding.chart.getDescription().setEnabled(false);
            binding.chart.getAxisRight().setAxisMinimum(0);
            binding.chart.setDrawBarShadow(false);
            binding.chart.setDrawValueAboveBar(true);
            binding.chart.setPinchZoom(false);


            binding.chart.setDrawGridBackground(false);

            Legend l = binding.chart.getLegend();
            l.setWordWrapEnabled(true);
            l.setTextSize(12f);
            l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
            l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
            l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
            l.setDrawInside(false);
            l.setForm(Legend.LegendForm.SQUARE);
            l.setTypeface(boldFont);


            XAxis xAxis1 = binding.chart.getXAxis();
            xAxis1.setGranularity(1f);
            xAxis1.setCenterAxisLabels(true);
            xAxis1.setDrawGridLines(false);
            xAxis1.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis1.setAxisMaximum(bloodPressureModelList.size());
            xAxis1.setTypeface(semiBoldFont);

            binding.chart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(DateTitle));
            YAxis leftAxis = binding.chart.getAxisLeft();
            leftAxis.removeAllLimitLines();
            leftAxis.setTypeface(Typeface.DEFAULT);
            leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
            leftAxis.setTextColor(Color.BLACK);
            leftAxis.setDrawGridLines(false);
            leftAxis.setTypeface(semiBoldFont);

            binding.chart.getAxisRight().setEnabled(false);

            // With three data sets, barWidth = 0.7 / 3 - 0.02 ≈ 0.2133, and the group width 3 ×
            // (0.2133 + 0.02) + 0.3 = 1.0, so each group fills exactly one x unit and lines up
            // with the index labels.
            float groupSpace = 0.3f;
            float barSpace = 0.02f;
            float barWidth = (0.7f / dataSets.size()) - barSpace;

            // Guards against a negative width, which would occur once there are more than 35 data
            // sets.
            if ((barWidth >= 0f)) {
                data.setBarWidth(barWidth);
            }

            int groupCount = bloodPressureModelList.size();
            binding.chart.getXAxis().setAxisMinimum(0);
            // Replaces the maximum set earlier with group width × count; with the 1.0 group width,
            // 5 readings give an axis from 0 to 5.
            binding.chart.getXAxis().setAxisMaximum(0 + binding.chart.getBarData().getGroupWidth(groupSpace, barSpace) * groupCount);
            binding.chart.getXAxis().setCenterAxisLabels(true);

            // Must run after the data and bar width are set, because it moves each bar into its
            // group starting from x = 0.
            binding.chart.groupBars(0f, groupSpace, barSpace); // perform the "explicit" grouping

            // At most two groups are visible at a time, and the view then scrolls to the right end
            // of the axis.
            binding.chart.setVisibleXRangeMaximum(2);
            binding.chart.moveViewToX(bloodPressureModelList.size());

            binding.chart.invalidate();
            binding.chart.animateY(1000);
            binding.chart.invalidate();
        } else {
            binding.chart.setNoDataText("No Chart Data Available");
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.filter_menu, menu);
        // Hides every menu item that this screen does not handle, leaving share as the only action
        // that onOptionsItemSelected acts on.
        menu.findItem(R.id.llSorting).setVisible(false);
        menu.findItem(R.id.filter).setVisible(false);
        menu.findItem(R.id.noteFilter).setVisible(false);
        menu.findItem(R.id.more).setVisible(false);
        menu.findItem(R.id.llPdf).setVisible(false);
        menu.findItem(R.id.llPrint).setVisible(false);
        menu.findItem(R.id.llChat).setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.llShare:
                // The current time in milliseconds makes each file name new, so one share does not
                // overwrite an earlier one.
                File file = new File(Constant.getTempDirectory() + "/img_" + System.currentTimeMillis() + ".jpg");
                shareImage(file);
                break;
        }
        return true;
    }

    /**
     * Writes the chart image to the file and then opens a share chooser. It returns without
     * sharing when compression fails, when the file cannot be opened, or when closing the stream
     * throws. The outer catch exists for exceptions thrown by close in the finally block.
     */
    private void shareImage(File file) {
        FileOutputStream out = null;
        try {
            try {
                out = new FileOutputStream(file);
                Bitmap bitmap = getBitmapOfView(binding.chart);
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) return;
                out.flush();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return;
            } finally {
                if (out != null) out.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("*/*");
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The authority must match a FileProvider declared in the manifest, or getUriForFile
        // throws.
        Uri photoURI = FileProvider.getUriForFile(getApplicationContext(),
                "com.zenlevio.medicalrecords.provider", file);
        share.putExtra(Intent.EXTRA_STREAM, photoURI);
        // A missing share target is only logged, so the screen stays open.
        try {
            startActivity(Intent.createChooser(share, "Share File"));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Captures binding.llView, not only the chart: it copies the view's drawing cache into a new
     * bitmap, then paints the background and the view onto it, so the image has the app background
     * behind its content.
     */
    private Bitmap getBitmapOfView(View v) {
        binding.llView.setDrawingCacheEnabled(true);
        binding.llView.buildDrawingCache(true);
        binding.llView.setBackgroundColor(ContextCompat.getColor(this, R.color.bg));
        Bitmap b = Bitmap.createBitmap(binding.llView.getDrawingCache());
        Canvas canvas = new Canvas(b);
        Drawable bgDrawable = binding.llView.getBackground();
        if (bgDrawable != null) {
            //has background drawable, then draw it on the canvas
            bgDrawable.draw(canvas);
        } else {
            //does not have background drawable, then draw the background color
            canvas.drawColor(getColor(R.color.bg));
        }
        binding.llView.draw(canvas);

        // Turns the cache off again so later drawing of the view does not keep using it.
        binding.llView.setDrawingCacheEnabled(false);

        return b;
    }

    //from date
    public void openDatePicker() {
        calendar.setTimeInMillis(FromDate);
        binding.txtFromDate.setText(Constant.DATE.format(FromDate));
        binding.txtFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // Only the year, month and day change, so the time of day from the
                        // calendar's earlier value carries over into FromDate and into the
                        // comparison with ToDate.
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, monthOfYear);
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                        // A start after the end pulls both bounds to the chosen start, keeps
                        // calendar1 in step and shows a message, so the range never inverts.
                        if (calendar.getTimeInMillis() > ToDate) {
                            FromDate = calendar.getTimeInMillis();
                            ToDate = calendar.getTimeInMillis();
                            calendar1.setTimeInMillis(ToDate);
                            Toast.makeText(context, "End date can't be before Start date", Toast.LENGTH_SHORT).show();
                        } else
                            FromDate = calendar.getTimeInMillis();
                        binding.txtFromDate.setText(Constant.DATE.format(calendar.getTimeInMillis()));
                        binding.txtToDate.setText(Constant.DATE.format(ToDate));
                        setChart();
                    }
                }, year, month, day);
                datePickerDialog.show();
            }
        });

        /*
           to date
         */
        calendar1.setTimeInMillis(ToDate);
        binding.txtToDate.setText(Constant.DATE.format(ToDate));
        binding.txtToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int year = calendar1.get(Calendar.YEAR);
                int month = calendar1.get(Calendar.MONTH);
                int day = calendar1.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        calendar1.set(Calendar.YEAR, year);
                        calendar1.set(Calendar.MONTH, monthOfYear);
                        calendar1.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                        // Mirrors the from-date rule: an end before the start moves both bounds to
                        // the chosen end and keeps calendar in step.
                        if (calendar1.getTimeInMillis() < FromDate) {
                            ToDate = calendar1.getTimeInMillis();
                            FromDate = calendar1.getTimeInMillis();
                            calendar.setTimeInMillis(FromDate);
                            Toast.makeText(context, "Start date can't be after End date", Toast.LENGTH_SHORT).show();
                        } else
                            ToDate = calendar1.getTimeInMillis();

                        binding.txtToDate.setText(Constant.DATE.format(calendar1.getTimeInMillis()));
                        binding.txtFromDate.setText(Constant.DATE.format(FromDate));
                        setChart();
                    }
                }, year, month, day);
                datePickerDialog.show();
            }
        });
    }

    /**
     * Sets up the pickers and then clicks the matching date text, so tapping a card opens its date
     * dialog at once.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cardFromDate:
                openDatePicker();
                binding.txtFromDate.performClick();
                break;
            case R.id.cardToDate:
                openDatePicker();
                binding.txtToDate.performClick();
                break;
        }
    }
}
