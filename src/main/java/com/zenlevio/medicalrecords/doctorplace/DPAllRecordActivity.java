/*
 * Shows either doctor or place records, chosen by the "isFromDoctor" extra. The records are loaded
 * from Room on an IO thread and displayed through DoctorAdapter. Each row's popup can open a maps
 * search, edit, dial, email or delete the record, and the add button launches the create screen
 * and appends what it returns. When started with "isVisitList", tapping a row instead returns that
 * record to the caller as the activity result. Edits and deletes update both the adapter's
 * getList() and commonDPmodelList, finding the entry in each with indexOf, which matches by id.
 */
package com.zenlevio.medicalrecords.doctorplace;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenlevio.medicalrecords.R;
import com.zenlevio.medicalrecords.database.AppDatabase;
import com.zenlevio.medicalrecords.databinding.ActivityDpallRecordBinding;
import com.zenlevio.medicalrecords.databinding.DialogDeleteBinding;
import com.zenlevio.medicalrecords.utils.AppConstant;
import com.zenlevio.medicalrecords.utils.BetterActivityResult;
import com.zenlevio.medicalrecords.utils.Constant;
import com.zenlevio.medicalrecords.utils.ItemClick;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class DPAllRecordActivity extends AppCompatActivity implements View.OnClickListener {
    ActivityDpallRecordBinding binding;
    Context context;
    AppDatabase database;
    /**
     * Chooses which MedicalType is queried, and which labels and empty-state artwork are shown.
     */
    boolean isFromDoctor;
    /**
     * Picker mode. A row tap ends the activity with that record instead of opening its details.
     */
    boolean isVisitList;
    DoctorAdapter doctorAdapter;
    /**
     * The record picked in picker mode. onBackPressede puts it into the result Intent.
     */
    CommonDPmodel commonDPmodel;
    public boolean isSearch;
    SearchView searchView;
    /**
     * Replaced entirely by the background query in LoadData. It is also the list handed to the
     * adapter when the adapter is built.
     */
    List<CommonDPmodel> commonDPmodelList = new ArrayList<>();
    MenuItem search;
    public boolean isFromMain = false;
    boolean isOptionVisible = false;
    String personId;
    /**
     * Holds the load subscription so that onDestroy can cancel it.
     */
    CompositeDisposable disposable=new CompositeDisposable();
    /**
     * Created during construction, before the activity is started, which is when the androidx
     * result API requires registration to happen.
     */
    public final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(DPAllRecordActivity.this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dpall_record);
        context = this;
        database = AppDatabase.getInstance(this);
        Toolbar();
        // These extras must be read before LoadData runs, because its background callable reads
        // isFromDoctor.
        isFromDoctor = getIntent().getBooleanExtra("isFromDoctor", false);
        isVisitList = getIntent().getBooleanExtra("isVisitList", false);
        isFromMain=getIntent().getBooleanExtra("isFromMain", false);
        personId=getIntent().getStringExtra(Constant.PERSON_ID);
        if (isFromDoctor)
            binding.llText.setText("Doctor");
        else
            binding.llText.setText("Place");
        LoadData();
        Clicks();
    }

    private void Toolbar() {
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
     * The callable runs on an IO scheduler and swaps in the queried list. The subscriber then runs
     * on the main thread, hides the spinner, builds the adapter and calls checkSize. doctorAdapter
     * stays null until this subscriber has run.
     */
    private void LoadData(){
        binding.progressBar.setVisibility(View.VISIBLE);
        disposable.add(Observable.fromCallable(() -> {
            if (isFromDoctor) {
                commonDPmodelList = database.doctorplacedao().GetDataByType(AppConstant.MedicalType.DOCTOR.name());
            } else {
                commonDPmodelList = database.doctorplacedao().GetDataByType(AppConstant.MedicalType.PLACE.name());
            }
            // The returned value is ignored. It only signals to the subscriber that the query has
            // finished.
            return false;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    binding.progressBar.setVisibility(View.GONE);
                    setAdapter();
                    checkSize();
                }));
    }


    /**
     * Builds a new adapter around the current commonDPmodelList. The click callback gets the row
     * position, the row view and a type code.
     */
    public void setAdapter() {
        doctorAdapter = new DoctorAdapter(this, commonDPmodelList,isFromMain, new ItemClick() {
            @Override
            public void OnItemClick(int position, View view, int type) {
                // Picker mode is checked first, so in that mode the type code never opens the view
                // or edit actions.
                if (isVisitList) {
                    commonDPmodel = doctorAdapter.getList().get(position);
                    onBackPressede();
                } else if (type == Constant.TYPE_VIEW) {
                    Intent intent = new Intent(context, DpViewActivity.class);
                    intent.putExtra("commonDPmodel", doctorAdapter.getList().get(position));
                    if (isFromDoctor)
                        intent.putExtra("isFromDoctor", true);
                    startActivity(intent);
                } else if (type == Constant.TYPE_EDIT) {

                    PopupMenu popup = new PopupMenu(context, view);
                    // Force the popup menu to show icons via its internal helper
                    try {
                        // Looks up PopupMenu's private "mPopup" helper by reflection and calls its
                        // setForceShowIcon(true). If any step fails, the exception is only
                        // printed, and the menu still shows without icons.
                        Field[] fields = popup.getClass().getDeclaredFields();
                        for (Field field : fields) {
                            if ("mPopup".equals(field.getName())) {
                                field.setAccessible(true);
                                Object menuPopupHelper = field.get(popup);
                                Class<?> classPopupHelper = Class.forName(menuPopupHelper.getClass().getName());
                                Method setForceIcons = classPopupHelper.getMethod("setForceShowIcon", boolean.class);
                                setForceIcons.invoke(menuPopupHelper, true);
                                break;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    popup.getMenuInflater().inflate(R.menu.dp_popup_menu, popup.getMenu());

                    // Wraps the delete title in a red ForegroundColorSpan covering its whole
                    // length.
                    MenuItem deleteItem = (MenuItem) popup.getMenu().findItem(R.id.menu_delete);
                    SpannableString spanString = new SpannableString(deleteItem.getTitle().toString());
                    spanString.setSpan(new ForegroundColorSpan(Color.RED), 0, spanString.length(), 0);
                    deleteItem.setTitle(spanString);

                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem menuItem) {
                            switch (menuItem.getItemId()) {
                                case R.id.menu_visit:
                                    CommonDPmodel commonDPmodel = doctorAdapter.getList().get(position);
                                    if (commonDPmodel != null) {
                                        try {
                                            // The address is URL-encoded before it goes into the
                                            // search query, so "12 Main St" becomes
                                            // query=12%20Main%20St. If no app can handle the
                                            // resulting VIEW intent, startActivity throws, and the
                                            // catch shows a toast instead.
                                            String uri = "https://www.google.com/maps/search/?api=1&query=" + Uri.encode(commonDPmodel.getAddress());
                                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                                            startActivity(intent);
                                        } catch (Exception e) {
                                            Toast.makeText(DPAllRecordActivity.this, "No suitable app found", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                    doctorAdapter.notifyItemChanged(position);
                                    return true;
                                case R.id.menu_rename:
                                    // Opens the create screen in update mode with this record.
                                    // When it returns data, the edited record is located in each
                                    // list by id and replaced in place. A result without data
                                    // leaves both lists unchanged.
                                    Intent intent = new Intent(DPAllRecordActivity.this, DPCreateDetailsActivity.class);
                                    intent.putExtra("model", (Parcelable) doctorAdapter.getList().get(position));
                                    intent.putExtra("isUpdate", true);
                                    intent.putExtra("isFromDoctor", isFromDoctor);
                                    activityLauncher.launch(intent, (result) -> {
                                        Intent resultIntent = result.getData();
                                        if (resultIntent != null) {
                                            CommonDPmodel model = resultIntent.getParcelableExtra("commonDPmodel");
                                            int index = doctorAdapter.getList().indexOf(model);
                                            if (index != -1) {
                                                doctorAdapter.getList().set(index, model);
                                                doctorAdapter.notifyItemChanged(index);
                                            }
                                            int index1 = commonDPmodelList.indexOf(model);
                                            if (index1 != -1) {
                                                commonDPmodelList.set(index1, model);
                                                doctorAdapter.notifyItemChanged(index1);
                                            }
                                        }
                                    });

                                    return true;
                                case R.id.menu_call:
                                    phonecall(position);
                                    return true;
                                case R.id.menu_email:
                                    // The "message/rfc822" type together with the chooser offers
                                    // email apps, with the record's email prefilled as the
                                    // recipient.
                                    Intent emailintent = new Intent(Intent.ACTION_SEND);
                                    emailintent.putExtra(Intent.EXTRA_EMAIL, new String[]{doctorAdapter.getList().get(position).getEmail()});
                                    emailintent.putExtra(Intent.EXTRA_TEXT, "Medical Records...");
                                    emailintent.setType("message/rfc822");
                                    startActivity(Intent.createChooser(emailintent, "Choose an Email client :"));
                                    return true;
                                case R.id.menu_delete:
                                    // Deletion happens only after the confirmation dialog. The
                                    // position is the one captured when the popup was opened.
                                    openDeleteDialog(position);
                                    return true;
                                default:
                                    return false;
                            }
                        }
                    });
                    popup.show();
                }
            }
        });

        // A positive dy means the content is scrolling toward later rows, which hides the add
        // button. Any other value, including 0, shows it again. Each call to setAdapter adds
        // another listener.
        binding.rvDpRecord.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) {
                    binding.addDpRecord.hide();
                } else {
                    binding.addDpRecord.show();
                }
            }
        });

        binding.rvDpRecord.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.rvDpRecord.setAdapter(doctorAdapter);
    }



    public void Clicks() {
        binding.addDpRecord.setOnClickListener(this);
    }

    /**
     * Toggles between the list and the empty state based on the size of the adapter's getList().
     * The empty-state image and text depend on isFromDoctor.
     */
    public void checkSize() {
        if (doctorAdapter.getList().size() > 0) {
            binding.rvDpRecord.setVisibility(View.VISIBLE);
            binding.relNoData.setVisibility(View.GONE);
        } else {
            binding.rvDpRecord.setVisibility(View.GONE);
            binding.relNoData.setVisibility(View.VISIBLE);
            if (isFromDoctor) {
                Glide.with(context).load(R.drawable.nodata_doctor).into(binding.llImage);
                binding.llNodataText.setText(R.string.nodata_doctor);
            } else {
                Glide.with(context).load(R.drawable.nodata_places).into(binding.llImage);
                binding.llNodataText.setText(R.string.nodata_place);
            }
        }
    }

    /**
     * The dialog cannot be cancelled, so only the delete or cancel card closes it. Confirming
     * removes the stored image, deletes the row, then removes the record from both lists by id and
     * refreshes the empty state.
     */
    private void openDeleteDialog(int pos) {
        DialogDeleteBinding binding=DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.dialog_delete,null,false);
        Dialog dialog=new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        binding.cardDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                CommonDPmodel commonDPmodel=doctorAdapter.getList().get(pos);
                // An empty image path is passed as "" so that deleteImage always receives a
                // non-null string.
                AppConstant.deleteImage(context, TextUtils.isEmpty(commonDPmodel.DocterPlaceImage) ? "" : commonDPmodel.DocterPlaceImage);
                // This DAO call runs synchronously on the main thread, inside the click handler.
                database.doctorplacedao().Delete(commonDPmodel);
                int index=doctorAdapter.getList().indexOf(commonDPmodel);
                if(index!=-1){
                    doctorAdapter.getList().remove(commonDPmodel);
                    doctorAdapter.notifyItemRemoved(index);
                }
                int index1=commonDPmodelList.indexOf(commonDPmodel);
                if(index1!=-1){
                    commonDPmodelList.remove(commonDPmodel);
                    doctorAdapter.notifyItemRemoved(index1);
                }
                Toast.makeText(DPAllRecordActivity.this, "Record Deleted Successfully", Toast.LENGTH_SHORT).show();
                checkSize();
            }
        });

        binding.cardCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the shared search menu and hides its more, print and PDF items, leaving search
        // available.
        getMenuInflater().inflate(R.menu.search_menu, menu);
        search=menu.findItem(R.id.menu_search);
        menu.findItem(R.id.more).setVisible(false);
        menu.findItem(R.id.llPrint).setVisible(false);
        menu.findItem(R.id.llPdf).setVisible(false);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Opening search marks isSearch and wires up the action view. The method returns true for
        // every item, including ones it does not handle.
        if (item.getItemId() == R.id.menu_search) {
            isSearch = true;
            searchView = (SearchView) item.getActionView();
            search();
            return true;
        }
        return true;
    }
    /**
     * Recolors the SearchView's internal search icon, close icon and text field, then expands the
     * view by clearing its iconified state.
     */
    private void search() {
        ((ImageView) searchView.findViewById(com.bumptech.glide.R.id.search_button)).setImageDrawable(getResources().getDrawable(R.drawable.ic_search));
        ((ImageView) searchView.findViewById(com.bumptech.glide.R.id.search_close_btn)).setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.black)));
        EditText searchEditText = (EditText) searchView.findViewById(com.bumptech.glide.R.id.search_src_text);
        searchEditText.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.black)));
        searchEditText.setHintTextColor(getResources().getColor(R.color.icon));
        searchEditText.setHint("Search Here...");
        searchView.setIconifiedByDefault(true);
        searchView.setFocusable(true);
        searchView.setIconified(false);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Each keystroke, including clearing the text to "", is passed to the adapter's
                // filter. Both callbacks return false, so SearchView's default handling still
                // runs.
                doctorAdapter.getFilter().filter(s);
                return false;
            }
        });
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in. The user must still place the
     * call.
     */
    public void phonecall(int pos) {
        CommonDPmodel commonDPmodel = doctorAdapter.getList().get(pos);
        if (commonDPmodel != null) {
            String number = commonDPmodel.getPhone() + "";
            Intent callIntent = new Intent(Intent.ACTION_DIAL);
            callIntent.setData(Uri.parse("tel:" + number));
            startActivity(callIntent);
        }
    }


    /**
     * Forwards personId only when it is non-empty. A returned record is appended to the end of
     * commonDPmodelList and announced at the last index. checkSize runs even when the create
     * screen returns no data.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.addDpRecord) {
            Intent intent = new Intent(this, DPCreateDetailsActivity.class);
            if (!TextUtils.isEmpty(personId)) {
                intent.putExtra(Constant.PERSON_ID,personId);
            }
            intent.putExtra("isFromDoctor", isFromDoctor);
                activityLauncher.launch(intent, (result) -> {
                    Intent resultIntent = result.getData();
                    if(resultIntent != null){
                        CommonDPmodel commonDPmodel_result = resultIntent.getParcelableExtra("commonDPmodel");
                        commonDPmodelList.add(commonDPmodel_result);
                        doctorAdapter.notifyItemInserted(commonDPmodelList.size() - 1);
                    }
                    checkSize();
                });

        }


    }

    /**
     * Reuses the launching Intent as the result. It carries the picked record under
     * "commonDPmodel" with RESULT_OK.
     */
    public void onBackPressede() {
        Intent intent = getIntent();
        intent.putExtra("commonDPmodel", commonDPmodel);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Disposing cancels a load that is still pending, so its subscriber cannot touch views
        // after the activity is destroyed.
        if(disposable!=null) disposable.dispose();
        super.onDestroy();
    }
}
