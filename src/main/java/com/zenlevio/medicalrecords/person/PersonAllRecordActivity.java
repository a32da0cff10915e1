/*
 * Shows the stored persons as cards and acts as the app's home hub. Person rows are loaded from
 * the app database on a background thread, sorted newest first and given to PersonAdapter, whose
 * item callbacks open a person's records, details or edit screen, or run a cascading delete.
 * Drawer and header buttons lead to the doctor and place lists, the premium screen, backup and
 * restore, sharing, rating and the policy pages. At startup it connects the shared billing client
 * to re-check subscriptions, clearing the ad-free flag when none is purchased, and on newer
 * Android versions asks for notification permission. personCardList is the activity-owned list
 * that loading, adding, editing, deleting, restoring and sorting all change; the adapter's own
 * list is updated alongside it where the two must stay in step.
 */
package com.zenlevio.medicalrecords.person;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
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
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zenlevio.medicalrecords.MainActivity;
import com.zenlevio.medicalrecords.R;
import com.zenlevio.medicalrecords.RestoreDriveList;
import com.zenlevio.medicalrecords.SplashActivity;
import com.zenlevio.medicalrecords.attechmentcomman.AttechmentModel;
import com.zenlevio.medicalrecords.backupRestore.BackupRestore;
import com.zenlevio.medicalrecords.backupRestore.BackupRestoreProgress;
import com.zenlevio.medicalrecords.backupRestore.OnBackupRestore;
import com.zenlevio.medicalrecords.backupRestore.RestoreRowModel;
import com.zenlevio.medicalrecords.database.AppDatabase;
import com.zenlevio.medicalrecords.databinding.ActivityPersonAllRecordBinding;
import com.zenlevio.medicalrecords.databinding.BottomsheetBackupRestoreBinding;
import com.zenlevio.medicalrecords.databinding.DialogDeleteBinding;
import com.zenlevio.medicalrecords.doctorplace.DPAllRecordActivity;
import com.zenlevio.medicalrecords.examination.ExaminationCombine;
import com.zenlevio.medicalrecords.labtest.LabCombine;
import com.zenlevio.medicalrecords.notes.NotesCombine;
import com.zenlevio.medicalrecords.premium.PremiumActivity;
import com.zenlevio.medicalrecords.prescription.PrescriptionCombineModel;
import com.zenlevio.medicalrecords.surgery.SurgeryCombine;
import com.zenlevio.medicalrecords.utils.AppConstant;
import com.zenlevio.medicalrecords.utils.AppPref;
import com.zenlevio.medicalrecords.utils.BetterActivityResult;
import com.zenlevio.medicalrecords.utils.Constant;
import com.zenlevio.medicalrecords.utils.MyApp;
import com.zenlevio.medicalrecords.utils.OnPersonItemClick;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Activity that is its own click listener for every view registered in Click, and the
 * EasyPermissions callback target for the notification permission request.
 */
public class PersonAllRecordActivity extends AppCompatActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks {
    /**
     * Set in onCreate before any other method touches views.
     */
    ActivityPersonAllRecordBinding binding;
    PersonAllRecordActivity personAllRecordActivity;
    MenuItem search;
    public boolean isSearch;
    Context context;
    PersonAdapter adapter;
    SearchView searchView;
    /**
     * Lets the asynchronous billing setup callback check that the activity still exists and is not
     * finishing before it queries purchases.
     */
    WeakReference<PersonAllRecordActivity> mainActivityWeakReference;
    /**
     * Created empty in the constructor so it is never null. LoadData later replaces the reference
     * with the database result, while the restore path refills it in place.
     */
    List<PersonModel> personCardList;
    AppDatabase database;
    /**
     * Holds the load subscription so onDestroy can dispose it, and the result callback then never
     * reaches the views of a destroyed activity.
     */
    CompositeDisposable disposable = new CompositeDisposable();
    private BackupRestore backupRestore;
    private BackupRestoreProgress progressDialog;

    /**
     * Built during construction, ahead of onCreate. Each launch passes its own callback, which
     * receives the child screen's ActivityResult.
     */
    public final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(PersonAllRecordActivity.this);
    /**
     * Starts false for each activity instance and is set true by queryPurchase when any returned
     * purchase is in the PURCHASED state.
     */
    boolean isPurchase = false;

    public PersonAllRecordActivity() {
        personCardList = new ArrayList<>();
    }

    /**
     * Binding and context are assigned first because setToolbar, LoadData and Click use them. The
     * weak reference is set before queryBilling so the billing callback can read it. The backup
     * helpers are used only from clicks, so they can be created after the listeners.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_person_all_record);
        context = this;
        personAllRecordActivity = this;
        mainActivityWeakReference = new WeakReference<PersonAllRecordActivity>(personAllRecordActivity);
        database = AppDatabase.getInstance(this);

        // The connection result arrives asynchronously, and its only effect on this screen is on
        // the stored ad-free preference.
        queryBilling();

        setToolbar();
        LoadData();
        Click();

        backupRestore = new BackupRestore(PersonAllRecordActivity.this);
        progressDialog = new BackupRestoreProgress(PersonAllRecordActivity.this);

        // S_V2 is API 32, so the request runs only on API 33 and later, the first level where
        // POST_NOTIFICATIONS is a runtime permission.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            CheckNotificationPermission();
        }

        // Shows the upgrade text to users without the ad-free flag. It reads the preference as
        // stored at creation, before queryBilling's asynchronous result can clear it.
        if (!AppPref.getIsAdfree()) {
            binding.protext.setVisibility(View.VISIBLE);
        } else {
            binding.protext.setVisibility(View.GONE);
        }
    }

    private void CheckNotificationPermission() {
        if (!hasNotificationPermission()) {
            // Request code 100. The answer comes back through onRequestPermissionsResult and then
            // the EasyPermissions callbacks at the end of the class.
            EasyPermissions.requestPermissions(this, "Allow " + getString(R.string.app_name) + " to send you notifications?", 100, Manifest.permission.POST_NOTIFICATIONS);
        }
    }

    private void setToolbar() {
        setSupportActionBar(binding.toolbar);
        // An empty title keeps the toolbar from showing the default activity label.
        getSupportActionBar().setTitle("");
    }

    /**
     * All these views share one listener, and onClick tells them apart by view id.
     */
    public void Click() {
        binding.addPersonDetails.setOnClickListener(this);
        binding.OpenDoctor.setOnClickListener(this);
        binding.OpenPlace.setOnClickListener(this);
        binding.drawer.setOnClickListener(this);
        binding.llPremium.setOnClickListener(this);
        binding.llDoctor.setOnClickListener(this);
        binding.llPlace.setOnClickListener(this);
        binding.llOpenXLS.setOnClickListener(this);
        binding.llBackupRestore.setOnClickListener(this);
        binding.protext.setOnClickListener(this);
        binding.llShareFriend.setOnClickListener(this);
        binding.llRateUs.setOnClickListener(this);
        binding.llPrivacyPolicy.setOnClickListener(this);
        binding.llTermOfService.setOnClickListener(this);
    }

    /**
     * The progress bar stays visible until the main-thread subscriber runs. The callable's false
     * result is only there to give the Observable a value, and the subscriber ignores it.
     */
    private void LoadData() {
        binding.progressBar.setVisibility(View.VISIBLE);
        disposable.add(Observable.fromCallable(() -> {
                    // Runs on an io thread and only reassigns the list, so no view is touched off
                    // the main thread.
                    personCardList = database.personDao().getAllPersonCard();
                    return false;
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> {
                    binding.progressBar.setVisibility(View.GONE);
                    // setAdapter must come before checkSize, because checkSize reads
                    // adapter.getList() and adapter is null until setAdapter creates it.
                    setAdapter();
                    checkSize();
                }));
    }

    /**
     * Creates a new PersonAdapter over personCardList. TYPE_VIEW opens MainActivity for the
     * person, and TYPE_EDIT opens a popup with view, edit and delete. Every lookup reads
     * adapter.getList() rather than personCardList, because position indexes the list the adapter
     * shows.
     */
    public void setAdapter() {

        adapter = new PersonAdapter(this, personCardList, new OnPersonItemClick() {
            @Override
            public void OnItemClick(int position, View view, int Type) {
                if (Type == Constant.TYPE_VIEW) {
                    Intent intent = new Intent(PersonAllRecordActivity.this, MainActivity.class);
                    // Only the person id is passed, under Constant.PERSON_ID.
                    intent.putExtra(Constant.PERSON_ID, adapter.getList().get(position).getPersonId());
                    startActivity(intent);
                } else if (Type == Constant.TYPE_EDIT) {
                    PopupMenu menu = new PopupMenu(context, view);

                    // Force the popup menu to show item icons via its hidden helper
                    try {
                        // Looks for a declared field named mPopup and calls setForceShowIcon(true)
                        // on its value. If the field or method is missing or not accessible, the
                        // exception is printed and the menu shows without icons.
                        Field[] fields = menu.getClass().getDeclaredFields();
                        for (Field field : fields) {
                            if ("mPopup".equals(field.getName())) {
                                field.setAccessible(true);
                                Object menuPopUpHelper = field.get(menu);
                                // Looking up the object's own class name yields the same runtime
                                // class as getClass().
                                Class<?> classPopupHelper = Class.forName(menuPopUpHelper.getClass().getName());
                                Method setForceIcons = classPopupHelper.getMethod("setForceShowIcon", boolean.class);
                                setForceIcons.invoke(menuPopUpHelper, true);
                                break;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    menu.getMenuInflater().inflate(R.menu.title_popup_menu, menu.getMenu());
                    // The menu resource is shared and includes a share item, which is hidden for
                    // persons.
                    menu.getMenu().findItem(R.id.menuShare).setVisible(false);
                    // The span covers the whole title, from index 0 to its length, so the entire
                    // delete label turns red.
                    MenuItem subMenu = (MenuItem) menu.getMenu().findItem(R.id.menu_delete);
                    SpannableString spanString = new SpannableString(subMenu.getTitle().toString());
                    spanString.setSpan(new ForegroundColorSpan(Color.RED), 0, spanString.length(), 0);
                    subMenu.setTitle(spanString);
                    menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem menuItem) {
                            switch (menuItem.getItemId()) {
                                case R.id.menu_view:
                                    Intent view = new Intent(PersonAllRecordActivity.this, PersonDetailsActivity.class);
                                    // The whole PersonModel travels as a parcelable extra named
                                    // personModel.
                                    view.putExtra("personModel", adapter.getList().get(position));
                                    startActivity(view);
                                    return true;

                                case R.id.menu_edit:
                                    PersonModel personModel = adapter.getList().get(position);
                                    Intent intent = new Intent(PersonAllRecordActivity.this, PersonCreateDetailsActivity.class);
                                    intent.putExtra("isUpdate", true);
                                    intent.putExtra("personModel", personModel);
                                    // The edited person comes back as a new unparcelled object, so
                                    // indexOf finds the old entry only through PersonModel.equals,
                                    // not by identity. A result of -1 leaves that list unchanged.
                                    activityLauncher.launch(intent, result -> {
                                        Intent data = result.getData();
                                        // A cancelled or empty return gives null data, and then
                                        // neither list changes.
                                        if (data != null) {
                                            PersonModel updatedPerson = data.getParcelableExtra("personModel");
                                            // Update the item in the adapter's list
                                            int adapterIndex = adapter.getList().indexOf(updatedPerson);
                                            if (adapterIndex != -1) {
                                                adapter.getList().set(adapterIndex, updatedPerson);
                                                adapter.notifyItemChanged(adapterIndex);
                                            }
                                            // Update the item in the person card list
                                            int cardIndex = personCardList.indexOf(updatedPerson);
                                            // personCardList is changed without a notify call,
                                            // since the adapter's change was already notified
                                            // above.
                                            if (cardIndex != -1) {
                                                personCardList.set(cardIndex, updatedPerson);
                                            }
                                        }
                                    });
                                    return true;
                                case R.id.menu_delete:
                                    OpenDeleteDialog(position);
                                    return true;
                            }
                            // Any other menu id is not handled and reports false.
                            return false;
                        }
                    });
                    menu.show();
                }
            }
        });
        // Vertical, non-reversed layout, so index 0 is drawn at the top.
        binding.rvPersonCard.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.rvPersonCard.setAdapter(adapter);
        // sortListByDate calls adapter.notifyDataSetChanged, so it has to run after the adapter is
        // created.
        sortListByDate();
    }

    /**
     * Shows a non-cancelable confirmation, so only the delete or cancel card closes it. On delete,
     * each record type with attachments is listed first so its file names can be read before those
     * rows are removed; after that go the records, the person's image and finally the person row.
     */
    public void OpenDeleteDialog(int position) {
        DialogDeleteBinding bindingdialog = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_delete, null, false);
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(bindingdialog.getRoot());
        // Full width with wrapped height. The transparent window background leaves only the
        // inflated layout's own drawing visible.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bindingdialog.cardDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The person is read from the adapter list at the moment of confirming, using the
                // position captured when the menu was opened.
                PersonModel personModel = adapter.getList().get(position);

                //=============delete data================//
                database.medicalVisitDao().deleteMedicalVisit(personModel.personId);
                // Together with medical visits, the family member, vaccine, blood pressure, blood
                // glucose and SpO2 rows are deleted by person id with no attachment handling.
                database.familyMemberdao().deleteMedicalVisit(personModel.personId);
                database.vaccineDao().deleteMedicalVisit(personModel.personId);
                database.bloodPressureDao().deleteMedicalVisit(personModel.personId);
                database.bloodGlucoseDao().deleteMedicalVisit(personModel.personId);
                database.spo2dao().deleteMedicalVisit(personModel.personId);

                // For each examination, its attachments are found by examination id, and each
                // one's image file is deleted before its rows are removed by Referid. The
                // examination's common rows go next, and the examinations themselves are deleted
                // by person id after the loop. An examination with no attachments skips the inner
                // loop.
                List<ExaminationCombine> examinationList = database.examinationDao().GetExaminationList(personModel.getPersonId());
                for (int i = 0; i < examinationList.size(); i++) {
                    List<AttechmentModel> attechmentListByID = database.attechmentDao().getAttachmentListByID(examinationList.get(i).getExaminationModel().getExaminationId());
                    for (int j = 0; j < attechmentListByID.size(); j++) {
                        AppConstant.deleteImage(context, attechmentListByID.get(j).FileName);
                        database.attechmentDao().deleteAttechmentByExaminationID(attechmentListByID.get(j).Referid);
                    }
                    database.examinationCommanDao().deleteExaminationCommanByExaminationID(examinationList.get(i).getExaminationModel().getExaminationId());
                }
                database.examinationDao().deleteMedicalVisit(personModel.personId);

                // Prescriptions, lab entries, surgeries and notes follow the same steps: image
                // files and attachment rows for each record, then the records themselves by person
                // id.
                List<PrescriptionCombineModel> prescriptionList = database.prescriptionDao().GetPrescriptionDoctorPalaceList(personModel.getPersonId());
                for (int i = 0; i < prescriptionList.size(); i++) {
                    List<AttechmentModel> attechmentListByID = database.attechmentDao().getAttachmentListByID(prescriptionList.get(i).getPrescriptionModel().getPrescriptionId());
                    for (int j = 0; j < attechmentListByID.size(); j++) {
                        AppConstant.deleteImage(context, attechmentListByID.get(j).FileName);
                        database.attechmentDao().deleteAttechmentByExaminationID(attechmentListByID.get(j).Referid);
                    }
                }
                database.prescriptionDao().deleteMedicalVisit(personModel.personId);

                List<LabCombine> labList = database.labdao().GetDoctorPalaceList(personModel.getPersonId());
                for (int i = 0; i < labList.size(); i++) {
                    List<AttechmentModel> attechmentListByID = database.attechmentDao().getAttachmentListByID(labList.get(i).getLabModel().getLabid());
                    for (int j = 0; j < attechmentListByID.size(); j++) {
                        AppConstant.deleteImage(context, attechmentListByID.get(j).FileName);
                        database.attechmentDao().deleteAttechmentByExaminationID(attechmentListByID.get(j).Referid);
                    }
                }
                database.labdao().deleteMedicalVisit(personModel.personId);

                List<SurgeryCombine> surgeryList = database.surgerydao().GetSurgeryList(personModel.getPersonId());
                for (int i = 0; i < surgeryList.size(); i++) {
                    List<AttechmentModel> attechmentListByID = database.attechmentDao().getAttachmentListByID(surgeryList.get(i).getSurgeryModel().getSurgeryid());
                    for (int j = 0; j < attechmentListByID.size(); j++) {
                        AppConstant.deleteImage(context, attechmentListByID.get(j).FileName);
                        database.attechmentDao().deleteAttechmentByExaminationID(attechmentListByID.get(j).Referid);
                    }
                }
                database.surgerydao().deleteMedicalVisit(personModel.personId);

                List<NotesCombine> allergyList = database.notesDao().getAllergyList(personModel.getPersonId());
                for (int i = 0; i < allergyList.size(); i++) {
                    List<AttechmentModel> attechmentListByID = database.attechmentDao().getAttachmentListByID(allergyList.get(i).getNotesModel().getNotesId());
                    for (int j = 0; j < attechmentListByID.size(); j++) {
                        AppConstant.deleteImage(context, attechmentListByID.get(j).FileName);
                        database.attechmentDao().deleteAttechmentByExaminationID(attechmentListByID.get(j).Referid);
                    }
                }
                database.notesDao().deleteMedicalVisit(personModel.personId);
                // TextUtils.isEmpty turns a null PersonImage into an empty string before the file
                // delete is called.
                AppConstant.deleteImage(context, TextUtils.isEmpty(personModel.PersonImage) ? "" : personModel.PersonImage);
                // The person row is removed last, after every dependent record.
                database.personDao().DeletePersonField(personModel);

                // The person is removed from both the adapter list and personCardList. Only the
                // adapter's removal is notified, at the index in the list the adapter shows.
                int adapterIndex = adapter.getList().indexOf(personModel);
                // The index is taken before removal so notifyItemRemoved gets the position the
                // item held. Removal is by object, not by index.
                if (adapterIndex != -1) {
                    adapter.getList().remove(personModel);
                    adapter.notifyItemRemoved(adapterIndex);
                }
                // Keeps personCardList in step so later sorting and the free-tier size check in
                // onClick see the current count.
                int cardIndex = personCardList.indexOf(personModel);
                if (cardIndex != -1) {
                    personCardList.remove(personModel);
                }
                //=============delete data================//
                Toast.makeText(PersonAllRecordActivity.this, "Person record deleted", Toast.LENGTH_SHORT).show();
                // When the last person is gone, this switches to the empty-state view.
                checkSize();
            }
        });
        bindingdialog.cardCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Depends only on the size of the adapter's list. One or more entries show the RecyclerView
     * and hide relNoData, and zero does the reverse. The adapter must already exist.
     */
    public void checkSize() {
        if (adapter.getList().size() > 0) {
            binding.rvPersonCard.setVisibility(View.VISIBLE);
            binding.relNoData.setVisibility(View.GONE);
        } else {
            binding.rvPersonCard.setVisibility(View.GONE);
            binding.relNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Connects the shared billing client held by MyApp. Only an OK setup with a live,
     * non-finishing activity leads to a subscription query, and a disconnect does nothing here.
     */
    private void queryBilling() {
        MyApp.getBillingClient().startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    if (mainActivityWeakReference.get() != null && !mainActivityWeakReference.get().isFinishing()) {
                        try {
                            queryPurchase(BillingClient.ProductType.SUBS);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * The purchases arrive later in the listener, so the false returned here carries no purchase
     * information.
     */
    boolean queryPurchase(String productType_subs) {

        MyApp.getBillingClient().queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(productType_subs).build(),
                new PurchasesResponseListener() {
                    @Override
                    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> purchases) {
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

                            // All handling of the result, including the isPurchase field and the
                            // preference, is posted to the UI thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Example: one PURCHASED, unacknowledged subscription sets
                                    // isPurchase and sends an acknowledgement. A list holding only
                                    // a PENDING purchase, or an empty list, leaves isPurchase
                                    // false, and the ad-free flag is then cleared.
                                    if (purchases != null && purchases.size() > 0) {
                                        for (Purchase purchase : purchases) {

                                            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                                isPurchase = true;
                                                if (!purchase.isAcknowledged()) {
                                                    acknowledgePurchase(purchase);
                                                }
                                            }
                                        }
                                    }
                                    // This path can only clear the ad-free flag; it never sets it.
                                    if (!isPurchase) {
                                        AppPref.setIsAdfree(false);
                                    }

                                }
                            });
                        }
                    }
                });
        return false;
    }

    /**
     * Acknowledges the purchase by its purchase token. The response comes back asynchronously to
     * the listener.
     */
    void acknowledgePurchase(Purchase purchase) {
        AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken())
                .build();
        MyApp.getBillingClient().acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
            @Override
            public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
                int responseCode = billingResult.getResponseCode();
            }
        });
    }

    /**
     * The menu resource is shared with other screens, so its more, print and PDF items are hidden
     * here. The search item is kept in a field.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.search_menu, menu);
        search = menu.findItem(R.id.menu_search);

        menu.findItem(R.id.more).setVisible(false);
        menu.findItem(R.id.llPrint).setVisible(false);
        menu.findItem(R.id.llPdf).setVisible(false);

        return true;
    }

    /**
     * Every selection is reported as handled, including ids other than search.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        int id = item.getItemId();
        if (id == R.id.menu_search) {
            isSearch = true;
            // The item's action view is the SearchView, and search() restyles and rewires it each
            // time the item is chosen.
            searchView = (SearchView) item.getActionView();
            search();
        }
        return true;
    }


    /**
     * Recolors the search icon, close button and input text, then expands the view and sends each
     * text change to the adapter's filter. Submit returns false, so the SearchView keeps its
     * default submit behavior.
     */
    private void search() {

        ImageView img_search = searchView.findViewById(R.id.search_button);
        img_search.setImageDrawable(getResources().getDrawable(R.drawable.ic_search));

        ImageView imgCross = searchView.findViewById(androidx.appcompat.R.id.search_close_btn);
        imgCross.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.black)));

        EditText editText = searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        editText.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.black)));
        editText.setHintTextColor(getResources().getColor(R.color.icon));
        editText.setHint("Search Here...");

        searchView.setIconifiedByDefault(true);
        searchView.setFocusable(true);
        // Calling setIconified(false) expands the view at once, with the input field showing.
        searchView.setIconified(false);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Runs on every text change. Clearing the field passes an empty string like any
                // other text.
                adapter.getFilter().filter(newText);
                return false;
            }
        });
    }

    /**
     * With true, opens the start drawer if it is closed and otherwise closes all drawers, so a
     * drawer item that calls it while the drawer is open closes it. Passing false does nothing.
     */
    private void openCloseDrawer(boolean isOpen) {
        if (isOpen) {
            if (!binding.dr.isDrawerOpen(GravityCompat.START)) {
                binding.dr.openDrawer(GravityCompat.START);
            } else {
                binding.dr.isDrawerOpen(GravityCompat.START);
                binding.dr.closeDrawers();
            }
        }
    }

    /**
     * Sorts newest first. For created dates 1000 (p1) and 2000 (p2), Long.compare(2000, 1000)
     * returns 1, so p1 is placed after p2. The adapter is then told the whole data set changed.
     */
    private void sortListByDate() {
        Collections.sort(personCardList, new Comparator<PersonModel>() {
            @Override
            public int compare(PersonModel p1, PersonModel p2) {
                return Long.compare(p2.getCreatedDate(), p1.getCreatedDate());
            }
        });
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.addPersonDetails:
                // Without the ad-free flag, a person can be added only while the list is empty: a
                // size of 0 opens the create screen, and 1 or more opens PremiumActivity. The
                // current size is sent to the create screen as the "Size" extra.
                if (AppPref.getIsAdfree() || personCardList.size() == 0) {
                    activityLauncher.launch(new Intent(this, PersonCreateDetailsActivity.class).putExtra("Size", personCardList.size()), result -> {
                        Intent data = result.getData();
                        if (data != null) {
                            PersonModel list = data.getParcelableExtra("personModel");
                            // The new person is appended and then moved to the top by the
                            // newest-first sort. checkSize runs whether or not data came back.
                            personCardList.add(list);
                            adapter.notifyDataSetChanged();
                            sortListByDate();
                            // After a create, the app goes straight to MainActivity for the new
                            // person.
                            Intent intent = new Intent(PersonAllRecordActivity.this, MainActivity.class);
                            intent.putExtra(Constant.PERSON_ID, list.getPersonId());
                            startActivity(intent);
                        }
                        checkSize();
                    });
                } else {
                    startActivity(new Intent(context, PremiumActivity.class));
                }

                break;
            case R.id.drawer:
                openCloseDrawer(true);
                break;
            case R.id.OpenDoctor:
                Intent OpenDoctor = new Intent(context, DPAllRecordActivity.class);
                OpenDoctor.putExtra("isFromDoctor", true);
                OpenDoctor.putExtra("isVisitList", false);
                OpenDoctor.putExtra("isFromMain", true);
                startActivity(OpenDoctor);
                break;

            // Unlike the doctor list, this intent sets no isVisitList extra.
            case R.id.OpenPlace:
                Intent openPlace = new Intent(context, DPAllRecordActivity.class);
                openPlace.putExtra("isFromDoctor", false);
                openPlace.putExtra("isFromMain", true);
                startActivity(openPlace);
                break;
            case R.id.llPremium:
                startActivity(new Intent(context, PremiumActivity.class));
                openCloseDrawer(true);
                break;
            case R.id.llDoctor:
                Intent opendoctor = new Intent(context, DPAllRecordActivity.class);
                opendoctor.putExtra("isFromDoctor", true);
                opendoctor.putExtra("isVisitList", false);
                opendoctor.putExtra("isFromMain", true);
                startActivity(opendoctor);
                openCloseDrawer(true);
                break;
            case R.id.llBackupRestore:
                // Backup and restore needs the ad-free flag, and other users are sent to the
                // premium screen. The drawer is toggled in both cases.
                if (!AppPref.getIsAdfree()) {
                    Intent intent = new Intent(context, PremiumActivity.class);
                    activityLauncher.launch(intent);
                } else {
                    openBackupRestoreBottomSheet();
                }
                openCloseDrawer(true);
                break;
            case R.id.llPlace:
                Intent openPlaces = new Intent(context, DPAllRecordActivity.class);
                openPlaces.putExtra("isFromDoctor", false);
                openPlaces.putExtra("isFromMain", true);
                startActivity(openPlaces);
                openCloseDrawer(true);
                break;

            case R.id.llRate_us:
                Constant.showRatingDialog(PersonAllRecordActivity.this, true);
                openCloseDrawer(true);
                break;
            case R.id.llShare_friend:
                Constant.shareapp(PersonAllRecordActivity.this);
                openCloseDrawer(true);
                break;
            case R.id.llPrivacy_policy:
                Constant.openUrl(PersonAllRecordActivity.this, Constant.PRIVACY_POLICY_URL);
                openCloseDrawer(true);
                break;
            case R.id.llTerm_of_service:
                Constant.openUrl(PersonAllRecordActivity.this, Constant.TERMS_OF_SERVICE_URL);
                openCloseDrawer(true);
                break;
        }
    }

    /**
     * Shows a cancelable bottom sheet. Backup starts an export at once, and restore opens the
     * Drive restore list.
     */
    private void openBackupRestoreBottomSheet() {
        BottomSheetDialog dialog = new BottomSheetDialog(PersonAllRecordActivity.this, R.style.MyBottomSheetDialogTheme);
        BottomsheetBackupRestoreBinding bindingSheetDialog = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.bottomsheet_backup_restore, null, false);
        dialog.setContentView(bindingSheetDialog.getRoot());
        dialog.setCancelable(true);
        dialog.show();
        bindingSheetDialog.llBackup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes false for isLoader.
                backupData(false);
                dialog.dismiss();
            }
        });
        bindingSheetDialog.llRestore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses FLAG_ACTIVITY_CLEAR_TOP. The person list is reloaded from the database only
                // when the result carries backupScuccess set to true; any other result changes
                // nothing.
                activityLauncher.launch(new Intent(PersonAllRecordActivity.this, RestoreDriveList.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), result -> {
                    Intent data = result.getData();
                    if (data != null) {
                        boolean backupScuccess = data.getBooleanExtra("backupScuccess", false);
                        if (backupScuccess) {
                            // The list is refilled in place instead of reassigned, so it stays the
                            // same object that was handed to PersonAdapter.
                            personCardList.clear();
                            personCardList.addAll(database.personDao().getAllPersonCard());
                            adapter.notifyDataSetChanged();
                            checkSize();
                        }
                    }
                });
                dialog.dismiss();
            }
        });
    }

    /**
     * Runs BackupRestore with the shared progress dialog. The only feedback is a success or
     * failure toast from onSuccess.
     */
    private void backupData(boolean isLoader) {
        backupRestore.backupRestore(progressDialog, isLoader, true, null, false, new OnBackupRestore() {
            @Override
            public void onSuccess(boolean isSuccess) {
                if (isSuccess) {
                    AppConstant.toastShort(context, getString(R.string.export_successfully));
                } else {
                    AppConstant.toastShort(context, getString(R.string.failed_to_export));
                }
            }

            @Override
            public void getList(ArrayList<RestoreRowModel> mData) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        // The load subscription is disposed before the framework tears down the activity.
        if (disposable != null) disposable.dispose();
        super.onDestroy();
    }

    /**
     * The first back press after the rate-us flag is unset marks it set and shows the rating
     * dialog instead of leaving. A later press shows the action dialog once, if no rate-us action
     * is stored and SplashActivity.isRated is true, and resets isRated. Otherwise the screen
     * closes normally.
     */
    @Override
    public void onBackPressed() {
        if (!AppPref.IsRateUs(this)) {
            SplashActivity.isRated = false;
            AppPref.setRateUs(this, true);
            Constant.showRatingDialog(this, false);
        } else if (!AppPref.isRateUsAction() && SplashActivity.isRated) {
            // Resetting isRated means the action dialog shows at most once for each time the flag
            // is set elsewhere.
            SplashActivity.isRated = false;
            Constant.showDialogAction(this);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Asks EasyPermissions whether POST_NOTIFICATIONS is currently granted.
     */
    private boolean hasNotificationPermission() {
        return EasyPermissions.hasPermissions(this, Manifest.permission.POST_NOTIFICATIONS);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result lets EasyPermissions call onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, PersonAllRecordActivity.this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // For any request code, if notifications are still not granted, the library's dialog is
        // shown to send the user to the app's system settings.
        if (!hasNotificationPermission()) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }
}
