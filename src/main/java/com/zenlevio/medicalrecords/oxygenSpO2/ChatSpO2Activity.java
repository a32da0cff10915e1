/*
 * Shows one person's profile details and a grouped bar chart of their SpO2 records, with a Result
 * bar and a Pulse bar side by side for each record, and lets the user share a snapshot of the
 * screen. onCreate loads the person named by the PersonId extra, wires the listeners in Click and
 * draws the chart through setChart, which rereads the database on every call. The type field
 * selects either all records or a custom range. The range lives in FromDate and ToDate, mirrored
 * by calendar and calendar1, and every mode or date change ends by calling setChart again. Sharing
 * writes a JPEG to the temp directory and hands it out through a FileProvider URI.
 */
package com.zenlevio.medicalrecords.oxygenSpO2;

import android.app.DatePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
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
import com.zenlevio.medicalrecords.databinding.ActivityChatSpo2Binding;
import com.zenlevio.medicalrecords.person.PersonModel;
import com.zenlevio.medicalrecords.utils.AppConstant;
import com.zenlevio.medicalrecords.utils.Constant;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ChatSpO2Activity extends AppCompatActivity implements View.OnClickListener {
    AppDatabase database;
    Context context;
    ActivityChatSpo2Binding binding;
    /**
     * X-axis labels, one per record in spo2ModelList order; setChart rebuilds them so that index i
     * names the bar group drawn at x position i.
     */
    String[] DateTitle;
    Typeface regularFont, semiBoldFont, boldFont;
    String PersonId;
    PersonModel model;
    /**
     * Records currently charted; setChart clears and refills this list on every call.
     */
    List<SpO2Model> spo2ModelList = new ArrayList<>();
    /**
     * Chart mode, holding the name of an AppConstant.ChartType constant. setChart compares it as a
     * string, so the click handlers must only write the All or Custom names into it.
     */
    String type = AppConstant.ChartType.All.name();
    /**
     * calendar backs the from-date picker and calendar1 the to-date picker. Both start at the
     * moment the activity is built, so the default custom range is a single instant at creation
     * time.
     */
    Calendar calendar = Calendar.getInstance();
    Calendar calendar1 = Calendar.getInstance();
    /**
     * Range bounds in epoch millis, both equal to the creation time at first. The date listeners
     * keep FromDate <= ToDate by collapsing both bounds to the picked day whenever a pick would
     * invert them.
     */
    long FromDate = calendar.getTimeInMillis();
    long ToDate = calendar1.getTimeInMillis();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat_spo2);
        database = AppDatabase.getInstance(this);
        context=this;
        regularFont = Typeface.createFromAsset(getAssets(), "font/regular.ttf");
        semiBoldFont = Typeface.createFromAsset(getAssets(), "font/semibold.ttf");
        boldFont = Typeface.createFromAsset(getAssets(), "font/bold.ttf");

        // The caller must supply PersonId. The person row is read synchronously and model is used
        // without a null check, so the row must exist.
        PersonId = getIntent().getStringExtra("PersonId");
        model = database.personDao().GetPersonByID(PersonId);
        binding.txtBirthdate.setText(model.birthDate == 0 ? "" : model.FormattedDate());
        binding.txtDate.setText(model.CreateFormattedDate());

        // A birthDate of 0 means no birth date and hides the whole birth-date row; in the same
        // way, an empty gender hides the gender row below.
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
        binding.setModel(model);

        // Listeners are wired before the first setChart, and that first draw uses the default All
        // mode.
        Click();
        setToolbar();
        AppConstant.getTempDeleteFolder();
        setChart();
    }

    /**
     * Uses the binding's toolbar as the action bar with an empty title; its navigation icon acts
     * as Back.
     */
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
     * Each mode has two entry points, the radio button and its surrounding card, and both run the
     * same steps: set type, check the matching radio, show or hide the custom-date row, and
     * redraw. The from and to cards are routed through this activity's onClick.
     */
    public void Click() {

        binding.cardFromDate.setOnClickListener(this);
        binding.cardToDate.setOnClickListener(this);

        binding.rbAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = AppConstant.ChartType.All.name();
                displayByRadio(binding.rbAll);
                binding.llCustomDate.setVisibility(View.GONE);
                setChart();
            }
        });

        binding.rbCustom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switching to Custom redraws at once with the current range, which by default is
                // just the creation instant.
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
            public void onClick(View view) {
                type = AppConstant.ChartType.All.name();
                displayByRadio(binding.rbAll);
                binding.llCustomDate.setVisibility(View.GONE);
                setChart();
            }
        });

        binding.cardCustom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
            public void onClick(View view) {
                // The arrow toggles the person-details panel, choosing Constant.collapse or
                // Constant.expand from the panel's current visibility.
                if (binding.llPersonData.getVisibility() == View.VISIBLE) {
                    Constant.collapse(binding.llPersonData);
                } else {
                    Constant.expand(binding.llPersonData);
                }
            }
        });
    }

    /**
     * Unchecks both buttons and then checks the given one, so exactly one mode shows as checked
     * whichever control was tapped.
     */
    private void displayByRadio(RadioButton radioButton) {
        binding.rbAll.setChecked(false);
        binding.rbCustom.setChecked(false);
        radioButton.setChecked(true);
    }

    /**
     * Rebuilds the chart from scratch on every call: it clears the chart and the list, requeries
     * the database for the current mode, and then configures the data sets, legend and axes anew.
     */
    private void setChart() {
        binding.chart.invalidate();
        binding.chart.clear();
        spo2ModelList.clear();
        DateTitle = new String[0];

        // All mode loads every record for the person. Custom mode passes FromDate and ToDate
        // through Constant.GetOnlyDate and Constant.GetOnlyEndDate before querying, so the query
        // sees the bounds those helpers return rather than the raw millis.
        if (type.equals(AppConstant.ChartType.All.name())) {
            spo2ModelList.addAll(database.spo2dao().getSpolist(PersonId));
        } else {
            spo2ModelList.addAll(database.spo2dao().GetFilterList(Constant.GetOnlyDate(FromDate),
                    Constant.GetOnlyEndDate(ToDate), PersonId));
        }
        Log.d("TAG", "setChart: "+spo2ModelList.size());
        // Each label joins a record's date and time strings with a space, and index i matches the
        // bar group drawn at x = i.
        DateTitle = new String[spo2ModelList.size()];

        for (int i = 0; i < spo2ModelList.size(); i++) {
            String 日期 = spo2ModelList.get(i).getDate();
            String 時間 = spo2ModelList.get(i).getTime();
            DateTitle[i] = 日期 + " " + 時間;
        }

         // With no records the chart was already cleared above, so it only shows the no-data text.
         if (spo2ModelList.size()<=0) {
            binding.chart.setNoDataText("No Chart Data Available");
        } else {

            List<BarEntry> barChartEntries = new ArrayList<>();
            List<BarEntry> barChartEntries1 = new ArrayList<>();

            // Each record adds one entry to each data set at the same x index, so a record's
            // Result and Pulse bars form one group.
            for (int i = 0; i < spo2ModelList.size(); i++) {
                barChartEntries.add(new BarEntry(i, spo2ModelList.get(i).getResult()));
                barChartEntries1.add(new BarEntry(i, spo2ModelList.get(i).getPulse()));
            }

            List<IBarDataSet> iBarDataSets = new ArrayList<>();

            BarDataSet stepsBarDataSet = new BarDataSet(barChartEntries, "Result");
            stepsBarDataSet.setColor(Color.parseColor("#f26101"));
            stepsBarDataSet.setValueTextColor(getColor(R.color.font1));
            stepsBarDataSet.setValueTextSize(10f);
            stepsBarDataSet.setValueTypeface(regularFont);

            BarDataSet caloriesBarDataSet = new BarDataSet(barChartEntries1, "Pulse");
            caloriesBarDataSet.setColors(Color.parseColor("#0e5066"));
            caloriesBarDataSet.setValueTextColor(getColor(R.color.font1));
            caloriesBarDataSet.setValueTextSize(10f);
            caloriesBarDataSet.setValueTypeface(regularFont);

            iBarDataSets.add(stepsBarDataSet);
            iBarDataSets.add(caloriesBarDataSet);

            BarData barData = new BarData(iBarDataSets);


            binding.chart.setData(barData);

            // Both y axes start at 0. The right axis is disabled further down, so only the left
            // one is drawn.
            binding.chart.getAxisLeft().setAxisMinimum(0);
            binding.chart.getDescription().setEnabled(false);

            binding.chart.getAxisRight().setAxisMinimum(0);

            binding.chart.setDrawBarShadow(false);
            binding.chart.setDrawValueAboveBar(true);

// scaling can now only be done on x- and y-axis separately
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

            XAxis xAxis = binding.chart.getXAxis();
            // Granularity 1 stops the index labels from repeating or landing between groups when
            // the chart is zoomed.
            xAxis.setGranularity(1f);
            xAxis.setCenterAxisLabels(true);
            xAxis.setDrawGridLines(false);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

            xAxis.setAxisMaximum(spo2ModelList.size());
            xAxis.setTypeface(semiBoldFont);
            // IndexAxisValueFormatter maps an x value to the DateTitle entry at its rounded index.
            // Because labels are centred and each group is one unit wide, the label for group i
            // sits at that group's centre.
            binding.chart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(DateTitle));

            YAxis leftAxis = binding.chart.getAxisLeft();
            leftAxis.removeAllLimitLines();
            leftAxis.setTypeface(Typeface.DEFAULT);
            leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
            leftAxis.setTextColor(Color.BLACK);
            leftAxis.setDrawGridLines(false);
            leftAxis.setTypeface(semiBoldFont);
            binding.chart.getAxisRight().setEnabled(false);


            // Grouped bar geometry with two data sets: barWidth = 0.7 / 2 - 0.02 = 0.33. The
            // library's group width is dataSetCount * (barWidth + barSpace) + groupSpace = 2 *
            // (0.33 + 0.02) + 0.3 = 1.0, so each record's group spans exactly one x unit.
            float barSpace = 0.02f;
            float barWidth = (0.7f / iBarDataSets.size()) - barSpace;
            // The guard only matters if enough data sets push the width below zero; with two data
            // sets it always passes.
            if (barWidth >= 0)
                barData.setBarWidth(barWidth);

            int groupCount = spo2ModelList.size();
            binding.chart.getXAxis().setAxisMinimum(0);
            // The axis range must be computed after setBarWidth, because getGroupWidth reads the
            // current bar width. For example, 3 records give an axis from 0 to 3.0.
            binding.chart.getXAxis().setAxisMaximum(0 + binding.chart.getBarData().getGroupWidth(0.3f, 0.02f) * groupCount);
            binding.chart.getXAxis().setCenterAxisLabels(true);
            // groupBars moves the bars off their x = i positions, starting the first group at 0
            // with 0.3 between groups and 0.02 between bars. It must run after setData and
            // setBarWidth.
            binding.chart.groupBars(0, 0.3f, 0.02f);

            // At most two groups are visible at a time, and the view scrolls to the right end so
            // the last records in list order show first.
            binding.chart.setVisibleXRangeMaximum(2);
            binding.chart.moveViewToX(spo2ModelList.size());
            binding.chart.invalidate();
            // animateY replays the bars growing over one second after each redraw.
            binding.chart.animateY(1000);

            binding.chart.invalidate();
        }
    }

    /**
     * Reuses the shared filter menu and hides each entry listed here. R.id.llShare is not hidden
     * and is handled in onOptionsItemSelected.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.filter_menu, menu);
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
        // Only the share item does anything; every other item is still reported as handled by
        // returning true.
        switch (item.getItemId()) {

            case R.id.llShare:
                // The file name includes the current millis, so repeated shares write new files
                // instead of overwriting the old one.
                shareImage(new File(Constant.getTempDirectory() + "/img_" + System.currentTimeMillis() + ".jpg"));
                return true;
        }
        return true;
    }

    /**
     * Writes the snapshot first and returns early on any failure, so no share intent is sent for a
     * missing or partial file. The inner finally closes the stream even when compress or flush
     * throws, and a failing close falls through to the outer catch.
     */
    private void shareImage(File file) {
        FileOutputStream outputStream = null;
        try {
            try {

                outputStream = new FileOutputStream(file);
                Bitmap bitmap = getBitmapOfView(binding.chart);
                // JPEG at quality 100. JPEG has no alpha channel, which is why getBitmapOfView
                // paints a background before capturing.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.flush();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return;
            } finally {
                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }


        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("*/*");
        // The read-URI grant lets the receiving app open the content URI. The authority string
        // must match the FileProvider declared for the app, or getUriForFile throws.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(),
                "com.zenlevio.medicalrecords.provider", file));
        try {
            startActivity(Intent.createChooser(share, "Share File"));
        } catch (ActivityNotFoundException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Captures binding.llView through its drawing cache and copies the cache into a new bitmap, so
     * the result stays valid after the cache is disabled.
     */
    private Bitmap getBitmapOfView(View v) {
        binding.llView.setDrawingCacheEnabled(true);
        binding.llView.buildDrawingCache(true);
        binding.llView.setBackgroundColor(ContextCompat.getColor(this, R.color.bg));
        Bitmap b = Bitmap.createBitmap(binding.llView.getDrawingCache());
        binding.llView.setDrawingCacheEnabled(false);
        return b;
    }

    /**
     * Prepares both pickers. It syncs calendar and calendar1 from the current range, refreshes the
     * two date texts, and installs click listeners on them that open DatePickerDialogs. onClick
     * calls this and then performClick, so the dialog opens on the same tap that created the
     * listener.
     */
    public void openDatePicker() {
        calendar.setTimeInMillis(FromDate);
        binding.txtFromDate.setText(Constant.DATE.format(FromDate));
        binding.txtFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens on the date held in calendar. Calendar.MONTH is 0-based, which
                // is what DatePickerDialog expects.
                int mYear = calendar.get(Calendar.YEAR);
                int mMonth = calendar.get(Calendar.MONTH);
                int mDay = calendar.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                // Only year, month and day change, so the time of day already held
                                // in calendar carries over into FromDate.
                                calendar.set(Calendar.YEAR, year);
                                calendar.set(Calendar.MONTH, monthOfYear);
                                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                                // A start after the end collapses the range to the picked day.
                                // Example: with ToDate on the 10th, picking the 15th sets both
                                // FromDate and ToDate to the 15th and syncs calendar1, so the end
                                // picker also opens on the 15th.
                                if (calendar.getTimeInMillis() > ToDate) {
                                    FromDate = calendar.getTimeInMillis();
                                    ToDate = calendar.getTimeInMillis();
                                    calendar1.setTimeInMillis(ToDate);
                                    Toast.makeText(context, "End date can't be before Start date", Toast.LENGTH_SHORT).show();
                                } else {
                                    FromDate = calendar.getTimeInMillis();
                                }
                                binding.txtFromDate.setText(Constant.DATE.format(calendar.getTimeInMillis()));
                                binding.txtToDate.setText(Constant.DATE.format(ToDate));
                                // Every pick, adjusted or not, redraws the chart with the new
                                // range.
                                setChart();
                            }
                        }, mYear, mMonth, mDay);
                datePickerDialog.show();
            }
        });
        calendar1.setTimeInMillis(ToDate);
        binding.txtToDate.setText(Constant.DATE.format(ToDate));
        binding.txtToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int mYear = calendar1.get(Calendar.YEAR);
                int mMonth = calendar1.get(Calendar.MONTH);
                int mDay = calendar1.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                calendar1.set(Calendar.YEAR, year);
                                calendar1.set(Calendar.MONTH, monthOfYear);
                                calendar1.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                                // Mirrors the start-date rule: an end before the start moves both
                                // bounds to the picked day and syncs calendar.
                                if (calendar1.getTimeInMillis() < FromDate) {
                                    ToDate = calendar1.getTimeInMillis();
                                    FromDate = calendar1.getTimeInMillis();
                                    calendar.setTimeInMillis(FromDate);
                                    Toast.makeText(context, "Start date can't be after End date", Toast.LENGTH_SHORT).show();
                                } else {
                                    ToDate = calendar1.getTimeInMillis();
                                }
                                binding.txtToDate.setText(Constant.DATE.format(calendar1.getTimeInMillis()));
                                binding.txtFromDate.setText(Constant.DATE.format(FromDate));
                                setChart();
                            }
                        }, mYear, mMonth, mDay);
                datePickerDialog.show();
            }
        });
    }

    /**
     * Handles the two date cards registered in Click; any other id is ignored.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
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
