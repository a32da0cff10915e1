/*
 * Shows one person's blood glucose readings as a grouped bar chart and can share the chart area as
 * a JPEG image. The chart shows either all readings or those in a custom from/to date range.
 * onCreate loads the person named by the PersonId extra, fills the header, wires the listeners and
 * draws the chart once. Each radio, card or date change updates the shared fields type, FromDate
 * and ToDate, then calls setChart, which rereads the database and rebuilds the chart from scratch.
 * The two Calendar fields seed the date pickers and are kept in step with FromDate and ToDate, so
 * a picked range never ends before it starts.
 */
package com.zenlevio.medicalrecords.bloodglucose;

import android.app.DatePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.zenlevio.medicalrecords.databinding.ActivityChatBloodGlucoseBinding;
import com.zenlevio.medicalrecords.person.PersonModel;
import com.zenlevio.medicalrecords.utils.AppConstant;
import com.zenlevio.medicalrecords.utils.Constant;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ChatBloodGlucoseActivity extends AppCompatActivity implements View.OnClickListener {

    ActivityChatBloodGlucoseBinding binding;
    PersonModel model;
    AppDatabase database;
    String PersonId;
    /**
     * Holds a ChartType name that setChart compares as a string; it starts as All, so the first
     * chart shows every reading.
     */
    String type = AppConstant.ChartType.All.name();
    /**
     * calendar backs the From picker and calendar1 the To picker. Field initializers run in order,
     * so FromDate is read from calendar before ToDate is read from calendar1, and the starting
     * range is a near-zero span at the moment the activity is built.
     */
    Calendar calendar = Calendar.getInstance();
    Calendar calendar1 = Calendar.getInstance();
    long FromDate = calendar.getTimeInMillis();
    long ToDate = calendar1.getTimeInMillis();
    Typeface regularFont, semiBoldFont, boldFont;
    /**
     * One label per record, built as "date time" and indexed like the bar x values, so
     * IndexAxisValueFormatter shows record i's label under x index i.
     */
    String[] DateTitle;
    /**
     * Reused for every rebuild; setChart clears it before refilling, so records never pile up
     * across redraws.
     */
    List<BloodGlucoseModel> bloodGlucoseModelList = new ArrayList<>();
    Context context;

    /**
     * Expects a person row to exist for the PersonId extra, because model is used right after the
     * lookup. The fonts must load before setChart, which applies them to values, legend and axes.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat_blood_glucose);
        database = AppDatabase.getInstance(this);
        context = this;
        regularFont = Typeface.createFromAsset(getAssets(), "font/regular.ttf");
        semiBoldFont = Typeface.createFromAsset(getAssets(), "font/semibold.ttf");
        boldFont = Typeface.createFromAsset(getAssets(), "font/bold.ttf");
        PersonId = getIntent().getStringExtra("PersonId");
        model = database.personDao().GetPersonByID(PersonId);
        binding.txtBirthdate.setText(model.getBirthDate() == 0 ? "" : model.FormattedDate());
        binding.txtDate.setText(model.CreateFormattedDate());

        // A birth date of 0 means none was stored, so the whole row is hidden rather than shown
        // blank.
        if (model.getBirthDate() == 0) {
            binding.llBirthDate.setVisibility(View.GONE);
        } else {
            binding.llBirthDate.setVisibility(View.VISIBLE);
            binding.txtBirthdate.setText(model.getBirthDate() == 0 ? "" : model.FormattedDate());
        }

        if (!TextUtils.isEmpty(model.getGender())) {
            binding.llGender.setVisibility(View.VISIBLE);
            binding.txtGender.setText(model.getGender());
        } else {
            binding.llGender.setVisibility(View.GONE);
        }

        binding.setModel(model);

        Click();
        setToolbar();

        AppConstant.getTempDeleteFolder();
        // First draw uses the initial type, All.
        setChart();

    }

    /**
     * The title is emptied so the toolbar shows no app label, and the navigation icon acts as the
     * back button.
     */
    public void setToolbar() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle("");
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }


    /**
     * The All and Custom cards do the same as their radio buttons.
     */
    public void Click() {

        // Both date cards go to this activity's onClick, which opens the matching date picker.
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
                // The From and To texts are refreshed from the current FromDate and ToDate before
                // redrawing, so returning to Custom reuses the last picked range.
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

        // Toggles the person details panel: a visible panel collapses and a hidden one expands.
        binding.llArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.llPersonData.getVisibility() == View.VISIBLE)
                    Constant.collapse(binding.llPersonData);
                else
                    Constant.expand(binding.llPersonData);
            }
        });

    }

    /**
     * Unchecks both buttons and then checks the given one, so exactly one of the two stays checked
     * whichever is passed.
     */
    private void displayByRadio(RadioButton radioButton) {
        binding.rbAll.setChecked(false);
        binding.rbCustom.setChecked(false);
        radioButton.setChecked(true);
    }


    /**
     * Rebuilds the chart each call from a fresh query: All reads every reading of the person,
     * Custom reads only those between the From and To bounds.
     */
    private void setChart() {
        binding.chart.invalidate();
        // Clearing old data first means an empty result shows the no-data text instead of stale
        // bars.
        binding.chart.clear();
        bloodGlucoseModelList.clear();
        DateTitle = new String[0];

        if (type.equals(AppConstant.ChartType.All.name())) {
            bloodGlucoseModelList.addAll(database.bloodGlucoseDao().getAllBloodGlucoseList(PersonId));
        } else {
            // FromDate and ToDate pass through Constant.GetOnlyDate and Constant.GetOnlyEndDate
            // before the query, so the bounds used are those helpers' results, not the raw picker
            // times.
            bloodGlucoseModelList.addAll(database.bloodGlucoseDao().GetFilterList(Constant.GetOnlyDate(FromDate), Constant.GetOnlyEndDate(ToDate), PersonId));
        }
        DateTitle = new String[bloodGlucoseModelList.size()];

        for (int i = 0; i < bloodGlucoseModelList.size(); i++) {
            String date = bloodGlucoseModelList.get(i).getDate();
            String time = bloodGlucoseModelList.get(i).getTime();
            DateTitle[i] = date + " " + time;
        }

        if (bloodGlucoseModelList.size() <= 0) {
            binding.chart.setNoDataText("No Chart Data Available");

        } else {

            List<BarEntry> FastingValues = new ArrayList<>();
            List<BarEntry> PostprandialValues = new ArrayList<>();
            List<BarEntry> RandomValues = new ArrayList<>();

            // Each record i adds a bar at x = i to all three sets, with 0 in the two sets its type
            // does not match. Example: Fasting 90 then Random 140 gives Fasting (0,90),(1,0),
            // Postprandial (0,0),(1,0) and Random (0,0),(1,140). A type matching none of the three
            // adds no entry anywhere, though its label still sits in DateTitle.
            for (int i = 0; i < bloodGlucoseModelList.size(); i++) {
                if (bloodGlucoseModelList.get(i).getType().equals(AppConstant.BloodGlucoseType.Fasting.name())) {
                    FastingValues.add(new BarEntry(i, bloodGlucoseModelList.get(i).getResult()));
                    PostprandialValues.add(new BarEntry(i, 0f));
                    RandomValues.add(new BarEntry(i, 0f));
                } else if (bloodGlucoseModelList.get(i).getType().equals(AppConstant.BloodGlucoseType.PostPrandial.name())) {
                    FastingValues.add(new BarEntry(i, 0f));
                    PostprandialValues.add(new BarEntry(i, bloodGlucoseModelList.get(i).getResult()));
                    RandomValues.add(new BarEntry(i, 0f));
                } else if (bloodGlucoseModelList.get(i).getType().equals(AppConstant.BloodGlucoseType.Random.name())) {
                    FastingValues.add(new BarEntry(i, 0f));
                    PostprandialValues.add(new BarEntry(i, 0f));
                    RandomValues.add(new BarEntry(i, bloodGlucoseModelList.get(i).getResult()));
                }
            }
            // The order the sets are added fixes the bar order inside each group: Fasting,
            // Postprandial, then Random.
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();

            BarDataSet set1 = new BarDataSet(FastingValues, "Fasting");
            set1.setColor(Color.parseColor("#f26101"));
            set1.setValueTextColor(getColor(R.color.font1));
            set1.setValueTextSize(10f);
            set1.setValueTypeface(regularFont);

            BarDataSet set2 = new BarDataSet(PostprandialValues, "Postprandial");
            set2.setColors(new int[]{Color.parseColor("#0e5066")});
            set2.setValueTextColor(getColor(R.color.font1));
            set2.setValueTextSize(10f);
            set2.setValueTypeface(regularFont);

            BarDataSet set3 = new BarDataSet(RandomValues, "Random");
            set3.setColors(new int[]{Color.parseColor("#2baa9c")});
            set3.setValueTextColor(getColor(R.color.font1));
            set3.setValueTextSize(10f);
            set3.setValueTypeface(regularFont);

            dataSets.add(set1);
            dataSets.add(set2);
            dataSets.add(set3);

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
            l.setTypeface(boldFont);
            l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
            l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
            l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
            l.setDrawInside(false);
            l.setForm(Legend.LegendForm.SQUARE);

            XAxis xAxis = binding.chart.getXAxis();
            xAxis.setGranularity(1f); //set the quantity between two lables in XAxis
            xAxis.setCenterAxisLabels(true);
            xAxis.setDrawGridLines(false);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setAxisMaximum(bloodGlucoseModelList.size()); //set the label range in XAxis
            xAxis.setTypeface(semiBoldFont);
            binding.chart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(DateTitle));
            YAxis leftAxis = binding.chart.getAxisLeft();
            leftAxis.removeAllLimitLines();// reset all limit lines to avoid overlapping lines
            leftAxis.setTypeface(Typeface.DEFAULT);
            leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
            leftAxis.setTextColor(Color.BLACK);
            leftAxis.setDrawGridLines(false);// hide y axis grid lines in background
            leftAxis.setTypeface(semiBoldFont);

            binding.chart.getAxisRight().setEnabled(false);

            // With three sets, 0.7 / 3 - 0.02 is about 0.213 per bar. The check only skips setting
            // a width if more sets would push it below zero.
            float barWidth = 0.7f / dataSets.size() - 0.02f;
            if (barWidth >= 0)
                data.setBarWidth(barWidth);

            int groupCount = bloodGlucoseModelList.size();
            binding.chart.getXAxis().setAxisMinimum(0);
            // Group width is 3 × (0.213 + 0.02) + 0.3 = 1.0, so with 5 records the x axis runs
            // from 0 to 5 and group i fills [i, i + 1].
            binding.chart.getXAxis().setAxisMaximum(0 + binding.chart.getBarData().getGroupWidth(0.3f, 0.02f) * groupCount);
            binding.chart.getXAxis().setCenterAxisLabels(true);

            // Grouping starts at x = 0 with the same 0.30 group space and 0.02 bar space used for
            // the width above, so groups and axis range line up.
            binding.chart.groupBars(0, 0.30f, 0.02f);
            // At most two x units, that is two groups, are visible at once. Moving to x = size
            // scrolls to the end, so the last records in list order show first.
            binding.chart.setVisibleXRangeMaximum(2);
            binding.chart.moveViewToX(bloodGlucoseModelList.size());
            binding.chart.invalidate();
            binding.chart.animateY(1000);
            binding.chart.invalidate();
        }
    }

    /**
     * Inflates the shared filter menu and hides seven of its items; llShare is left as it is, and
     * only that item is handled below.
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

    /**
     * Every item returns true as handled. Only llShare acts, writing to a temp-directory file
     * whose name holds the current milliseconds, so each share gets its own file.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.llShare:
                File file = new File(Constant.getTempDirectory() + "/img_" + System.currentTimeMillis() + ".jpg");
                shareImage(file);
                break;
        }
        return true;
    }

    /**
     * Writes a snapshot of llView to the file, then offers it through a chooser.
     */
    private void shareImage(File file) {
        try {
            // Write failures are logged, and then nothing is shared.
            try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                // JPEG at quality 100 keeps the least lossy output the format allows.
                getBitmapOfView(binding.llView).compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);

                fileOutputStream.flush();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }


        Intent share = new Intent(Intent.ACTION_SEND);
        // The wildcard MIME type lets any app that accepts a stream appear in the chooser.
        share.setType("*/*");
        // The grant flag lets the receiving app read the content URI without storage permission.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The authority string must match the FileProvider declared for the app, and the file must
        // lie in a path that provider exposes, or getUriForFile throws.
        Uri photoURI = FileProvider.getUriForFile(getApplicationContext(), "com.zenlevio.medicalrecords.provider", file);

        share.putExtra(Intent.EXTRA_STREAM, photoURI);
        // If no app can take the intent, the error is logged and nothing else happens.
        try {
            startActivity(Intent.createChooser(share, "Share File"));
        } catch (ActivityNotFoundException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Captures llView through the drawing cache and turns the cache off again once the bitmap has
     * been made.
     */
    private Bitmap getBitmapOfView(View rootView) {
        binding.llView.setDrawingCacheEnabled(true);
        binding.llView.buildDrawingCache(true);
        binding.llView.setBackgroundColor(ContextCompat.getColor(this, R.color.bg));

        Bitmap bitmap = Bitmap.createBitmap(binding.llView.getDrawingCache());
        binding.llView.setDrawingCacheEnabled(false);
        return bitmap;
    }

    /**
     * Called on each card tap. It resets calendar and calendar1 from FromDate and ToDate, rewrites
     * both texts and rebinds both text listeners, so a dialog always opens on the current range.
     */
    public void openDatePicker() {
        calendar.setTimeInMillis(FromDate);
        binding.txtFromDate.setText(Constant.DATE.format(FromDate));
        binding.txtFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int i, int j, int i1) {
                        calendar.set(Calendar.YEAR, i);
                        calendar.set(Calendar.MONTH, j);
                        calendar.set(Calendar.DAY_OF_MONTH, i1);

                        // A From date later than ToDate moves both ends to the picked day and
                        // warns. Example: To is the 10th and From is set to the 15th, so the range
                        // becomes the 15th to the 15th, and calendar1 is synced so the next To
                        // dialog starts there.
                        if (calendar.getTimeInMillis() > ToDate) {
                            FromDate = calendar.getTimeInMillis();
                            ToDate = calendar.getTimeInMillis();
                            calendar1.setTimeInMillis(ToDate);
                            Toast.makeText(context, "End date can't be before Start date", Toast.LENGTH_SHORT).show();
                        } else {
                            FromDate = calendar.getTimeInMillis();
                        }

                        // Both texts are rewritten because the branch above may have changed
                        // ToDate too, and the chart is redrawn with the new range.
                        binding.txtFromDate.setText(Constant.DATE.format(calendar.getTimeInMillis()));
                        binding.txtToDate.setText(Constant.DATE.format(ToDate));
                        setChart();
                    }
                }, year, month, day);
                datePickerDialog.show();
            }
        });

        calendar1.setTimeInMillis(ToDate);
        binding.txtToDate.setText(Constant.DATE.format(ToDate));
        binding.txtToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int year = calendar1.get(Calendar.YEAR);
                int month = calendar1.get(Calendar.MONTH);
                int day = calendar1.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int i, int j, int i1) {
                        calendar1.set(Calendar.YEAR, i);
                        calendar1.set(Calendar.MONTH, j);
                        calendar1.set(Calendar.DAY_OF_MONTH, i1);
                        // Mirrors the From case: a To date before FromDate pulls FromDate to the
                        // same day, and calendar is synced for the next From dialog.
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
                }, year, month, day);
                datePickerDialog.show();
            }
        });
    }

    /**
     * Rebinding the listeners and then calling performClick on the matching text opens its dialog
     * in a single tap on the card.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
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
