package com.zenlevio.medicalrecords;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.ArrayList;

/**
 * State of the shared toolbar layout (toolbar_binding): its title, which of its buttons and menus
 * show, the text field's hint and text, and the spinner's entries. Each setter refreshes the bound
 * views through its BR id.
 */
public class ToolbarModel extends BaseObservable {
    private String title;
    private boolean back;
    private boolean home;
    private boolean add;
    private boolean delete;
    private boolean share;
    private boolean searchMenu;
    private boolean otherMenu;
    private boolean spinnerMenu;
    private boolean progressMenu;
    private boolean otherEt;
    private String otherEtHint;
    private String otherEtText;
    private ArrayList<String> arrayList;

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    @Bindable
    public boolean isBack() {
        return back;
    }

    public void setBack(boolean back) {
        this.back = back;
        notifyPropertyChanged(BR.back);
    }

    @Bindable
    public boolean isHome() {
        return home;
    }

    public void setHome(boolean home) {
        this.home = home;
        notifyPropertyChanged(BR.home);
    }

    @Bindable
    public boolean isAdd() {
        return add;
    }

    public void setAdd(boolean add) {
        this.add = add;
        notifyPropertyChanged(BR.add);
    }

    @Bindable
    public boolean isDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
        notifyPropertyChanged(BR.delete);
    }

    @Bindable
    public boolean isShare() {
        return share;
    }

    public void setShare(boolean share) {
        this.share = share;
        notifyPropertyChanged(BR.share);
    }

    @Bindable
    public boolean isSearchMenu() {
        return searchMenu;
    }

    public void setSearchMenu(boolean searchMenu) {
        this.searchMenu = searchMenu;
        notifyPropertyChanged(BR.searchMenu);
    }

    @Bindable
    public boolean isOtherMenu() {
        return otherMenu;
    }

    public void setOtherMenu(boolean otherMenu) {
        this.otherMenu = otherMenu;
        notifyPropertyChanged(BR.otherMenu);
    }

    @Bindable
    public boolean isSpinnerMenu() {
        return spinnerMenu;
    }

    public void setSpinnerMenu(boolean spinnerMenu) {
        this.spinnerMenu = spinnerMenu;
        notifyPropertyChanged(BR.spinnerMenu);
    }

    @Bindable
    public boolean isProgressMenu() {
        return progressMenu;
    }

    public void setProgressMenu(boolean progressMenu) {
        this.progressMenu = progressMenu;
        notifyPropertyChanged(BR.progressMenu);
    }

    @Bindable
    public boolean isOtherEt() {
        return otherEt;
    }

    public void setOtherEt(boolean otherEt) {
        this.otherEt = otherEt;
        notifyPropertyChanged(BR.otherEt);
    }

    @Bindable
    public String getOtherEtHint() {
        return otherEtHint;
    }

    public void setOtherEtHint(String otherEtHint) {
        this.otherEtHint = otherEtHint;
        notifyPropertyChanged(BR.otherEtHint);
    }

    @Bindable
    public String getOtherEtText() {
        return otherEtText;
    }

    public void setOtherEtText(String otherEtText) {
        this.otherEtText = otherEtText;
        notifyPropertyChanged(BR.otherEtText);
    }

    @Bindable
    public ArrayList<String> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<String> arrayList) {
        this.arrayList = arrayList;
        notifyPropertyChanged(BR.arrayList);
    }
}
