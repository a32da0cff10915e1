/*
 * Concrete binding for the person-list layout, with no variables or bound expressions. It resolves
 * the root and 20 views with ids into a 21-slot array and passes them to the parent constructor in
 * parameter order. Its dirty-flag methods only track whether a binding pass is pending.
 * executeBindings only clears that flag, so a binding pass never changes any view.
 */
package com.zenlevio.medicalrecords.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlevio.medicalrecords.R;

public class ActivityPersonAllRecordBindingImpl extends ActivityPersonAllRecordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root DrawerLayout, which has no entry here. Slots 1 to 20 follow these
        // ids. For example, R.id.llShare_friend lands in slot 17, which the constructor passes as
        // llShareFriend.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llMain, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.drawer, 3);
        sViewsWithIds.put(R.id.rvPersonCard, 4);
        sViewsWithIds.put(R.id.relNoData, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.addPersonDetails, 7);
        sViewsWithIds.put(R.id.OpenDoctor, 8);
        sViewsWithIds.put(R.id.OpenPlace, 9);
        sViewsWithIds.put(R.id.llFram, 10);
        sViewsWithIds.put(R.id.llPremium, 11);
        sViewsWithIds.put(R.id.llDoctor, 12);
        sViewsWithIds.put(R.id.llPlace, 13);
        sViewsWithIds.put(R.id.llOpenXLS, 14);
        sViewsWithIds.put(R.id.llBackupRestore, 15);
        sViewsWithIds.put(R.id.protext, 16);
        sViewsWithIds.put(R.id.llShare_friend, 17);
        sViewsWithIds.put(R.id.llRate_us, 18);
        sViewsWithIds.put(R.id.llPrivacy_policy, 19);
        sViewsWithIds.put(R.id.llTerm_of_service, 20);
    }

    public ActivityPersonAllRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root plus the 20 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityPersonAllRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers are not in parameter order. For example, OpenDoctor is slot 8 and dr is
        // slot 0, so every index must agree with the id table above.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // Only the root's tag is cleared; the other views are kept exactly as they were found by
        // id.
        this.dr.setTag(null);
        setRootTag(root);
        // Sets bit 0x1, so hasPendingBindings reports true until the first executeBindings clears
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This single bit is the only flag the class uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read is done under the same lock as the writes, so it sees the latest flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist (the local field count is 0), so a change never schedules a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply to the views. Clearing the flags only ends the pending
            // state reported by hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
