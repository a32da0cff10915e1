/*
 * Maps Android layout resource ids to the binding classes that wrap inflated views of those
 * layouts, and answers the reverse and name lookups that the data-binding runtime asks of a
 * DataBinderMapper. A getDataBinder call first turns the resource id into a dense internal number
 * from 1 to 77 through INTERNAL_LAYOUT_ID_LOOKUP. It then picks one of two switch helpers by which
 * block of fifty that number falls in, and that helper checks the root view's tag before
 * constructing the matching BindingImpl. getLayoutId goes the other way, from a tag string to a
 * resource id through InnerLayoutIdLookup, and convertBrIdToString turns a small binding variable
 * id into its name through InnerBrLookup. Every table is static and filled once in a static
 * initializer, instances have no fields of their own, and collectDependencies returns one further
 * mapper from the androidx base adapters package.
 */
package com.zenlevio.medicalrecords;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlevio.medicalrecords.databinding.ActivityAllRecordNotesBindingImpl;
import com.zenlevio.medicalrecords.databinding.ActivityBloodGlucoseAllRecordBindingImpl;
import com.zenlevio.medicalrecords.databinding.ActivityBloodGlucoseCreateBindingImpl;
import com.zenlevio.medicalrecords.databinding.ActivityBloodPressureAllRecordBindingImpl;
import com.zenlevio.medicalrecords.databinding.ActivityBloodPressureCreateBindingImpl;
import com.zenlevio.medicalrecords.databinding.ActivityChatBloodGlucoseBindingImpl;
import com.zenlevio.medicalrecords.databinding.ActivityChatBloodPressureBindingImpl;
import com.zenlevio.medicalrecords.databinding.ActivityChatSpo2BindingImpl;
import com.zenlevio.medicalrecords.databinding.ActivityCreateNotesBindingImpl;
import com.zenlevio.medicalrecords.databinding.ActivityCreatePrescriptionBindingImpl;
import com.zenlevio.medicalrecords.databinding.ActivityDisclosureBindingImpl;
import com.zenlevio.medicalrecords.databinding.ActivityDpallRecordBindingImpl;
import com.zenlevio.medicalrecords.databinding.ActivityDpcreateDetailsBindingImpl;
import com.zenlevio.medicalrecords.databinding.ActivityDpviewBindingImpl;
import com.zenlevio.medicalrecords.databinding.ActivityExaminationAllRecordBindingImpl;
import com.zenlevio.medicalrecords.databinding.ActivityExaminationCreateBindingImpl;
import com.zenlevio.medicalrecords.databinding.ActivityFamilyHistoryAllrecordBindingImpl;
import com.zenlevio.medicalrecords.databinding.ActivityFamilyMemberCreateBindingImpl;
import com.zenlevio.medicalrecords.databinding.ActivityHistoryListBindingImpl;
import com.zenlevio.medicalrecords.databinding.ActivityLabTestAllRecordBindingImpl;
import com.zenlevio.medicalrecords.databinding.ActivityLabTestCreateBindingImpl;
import com.zenlevio.medicalrecords.databinding.ActivityMainBindingImpl;
import com.zenlevio.medicalrecords.databinding.ActivityMedicalVisitAllrecordBindingImpl;
import com.zenlevio.medicalrecords.databinding.ActivityMedicalVisitCreateBindingImpl;
import com.zenlevio.medicalrecords.databinding.ActivityPersonAllRecordBindingImpl;
import com.zenlevio.medicalrecords.databinding.ActivityPersonCreateDetailsBindingImpl;
import com.zenlevio.medicalrecords.databinding.ActivityPersonDetailsBindingImpl;
import com.zenlevio.medicalrecords.databinding.ActivityPremiumBindingImpl;
import com.zenlevio.medicalrecords.databinding.ActivityPrescriptionAllRecordBindingImpl;
import com.zenlevio.medicalrecords.databinding.ActivityRestoreDriveListBindingImpl;
import com.zenlevio.medicalrecords.databinding.ActivitySplashBindingImpl;
import com.zenlevio.medicalrecords.databinding.ActivitySpo2AllRecordBindingImpl;
import com.zenlevio.medicalrecords.databinding.ActivitySpo2CreateBindingImpl;
import com.zenlevio.medicalrecords.databinding.ActivitySurgeryAllRecordBindingImpl;
import com.zenlevio.medicalrecords.databinding.ActivitySurgeryCreateBindingImpl;
import com.zenlevio.medicalrecords.databinding.ActivityVaccineAllrecordBindingImpl;
import com.zenlevio.medicalrecords.databinding.ActivityVaccineCreateBindingImpl;
import com.zenlevio.medicalrecords.databinding.ActivityVaccineEditBindingImpl;
import com.zenlevio.medicalrecords.databinding.AlertDialogRestoreBindingImpl;
import com.zenlevio.medicalrecords.databinding.AlertDialogTwoButtonBindingImpl;
import com.zenlevio.medicalrecords.databinding.BottomsheetBackupRestoreBindingImpl;
import com.zenlevio.medicalrecords.databinding.BottomsheetPersonimageBindingImpl;
import com.zenlevio.medicalrecords.databinding.DialogAllImagesBindingImpl;
import com.zenlevio.medicalrecords.databinding.DialogConfRestoreBindingImpl;
import com.zenlevio.medicalrecords.databinding.DialogDeleteBindingImpl;
import com.zenlevio.medicalrecords.databinding.DialogDragEditBindingImpl;
import com.zenlevio.medicalrecords.databinding.DialogHeightBindingImpl;
import com.zenlevio.medicalrecords.databinding.DialogMeasuringUnitBindingImpl;
import com.zenlevio.medicalrecords.databinding.DialogSortingBindingImpl;
import com.zenlevio.medicalrecords.databinding.DialogSymptomsBindingImpl;
import com.zenlevio.medicalrecords.databinding.DialogTemperatureBindingImpl;
import com.zenlevio.medicalrecords.databinding.DialogWeightBindingImpl;
import com.zenlevio.medicalrecords.databinding.DiologImageBindingImpl;
import com.zenlevio.medicalrecords.databinding.DragDoseItemBindingImpl;
import com.zenlevio.medicalrecords.databinding.FilterDilogBindingImpl;
import com.zenlevio.medicalrecords.databinding.ItemBloodglucoseBindingImpl;
import com.zenlevio.medicalrecords.databinding.ItemBloodpressureBindingImpl;
import com.zenlevio.medicalrecords.databinding.ItemCommanBindingImpl;
import com.zenlevio.medicalrecords.databinding.ItemDoctorBindingImpl;
import com.zenlevio.medicalrecords.databinding.ItemExaminationBindingImpl;
import com.zenlevio.medicalrecords.databinding.ItemFamilyBindingImpl;
import com.zenlevio.medicalrecords.databinding.ItemGroupBindingImpl;
import com.zenlevio.medicalrecords.databinding.ItemImageBindingImpl;
import com.zenlevio.medicalrecords.databinding.ItemLabBindingImpl;
import com.zenlevio.medicalrecords.databinding.ItemMedicalvisitsBindingImpl;
import com.zenlevio.medicalrecords.databinding.ItemNotesBindingImpl;
import com.zenlevio.medicalrecords.databinding.ItemPersonBindingImpl;
import com.zenlevio.medicalrecords.databinding.ItemSetimageBindingImpl;
import com.zenlevio.medicalrecords.databinding.ItemSpo2BindingImpl;
import com.zenlevio.medicalrecords.databinding.ItemSurgeryBindingImpl;
import com.zenlevio.medicalrecords.databinding.ItemTestBindingImpl;
import com.zenlevio.medicalrecords.databinding.ItemVaccineBindingImpl;
import com.zenlevio.medicalrecords.databinding.LabtestEditTypeBindingImpl;
import com.zenlevio.medicalrecords.databinding.LayoutAdapterProBindingImpl;
import com.zenlevio.medicalrecords.databinding.PrescriptionItemBindingImpl;
import com.zenlevio.medicalrecords.databinding.RestoreItemBindingImpl;
import com.zenlevio.medicalrecords.databinding.ToolbarBindingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout here needs three entries that agree: a LAYOUT_ constant, a put in the static block
 * mapping its R.layout id to that constant, and a case in one of the two helpers whose tag string
 * equals its key in InnerLayoutIdLookup. If the put is missing, getDataBinder returns null. If the
 * case is missing, it also returns null. If the tag strings differ, the helper throws
 * IllegalArgumentException.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering starts at 1, not 0, because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder treats any value that is not above 0 as an unknown layout. The numbers run
   * without gaps up to 77 in listing order, which is what lets (id - 1) / 50 choose a helper.
   */
  private static final int LAYOUT_ACTIVITYALLRECORDNOTES = 1;

  private static final int LAYOUT_ACTIVITYBLOODGLUCOSEALLRECORD = 2;

  private static final int LAYOUT_ACTIVITYBLOODGLUCOSECREATE = 3;

  private static final int LAYOUT_ACTIVITYBLOODPRESSUREALLRECORD = 4;

  private static final int LAYOUT_ACTIVITYBLOODPRESSURECREATE = 5;

  private static final int LAYOUT_ACTIVITYCHATBLOODGLUCOSE = 6;

  private static final int LAYOUT_ACTIVITYCHATBLOODPRESSURE = 7;

  private static final int LAYOUT_ACTIVITYCHATSPO2 = 8;

  private static final int LAYOUT_ACTIVITYCREATENOTES = 9;

  private static final int LAYOUT_ACTIVITYCREATEPRESCRIPTION = 10;

  private static final int LAYOUT_ACTIVITYDISCLOSURE = 11;

  private static final int LAYOUT_ACTIVITYDPALLRECORD = 12;

  private static final int LAYOUT_ACTIVITYDPCREATEDETAILS = 13;

  private static final int LAYOUT_ACTIVITYDPVIEW = 14;

  private static final int LAYOUT_ACTIVITYEXAMINATIONALLRECORD = 15;

  private static final int LAYOUT_ACTIVITYEXAMINATIONCREATE = 16;

  private static final int LAYOUT_ACTIVITYFAMILYHISTORYALLRECORD = 17;

  private static final int LAYOUT_ACTIVITYFAMILYMEMBERCREATE = 18;

  private static final int LAYOUT_ACTIVITYHISTORYLIST = 19;

  private static final int LAYOUT_ACTIVITYLABTESTALLRECORD = 20;

  private static final int LAYOUT_ACTIVITYLABTESTCREATE = 21;

  private static final int LAYOUT_ACTIVITYMAIN = 22;

  private static final int LAYOUT_ACTIVITYMEDICALVISITALLRECORD = 23;

  private static final int LAYOUT_ACTIVITYMEDICALVISITCREATE = 24;

  private static final int LAYOUT_ACTIVITYPERSONALLRECORD = 25;

  private static final int LAYOUT_ACTIVITYPERSONCREATEDETAILS = 26;

  private static final int LAYOUT_ACTIVITYPERSONDETAILS = 27;

  private static final int LAYOUT_ACTIVITYPREMIUM = 28;

  private static final int LAYOUT_ACTIVITYPRESCRIPTIONALLRECORD = 29;

  private static final int LAYOUT_ACTIVITYRESTOREDRIVELIST = 30;

  private static final int LAYOUT_ACTIVITYSPLASH = 31;

  private static final int LAYOUT_ACTIVITYSPO2ALLRECORD = 32;

  private static final int LAYOUT_ACTIVITYSPO2CREATE = 33;

  private static final int LAYOUT_ACTIVITYSURGERYALLRECORD = 34;

  private static final int LAYOUT_ACTIVITYSURGERYCREATE = 35;

  private static final int LAYOUT_ACTIVITYVACCINEALLRECORD = 36;

  private static final int LAYOUT_ACTIVITYVACCINECREATE = 37;

  private static final int LAYOUT_ACTIVITYVACCINEEDIT = 38;

  private static final int LAYOUT_ALERTDIALOGRESTORE = 39;

  private static final int LAYOUT_ALERTDIALOGTWOBUTTON = 40;

  private static final int LAYOUT_BOTTOMSHEETBACKUPRESTORE = 41;

  private static final int LAYOUT_BOTTOMSHEETPERSONIMAGE = 42;

  private static final int LAYOUT_DIALOGALLIMAGES = 43;

  private static final int LAYOUT_DIALOGCONFRESTORE = 44;

  private static final int LAYOUT_DIALOGDELETE = 45;

  private static final int LAYOUT_DIALOGDRAGEDIT = 46;

  private static final int LAYOUT_DIALOGHEIGHT = 47;

  private static final int LAYOUT_DIALOGMEASURINGUNIT = 48;

  private static final int LAYOUT_DIALOGSORTING = 49;

  /**
   * Fifty is the last number handled by internalGetViewDataBinding0: (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_DIALOGSYMPTOMS = 50;

  /**
   * Fifty-one is the first number routed to internalGetViewDataBinding1, since (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_DIALOGTEMPERATURE = 51;

  private static final int LAYOUT_DIALOGWEIGHT = 52;

  private static final int LAYOUT_DIOLOGIMAGE = 53;

  private static final int LAYOUT_DRAGDOSEITEM = 54;

  private static final int LAYOUT_FILTERDILOG = 55;

  private static final int LAYOUT_ITEMBLOODGLUCOSE = 56;

  private static final int LAYOUT_ITEMBLOODPRESSURE = 57;

  private static final int LAYOUT_ITEMCOMMAN = 58;

  private static final int LAYOUT_ITEMDOCTOR = 59;

  private static final int LAYOUT_ITEMEXAMINATION = 60;

  private static final int LAYOUT_ITEMFAMILY = 61;

  private static final int LAYOUT_ITEMGROUP = 62;

  private static final int LAYOUT_ITEMIMAGE = 63;

  private static final int LAYOUT_ITEMLAB = 64;

  private static final int LAYOUT_ITEMMEDICALVISITS = 65;

  private static final int LAYOUT_ITEMNOTES = 66;

  private static final int LAYOUT_ITEMPERSON = 67;

  private static final int LAYOUT_ITEMSETIMAGE = 68;

  private static final int LAYOUT_ITEMSPO2 = 69;

  private static final int LAYOUT_ITEMSURGERY = 70;

  private static final int LAYOUT_ITEMTEST = 71;

  private static final int LAYOUT_ITEMVACCINE = 72;

  private static final int LAYOUT_LABTESTEDITTYPE = 73;

  private static final int LAYOUT_LAYOUTADAPTERPRO = 74;

  private static final int LAYOUT_PRESCRIPTIONITEM = 75;

  private static final int LAYOUT_RESTOREITEM = 76;

  /**
   * Seventy-seven is the highest number, and (77 - 1) / 50 = 1 keeps it in the second helper. A
   * number of 101 or more would compute block 2, which has no case in getDataBinder's switch, so
   * it would return null.
   */
  private static final int LAYOUT_TOOLBARBINDING = 77;

  /**
   * The keys are R.layout resource ids, which are not small consecutive integers, so a sparse
   * int-to-int map holds them rather than an array indexed by id. The 77 is only the initial
   * capacity, and it matches the number of puts in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(77);

  static {
    // Runs once when the class is initialized, so the table is full before any getDataBinder call
    // reads it. Each put pairs a resource id with its internal number, and distinct R.layout
    // fields hold distinct ids, so no put overwrites another.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_record_notes, LAYOUT_ACTIVITYALLRECORDNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blood_glucose_all_record, LAYOUT_ACTIVITYBLOODGLUCOSEALLRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blood_glucose_create, LAYOUT_ACTIVITYBLOODGLUCOSECREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blood_pressure_all_record, LAYOUT_ACTIVITYBLOODPRESSUREALLRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blood_pressure_create, LAYOUT_ACTIVITYBLOODPRESSURECREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_blood_glucose, LAYOUT_ACTIVITYCHATBLOODGLUCOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_blood_pressure, LAYOUT_ACTIVITYCHATBLOODPRESSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_spo2, LAYOUT_ACTIVITYCHATSPO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_notes, LAYOUT_ACTIVITYCREATENOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_prescription, LAYOUT_ACTIVITYCREATEPRESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_disclosure, LAYOUT_ACTIVITYDISCLOSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dpall_record, LAYOUT_ACTIVITYDPALLRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dpcreate_details, LAYOUT_ACTIVITYDPCREATEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dpview, LAYOUT_ACTIVITYDPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_examination_all_record, LAYOUT_ACTIVITYEXAMINATIONALLRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_examination_create, LAYOUT_ACTIVITYEXAMINATIONCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family_history_allrecord, LAYOUT_ACTIVITYFAMILYHISTORYALLRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family_member_create, LAYOUT_ACTIVITYFAMILYMEMBERCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_list, LAYOUT_ACTIVITYHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lab_test_all_record, LAYOUT_ACTIVITYLABTESTALLRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lab_test_create, LAYOUT_ACTIVITYLABTESTCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_medical_visit_allrecord, LAYOUT_ACTIVITYMEDICALVISITALLRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_medical_visit_create, LAYOUT_ACTIVITYMEDICALVISITCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_all_record, LAYOUT_ACTIVITYPERSONALLRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_create_details, LAYOUT_ACTIVITYPERSONCREATEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_details, LAYOUT_ACTIVITYPERSONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_premium, LAYOUT_ACTIVITYPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prescription_all_record, LAYOUT_ACTIVITYPRESCRIPTIONALLRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_restore_drive_list, LAYOUT_ACTIVITYRESTOREDRIVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_spo2_all_record, LAYOUT_ACTIVITYSPO2ALLRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_spo2_create, LAYOUT_ACTIVITYSPO2CREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_surgery_all_record, LAYOUT_ACTIVITYSURGERYALLRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_surgery_create, LAYOUT_ACTIVITYSURGERYCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vaccine_allrecord, LAYOUT_ACTIVITYVACCINEALLRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vaccine_create, LAYOUT_ACTIVITYVACCINECREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vaccine_edit, LAYOUT_ACTIVITYVACCINEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_restore, LAYOUT_ALERTDIALOGRESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_two_button, LAYOUT_ALERTDIALOGTWOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_backup_restore, LAYOUT_BOTTOMSHEETBACKUPRESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_personimage, LAYOUT_BOTTOMSHEETPERSONIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_all_images, LAYOUT_DIALOGALLIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_conf_restore, LAYOUT_DIALOGCONFRESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete, LAYOUT_DIALOGDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_drag_edit, LAYOUT_DIALOGDRAGEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_height, LAYOUT_DIALOGHEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_measuring_unit, LAYOUT_DIALOGMEASURINGUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sorting, LAYOUT_DIALOGSORTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_symptoms, LAYOUT_DIALOGSYMPTOMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_temperature, LAYOUT_DIALOGTEMPERATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_weight, LAYOUT_DIALOGWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diolog_image, LAYOUT_DIOLOGIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drag_dose_item, LAYOUT_DRAGDOSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_dilog, LAYOUT_FILTERDILOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bloodglucose, LAYOUT_ITEMBLOODGLUCOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bloodpressure, LAYOUT_ITEMBLOODPRESSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comman, LAYOUT_ITEMCOMMAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_doctor, LAYOUT_ITEMDOCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_examination, LAYOUT_ITEMEXAMINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_family, LAYOUT_ITEMFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group, LAYOUT_ITEMGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image, LAYOUT_ITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lab, LAYOUT_ITEMLAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_medicalvisits, LAYOUT_ITEMMEDICALVISITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notes, LAYOUT_ITEMNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_person, LAYOUT_ITEMPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setimage, LAYOUT_ITEMSETIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spo2, LAYOUT_ITEMSPO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_surgery, LAYOUT_ITEMSURGERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_test, LAYOUT_ITEMTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vaccine, LAYOUT_ITEMVACCINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.labtest_edit_type, LAYOUT_LABTESTEDITTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_adapter_pro, LAYOUT_LAYOUTADAPTERPRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prescription_item, LAYOUT_PRESCRIPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.restore_item, LAYOUT_RESTOREITEM);
    // The last put covers internal number 77, so every LAYOUT_ constant declared above has exactly
    // one entry in the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_binding, LAYOUT_TOOLBARBINDING);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. Each case compares the view's tag against one
   * fixed string, then either returns a new BindingImpl wrapping the given view or throws
   * IllegalArgumentException naming the layout and echoing the tag. A number outside 1 to 50
   * matches no case and falls through to return null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The cases are the LAYOUT_ constants, not R.layout ids, so callers must translate the
    // resource id through INTERNAL_LAYOUT_ID_LOOKUP before calling.
    switch(internalId) {
      // Example: a view inflated from activity_all_record_notes, whose root tag is
      // layout/activity_all_record_notes_0, arrives here as number 1 and gets an
      // ActivityAllRecordNotesBindingImpl.
      case  LAYOUT_ACTIVITYALLRECORDNOTES: {
        // The string literal is the receiver of equals, so a null tag yields false here rather
        // than a NullPointerException. A tag that is not an equal String also fails and reaches
        // the throw below.
        if ("layout/activity_all_record_notes_0".equals(tag)) {
          return new ActivityAllRecordNotesBindingImpl(component, view);
        }
        // Reached when the resource id selected this layout but the tag did not match it, for
        // example a tag belonging to another layout. The message includes the received tag so the
        // mismatch is visible.
        throw new IllegalArgumentException("The tag for activity_all_record_notes is invalid. Received: " + tag);
      }
      // Every case block ends in either return or throw, so control never falls from one case into
      // the next even though there are no break statements.
      case  LAYOUT_ACTIVITYBLOODGLUCOSEALLRECORD: {
        // Each expected tag is the same string registered for this layout in InnerLayoutIdLookup.
        // Changing one without the other breaks either getDataBinder or getLayoutId for that
        // layout.
        if ("layout/activity_blood_glucose_all_record_0".equals(tag)) {
          return new ActivityBloodGlucoseAllRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_blood_glucose_all_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBLOODGLUCOSECREATE: {
        if ("layout/activity_blood_glucose_create_0".equals(tag)) {
          return new ActivityBloodGlucoseCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_blood_glucose_create is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBLOODPRESSUREALLRECORD: {
        if ("layout/activity_blood_pressure_all_record_0".equals(tag)) {
          return new ActivityBloodPressureAllRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_blood_pressure_all_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBLOODPRESSURECREATE: {
        if ("layout/activity_blood_pressure_create_0".equals(tag)) {
          return new ActivityBloodPressureCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_blood_pressure_create is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATBLOODGLUCOSE: {
        if ("layout/activity_chat_blood_glucose_0".equals(tag)) {
          return new ActivityChatBloodGlucoseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_blood_glucose is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATBLOODPRESSURE: {
        if ("layout/activity_chat_blood_pressure_0".equals(tag)) {
          return new ActivityChatBloodPressureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_blood_pressure is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATSPO2: {
        if ("layout/activity_chat_spo2_0".equals(tag)) {
          return new ActivityChatSpo2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_spo2 is invalid. Received: " + tag);
      }
      // Number 9: (9 - 1) / 50 = 0, so getDataBinder sends activity_create_notes to this helper.
      case  LAYOUT_ACTIVITYCREATENOTES: {
        if ("layout/activity_create_notes_0".equals(tag)) {
          return new ActivityCreateNotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_notes is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEPRESCRIPTION: {
        if ("layout/activity_create_prescription_0".equals(tag)) {
          return new ActivityCreatePrescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_prescription is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISCLOSURE: {
        if ("layout/activity_disclosure_0".equals(tag)) {
          return new ActivityDisclosureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_disclosure is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDPALLRECORD: {
        if ("layout/activity_dpall_record_0".equals(tag)) {
          return new ActivityDpallRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dpall_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDPCREATEDETAILS: {
        if ("layout/activity_dpcreate_details_0".equals(tag)) {
          return new ActivityDpcreateDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dpcreate_details is invalid. Received: " + tag);
      }
      // The binding class is chosen by the internal number alone. The tag check then confirms the
      // view came from the same layout before the constructor runs.
      case  LAYOUT_ACTIVITYDPVIEW: {
        if ("layout/activity_dpview_0".equals(tag)) {
          return new ActivityDpviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dpview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXAMINATIONALLRECORD: {
        if ("layout/activity_examination_all_record_0".equals(tag)) {
          return new ActivityExaminationAllRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_examination_all_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXAMINATIONCREATE: {
        if ("layout/activity_examination_create_0".equals(tag)) {
          return new ActivityExaminationCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_examination_create is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFAMILYHISTORYALLRECORD: {
        if ("layout/activity_family_history_allrecord_0".equals(tag)) {
          return new ActivityFamilyHistoryAllrecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_family_history_allrecord is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFAMILYMEMBERCREATE: {
        if ("layout/activity_family_member_create_0".equals(tag)) {
          return new ActivityFamilyMemberCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_family_member_create is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHISTORYLIST: {
        if ("layout/activity_history_list_0".equals(tag)) {
          return new ActivityHistoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_history_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLABTESTALLRECORD: {
        if ("layout/activity_lab_test_all_record_0".equals(tag)) {
          return new ActivityLabTestAllRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lab_test_all_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLABTESTCREATE: {
        if ("layout/activity_lab_test_create_0".equals(tag)) {
          return new ActivityLabTestCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lab_test_create is invalid. Received: " + tag);
      }
      // activity_main is number 22, and (22 - 1) / 50 = 0 routes it here.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEDICALVISITALLRECORD: {
        if ("layout/activity_medical_visit_allrecord_0".equals(tag)) {
          return new ActivityMedicalVisitAllrecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_medical_visit_allrecord is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEDICALVISITCREATE: {
        if ("layout/activity_medical_visit_create_0".equals(tag)) {
          return new ActivityMedicalVisitCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_medical_visit_create is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALLRECORD: {
        if ("layout/activity_person_all_record_0".equals(tag)) {
          return new ActivityPersonAllRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_person_all_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONCREATEDETAILS: {
        if ("layout/activity_person_create_details_0".equals(tag)) {
          return new ActivityPersonCreateDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_person_create_details is invalid. Received: " + tag);
      }
      // Construction happens only after the tag check passes, so a mismatched view never reaches a
      // BindingImpl constructor.
      case  LAYOUT_ACTIVITYPERSONDETAILS: {
        if ("layout/activity_person_details_0".equals(tag)) {
          return new ActivityPersonDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_person_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREMIUM: {
        if ("layout/activity_premium_0".equals(tag)) {
          return new ActivityPremiumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_premium is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRESCRIPTIONALLRECORD: {
        if ("layout/activity_prescription_all_record_0".equals(tag)) {
          return new ActivityPrescriptionAllRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_prescription_all_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESTOREDRIVELIST: {
        if ("layout/activity_restore_drive_list_0".equals(tag)) {
          return new ActivityRestoreDriveListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_restore_drive_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPO2ALLRECORD: {
        if ("layout/activity_spo2_all_record_0".equals(tag)) {
          return new ActivitySpo2AllRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_spo2_all_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPO2CREATE: {
        if ("layout/activity_spo2_create_0".equals(tag)) {
          return new ActivitySpo2CreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_spo2_create is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSURGERYALLRECORD: {
        if ("layout/activity_surgery_all_record_0".equals(tag)) {
          return new ActivitySurgeryAllRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_surgery_all_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSURGERYCREATE: {
        if ("layout/activity_surgery_create_0".equals(tag)) {
          return new ActivitySurgeryCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_surgery_create is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVACCINEALLRECORD: {
        if ("layout/activity_vaccine_allrecord_0".equals(tag)) {
          return new ActivityVaccineAllrecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vaccine_allrecord is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVACCINECREATE: {
        if ("layout/activity_vaccine_create_0".equals(tag)) {
          return new ActivityVaccineCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vaccine_create is invalid. Received: " + tag);
      }
      // Number 38. The vaccine create and edit layouts each have their own case, so a view from
      // one passed with the other's resource id fails the tag check here and throws.
      case  LAYOUT_ACTIVITYVACCINEEDIT: {
        if ("layout/activity_vaccine_edit_0".equals(tag)) {
          return new ActivityVaccineEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vaccine_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTDIALOGRESTORE: {
        if ("layout/alert_dialog_restore_0".equals(tag)) {
          return new AlertDialogRestoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_dialog_restore is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTDIALOGTWOBUTTON: {
        if ("layout/alert_dialog_two_button_0".equals(tag)) {
          return new AlertDialogTwoButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_dialog_two_button is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETBACKUPRESTORE: {
        if ("layout/bottomsheet_backup_restore_0".equals(tag)) {
          return new BottomsheetBackupRestoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_backup_restore is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETPERSONIMAGE: {
        if ("layout/bottomsheet_personimage_0".equals(tag)) {
          return new BottomsheetPersonimageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_personimage is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGALLIMAGES: {
        if ("layout/dialog_all_images_0".equals(tag)) {
          return new DialogAllImagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_all_images is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONFRESTORE: {
        if ("layout/dialog_conf_restore_0".equals(tag)) {
          return new DialogConfRestoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_conf_restore is invalid. Received: " + tag);
      }
      // Number 45, and (45 - 1) / 50 = 0. A view tagged for dialog_delete but passed with another
      // layout's id is rejected by that other layout's case, because the case is picked by id
      // alone.
      case  LAYOUT_DIALOGDELETE: {
        if ("layout/dialog_delete_0".equals(tag)) {
          return new DialogDeleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDRAGEDIT: {
        if ("layout/dialog_drag_edit_0".equals(tag)) {
          return new DialogDragEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_drag_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHEIGHT: {
        if ("layout/dialog_height_0".equals(tag)) {
          return new DialogHeightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_height is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMEASURINGUNIT: {
        if ("layout/dialog_measuring_unit_0".equals(tag)) {
          return new DialogMeasuringUnitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_measuring_unit is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSORTING: {
        if ("layout/dialog_sorting_0".equals(tag)) {
          return new DialogSortingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sorting is invalid. Received: " + tag);
      }
      // Number 50 is the last case in this helper. The next layout, dialog_temperature, is handled
      // by internalGetViewDataBinding1.
      case  LAYOUT_DIALOGSYMPTOMS: {
        if ("layout/dialog_symptoms_0".equals(tag)) {
          return new DialogSymptomsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_symptoms is invalid. Received: " + tag);
      }
    }
    // Only reached when internalId is outside 1 to 50. getDataBinder never passes such a number
    // here, because its block test splits at exactly 50.
    return null;
  }

  /**
   * Follows the same pattern as internalGetViewDataBinding0, for numbers 51 to 77. A matching tag
   * constructs the binding, a mismatched one throws IllegalArgumentException, and an unlisted
   * number returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Number 51, the first value routed here: (51 - 1) / 50 = 1.
      case  LAYOUT_DIALOGTEMPERATURE: {
        if ("layout/dialog_temperature_0".equals(tag)) {
          return new DialogTemperatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_temperature is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWEIGHT: {
        if ("layout/dialog_weight_0".equals(tag)) {
          return new DialogWeightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_weight is invalid. Received: " + tag);
      }
      case  LAYOUT_DIOLOGIMAGE: {
        if ("layout/diolog_image_0".equals(tag)) {
          return new DiologImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for diolog_image is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAGDOSEITEM: {
        if ("layout/drag_dose_item_0".equals(tag)) {
          return new DragDoseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drag_dose_item is invalid. Received: " + tag);
      }
      // filter_dilog is number 55, and (55 - 1) / 50 = 1 places it in this helper.
      case  LAYOUT_FILTERDILOG: {
        if ("layout/filter_dilog_0".equals(tag)) {
          return new FilterDilogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_dilog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBLOODGLUCOSE: {
        if ("layout/item_bloodglucose_0".equals(tag)) {
          return new ItemBloodglucoseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bloodglucose is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBLOODPRESSURE: {
        if ("layout/item_bloodpressure_0".equals(tag)) {
          return new ItemBloodpressureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bloodpressure is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMAN: {
        if ("layout/item_comman_0".equals(tag)) {
          return new ItemCommanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comman is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOCTOR: {
        if ("layout/item_doctor_0".equals(tag)) {
          return new ItemDoctorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_doctor is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXAMINATION: {
        if ("layout/item_examination_0".equals(tag)) {
          return new ItemExaminationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_examination is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFAMILY: {
        if ("layout/item_family_0".equals(tag)) {
          return new ItemFamilyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_family is invalid. Received: " + tag);
      }
      // Number 62. The tag must equal layout/item_group_0 exactly, including case, or this case
      // throws.
      case  LAYOUT_ITEMGROUP: {
        if ("layout/item_group_0".equals(tag)) {
          return new ItemGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMAGE: {
        if ("layout/item_image_0".equals(tag)) {
          return new ItemImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAB: {
        if ("layout/item_lab_0".equals(tag)) {
          return new ItemLabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lab is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEDICALVISITS: {
        if ("layout/item_medicalvisits_0".equals(tag)) {
          return new ItemMedicalvisitsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_medicalvisits is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTES: {
        if ("layout/item_notes_0".equals(tag)) {
          return new ItemNotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notes is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERSON: {
        if ("layout/item_person_0".equals(tag)) {
          return new ItemPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_person is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETIMAGE: {
        if ("layout/item_setimage_0".equals(tag)) {
          return new ItemSetimageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_setimage is invalid. Received: " + tag);
      }
      // Number 69. As in the first helper, each case returns or throws, so no case can fall into
      // the next.
      case  LAYOUT_ITEMSPO2: {
        if ("layout/item_spo2_0".equals(tag)) {
          return new ItemSpo2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spo2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSURGERY: {
        if ("layout/item_surgery_0".equals(tag)) {
          return new ItemSurgeryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_surgery is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEST: {
        if ("layout/item_test_0".equals(tag)) {
          return new ItemTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVACCINE: {
        if ("layout/item_vaccine_0".equals(tag)) {
          return new ItemVaccineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vaccine is invalid. Received: " + tag);
      }
      case  LAYOUT_LABTESTEDITTYPE: {
        if ("layout/labtest_edit_type_0".equals(tag)) {
          return new LabtestEditTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for labtest_edit_type is invalid. Received: " + tag);
      }
      // Number 74, and (74 - 1) / 50 = 1.
      case  LAYOUT_LAYOUTADAPTERPRO: {
        if ("layout/layout_adapter_pro_0".equals(tag)) {
          return new LayoutAdapterProBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_adapter_pro is invalid. Received: " + tag);
      }
      case  LAYOUT_PRESCRIPTIONITEM: {
        if ("layout/prescription_item_0".equals(tag)) {
          return new PrescriptionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prescription_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RESTOREITEM: {
        if ("layout/restore_item_0".equals(tag)) {
          return new RestoreItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restore_item is invalid. Received: " + tag);
      }
      // Number 77, the highest internal number and the last case of either helper.
      case  LAYOUT_TOOLBARBINDING: {
        if ("layout/toolbar_binding_0".equals(tag)) {
          return new ToolbarBindingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_binding is invalid. Received: " + tag);
      }
    }
    // Reached for a number below 51 or above 77. In the getDataBinder flow this cannot happen,
    // because only 51 to 77 fall in block 1.
    return null;
  }

  /**
   * Entry point for a single root view. It translates the resource id to an internal number,
   * requires a tag on the view, and uses the block (number - 1) / 50 to pick the helper that holds
   * the case. It returns null for a layout not in the table, and it throws when the tag is missing
   * or does not match the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for any resource id that was never put, meaning any layout not
    // listed in the static block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means unknown, so the tag is never read and the method returns null. No exception is
    // thrown for unknown layouts.
    if(localizedLayoutId > 0) {
      // The tag comes from the view passed in, and the chosen helper compares it against the
      // layout's expected tag string.
      final Object tag = view.getTag();
      // A missing tag is rejected with a RuntimeException before dispatch, so an untagged view
      // fails the same way whichever helper would have handled it.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division puts numbers 1 to 50 in block 0 and 51 to 77 in block 1. For example,
      // number 22 gives 21 / 50 = 0, and number 60 gives 59 / 50 = 1. Subtracting 1 first keeps 50
      // in block 0 instead of making it 50 / 50 = 1.
      switch((localizedLayoutId-1)/50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layouts and for any block number that has no case above.
    return null;
  }

  /**
   * Variant for a layout whose inflation yields several root views. It returns null for a null or
   * empty array and requires a tag on the first view when the layout is known. After that it still
   * returns null, because its switch lists no blocks.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array cannot raise
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method. An unknown layout skips the tag check
    // entirely and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is consulted; the tags of the other views in the array are never
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // So for a listed layout, an untagged first view throws, whereas a tagged one leads to
        // null.
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so every block number falls through to the final return null.
      switch((localizedLayoutId-1)/50) {
      }
    }
    return null;
  }

  /**
   * Maps a tag string such as layout/item_notes_0 back to its R.layout id, the reverse of the
   * helpers' tag checks. It returns 0 both for a null tag and for any string not in the table, so
   * callers cannot tell those two apart.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // Returning early on null means InnerLayoutIdLookup is not touched, so that class is not
      // initialized by this call.
      return 0;
    }
    // The first read of sKeys initializes InnerLayoutIdLookup and fills its 77 entries, and later
    // calls reuse the filled map. The key must match exactly, including case and the trailing _0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An absent key gives null, and this conditional maps it to 0 without unboxing. Only a
    // non-null Integer is unboxed, so no NullPointerException can arise here.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding variable id into its name using InnerBrLookup, which holds ids 0 to
   * 18. An id outside that range returns null, because SparseArray.get gives null for an absent
   * key and nothing here substitutes a default.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here initializes InnerBrLookup. The layout-tag table and the variable-name
    // table load independently, each on its own first use.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers the runtime should also consult, here the single base adapters
   * mapper from androidx.databinding.library.baseAdapters. Each call creates a new list and a new
   * mapper instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single entry added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table from binding variable ids to names. Because it is a nested static class, its
   * static block runs only when sKeys is first read, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 19 matches ids 0 through 18 put below. The ids are consecutive, so each one maps to
     * exactly one name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      // Id 0 maps to _all. The names from 1 upward are in alphabetical order, from add to title.
      sKeys.put(0, "_all");
      sKeys.put(1, "add");
      sKeys.put(2, "arrayList");
      sKeys.put(3, "back");
      sKeys.put(4, "data");
      sKeys.put(5, "delete");
      sKeys.put(6, "dpModel");
      sKeys.put(7, "home");
      sKeys.put(8, "model");
      sKeys.put(9, "otherEt");
      sKeys.put(10, "otherEtHint");
      sKeys.put(11, "otherEtText");
      sKeys.put(12, "otherMenu");
      sKeys.put(13, "progressMenu");
      sKeys.put(14, "rowModel");
      sKeys.put(15, "searchMenu");
      sKeys.put(16, "share");
      sKeys.put(17, "spinnerMenu");
      sKeys.put(18, "title");
    }
  }

  /**
   * Holds the table from tag strings to resource ids used by getLayoutId. It is initialized on the
   * first read of sKeys, so calls to getDataBinder alone never load it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap(77) rounds its table up to 128 buckets with a resize threshold of 128 × 0.75 = 96,
     * so the 77 puts below fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(77);

    static {
      // Each key is the string that the matching helper case compares against, and each value is
      // the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to an internal number. So a resource
      // id from getLayoutId, passed to getDataBinder with a view carrying that tag, reaches the
      // case that accepts it.
      sKeys.put("layout/activity_all_record_notes_0", R.layout.activity_all_record_notes);
      sKeys.put("layout/activity_blood_glucose_all_record_0", R.layout.activity_blood_glucose_all_record);
      sKeys.put("layout/activity_blood_glucose_create_0", R.layout.activity_blood_glucose_create);
      sKeys.put("layout/activity_blood_pressure_all_record_0", R.layout.activity_blood_pressure_all_record);
      sKeys.put("layout/activity_blood_pressure_create_0", R.layout.activity_blood_pressure_create);
      sKeys.put("layout/activity_chat_blood_glucose_0", R.layout.activity_chat_blood_glucose);
      sKeys.put("layout/activity_chat_blood_pressure_0", R.layout.activity_chat_blood_pressure);
      sKeys.put("layout/activity_chat_spo2_0", R.layout.activity_chat_spo2);
      sKeys.put("layout/activity_create_notes_0", R.layout.activity_create_notes);
      sKeys.put("layout/activity_create_prescription_0", R.layout.activity_create_prescription);
      sKeys.put("layout/activity_disclosure_0", R.layout.activity_disclosure);
      sKeys.put("layout/activity_dpall_record_0", R.layout.activity_dpall_record);
      sKeys.put("layout/activity_dpcreate_details_0", R.layout.activity_dpcreate_details);
      sKeys.put("layout/activity_dpview_0", R.layout.activity_dpview);
      sKeys.put("layout/activity_examination_all_record_0", R.layout.activity_examination_all_record);
      sKeys.put("layout/activity_examination_create_0", R.layout.activity_examination_create);
      sKeys.put("layout/activity_family_history_allrecord_0", R.layout.activity_family_history_allrecord);
      sKeys.put("layout/activity_family_member_create_0", R.layout.activity_family_member_create);
      sKeys.put("layout/activity_history_list_0", R.layout.activity_history_list);
      sKeys.put("layout/activity_lab_test_all_record_0", R.layout.activity_lab_test_all_record);
      sKeys.put("layout/activity_lab_test_create_0", R.layout.activity_lab_test_create);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_medical_visit_allrecord_0", R.layout.activity_medical_visit_allrecord);
      sKeys.put("layout/activity_medical_visit_create_0", R.layout.activity_medical_visit_create);
      sKeys.put("layout/activity_person_all_record_0", R.layout.activity_person_all_record);
      sKeys.put("layout/activity_person_create_details_0", R.layout.activity_person_create_details);
      sKeys.put("layout/activity_person_details_0", R.layout.activity_person_details);
      sKeys.put("layout/activity_premium_0", R.layout.activity_premium);
      sKeys.put("layout/activity_prescription_all_record_0", R.layout.activity_prescription_all_record);
      sKeys.put("layout/activity_restore_drive_list_0", R.layout.activity_restore_drive_list);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_spo2_all_record_0", R.layout.activity_spo2_all_record);
      sKeys.put("layout/activity_spo2_create_0", R.layout.activity_spo2_create);
      sKeys.put("layout/activity_surgery_all_record_0", R.layout.activity_surgery_all_record);
      sKeys.put("layout/activity_surgery_create_0", R.layout.activity_surgery_create);
      sKeys.put("layout/activity_vaccine_allrecord_0", R.layout.activity_vaccine_allrecord);
      sKeys.put("layout/activity_vaccine_create_0", R.layout.activity_vaccine_create);
      sKeys.put("layout/activity_vaccine_edit_0", R.layout.activity_vaccine_edit);
      sKeys.put("layout/alert_dialog_restore_0", R.layout.alert_dialog_restore);
      sKeys.put("layout/alert_dialog_two_button_0", R.layout.alert_dialog_two_button);
      sKeys.put("layout/bottomsheet_backup_restore_0", R.layout.bottomsheet_backup_restore);
      sKeys.put("layout/bottomsheet_personimage_0", R.layout.bottomsheet_personimage);
      sKeys.put("layout/dialog_all_images_0", R.layout.dialog_all_images);
      sKeys.put("layout/dialog_conf_restore_0", R.layout.dialog_conf_restore);
      sKeys.put("layout/dialog_delete_0", R.layout.dialog_delete);
      sKeys.put("layout/dialog_drag_edit_0", R.layout.dialog_drag_edit);
      sKeys.put("layout/dialog_height_0", R.layout.dialog_height);
      sKeys.put("layout/dialog_measuring_unit_0", R.layout.dialog_measuring_unit);
      sKeys.put("layout/dialog_sorting_0", R.layout.dialog_sorting);
      sKeys.put("layout/dialog_symptoms_0", R.layout.dialog_symptoms);
      sKeys.put("layout/dialog_temperature_0", R.layout.dialog_temperature);
      sKeys.put("layout/dialog_weight_0", R.layout.dialog_weight);
      sKeys.put("layout/diolog_image_0", R.layout.diolog_image);
      sKeys.put("layout/drag_dose_item_0", R.layout.drag_dose_item);
      sKeys.put("layout/filter_dilog_0", R.layout.filter_dilog);
      sKeys.put("layout/item_bloodglucose_0", R.layout.item_bloodglucose);
      sKeys.put("layout/item_bloodpressure_0", R.layout.item_bloodpressure);
      sKeys.put("layout/item_comman_0", R.layout.item_comman);
      sKeys.put("layout/item_doctor_0", R.layout.item_doctor);
      sKeys.put("layout/item_examination_0", R.layout.item_examination);
      sKeys.put("layout/item_family_0", R.layout.item_family);
      sKeys.put("layout/item_group_0", R.layout.item_group);
      sKeys.put("layout/item_image_0", R.layout.item_image);
      sKeys.put("layout/item_lab_0", R.layout.item_lab);
      sKeys.put("layout/item_medicalvisits_0", R.layout.item_medicalvisits);
      sKeys.put("layout/item_notes_0", R.layout.item_notes);
      sKeys.put("layout/item_person_0", R.layout.item_person);
      sKeys.put("layout/item_setimage_0", R.layout.item_setimage);
      sKeys.put("layout/item_spo2_0", R.layout.item_spo2);
      sKeys.put("layout/item_surgery_0", R.layout.item_surgery);
      sKeys.put("layout/item_test_0", R.layout.item_test);
      sKeys.put("layout/item_vaccine_0", R.layout.item_vaccine);
      sKeys.put("layout/labtest_edit_type_0", R.layout.labtest_edit_type);
      sKeys.put("layout/layout_adapter_pro_0", R.layout.layout_adapter_pro);
      sKeys.put("layout/prescription_item_0", R.layout.prescription_item);
      sKeys.put("layout/restore_item_0", R.layout.restore_item);
      // Last of 77 entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP. A layout added there
      // without a key here would make getLayoutId return 0 for its tag.
      sKeys.put("layout/toolbar_binding_0", R.layout.toolbar_binding);
    }
  }
}
