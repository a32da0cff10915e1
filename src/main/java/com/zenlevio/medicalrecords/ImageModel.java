/*
 * Holds one image list entry: a numeric id, an icon path, and a display title. Fields are public
 * and also exposed through getters and setters.
 */
package com.zenlevio.medicalrecords;

public class ImageModel {
    public int Id;
    /**
     * A path relative to the app's assets folder, which ImageAdapter prefixes.
     */
    public String imgIcon;
    public String imgTitle;

    public ImageModel(int id, String imgIcon, String imgTitle) {
        Id = id;
        this.imgIcon = imgIcon;
        this.imgTitle = imgTitle;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getImgIcon() {
        return imgIcon;
    }

    public void setImgIcon(String imgIcon) {
        this.imgIcon = imgIcon;
    }

    public String getImgTitle() {
        return imgTitle;
    }

    public void setImgTitle(String imgTitle) {
        this.imgTitle = imgTitle;
    }


}
