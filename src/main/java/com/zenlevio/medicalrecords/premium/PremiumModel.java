/*
 * Holds the state of one plan row: its product ID, display texts, price text and micros, discount,
 * purchased and enabled flags, and the Play product details used to buy it. The activity fills it
 * in steps, first with placeholders and later with query results, while the adapter and the layout
 * binding read it. Equality rests on the product ID alone, so a model built from just an ID finds
 * the matching row through List.indexOf.
 */
package com.zenlevio.medicalrecords.premium;

import android.graphics.Color;

import com.android.billingclient.api.ProductDetails;

import java.util.Objects;

public class PremiumModel {

    /**
     * isPurchase and isEnable start as true. The full constructor overwrites isPurchase, while the
     * ID-only constructor keeps both defaults.
     */
    private boolean isPurchase = true,isEnable=true,isSub;

    private int ImageId,discount=0;

    /**
     * Price in micros from the first pricing phase; it stays 0 until product details arrive.
     */
    private long withoutFormat;

    private String SkuId, PlaneType, PlaneDesc, Amount, PayType;

    private ProductDetails  skuDetails;

    public PremiumModel(String skuId) {
        this.SkuId = skuId;
    }

    public PremiumModel(String skuId,boolean isSub, int imageId, String planeType, String planeDesc, String payType, boolean isPurchase,String amount) {
        this.SkuId = skuId;
        this.ImageId = imageId;
        this.PlaneType = planeType;
        this.PlaneDesc = planeDesc;
        this.PayType = payType;
        this.isPurchase = isPurchase;
        this.Amount = amount;
        this.isSub = isSub;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) { this.discount = discount; }

    public long getWithoutFormat() {
        return withoutFormat;
    }

    public void setWithoutFormat(long withoutFormat) {
        this.withoutFormat = withoutFormat;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public void setEnable(boolean enable) { isEnable = enable; }

    public boolean isSub() {
        return isSub;
    }

    public void setSub(boolean sub) {
        isSub = sub;
    }

    public ProductDetails getSkuDetails() {
        return skuDetails;
    }

    public void setSkuDetails(ProductDetails skuDetails) {
        this.skuDetails = skuDetails;
    }

    public String getSkuId() {
        return SkuId;
    }

    public void setSkuId(String skuId) {
        SkuId = skuId;
    }

    public int getImageId() {
        return ImageId;
    }

    public void setImageId(int imageId) {
        ImageId = imageId;
    }

    public String getPlaneType() {
        return PlaneType;
    }

    public void setPlaneType(String planeType) {
        PlaneType = planeType;
    }

    public String getPlaneDesc() {
        return PlaneDesc;
    }

    public void setPlaneDesc(String planeDesc) {
        PlaneDesc = planeDesc;
    }

    public String getPayType() {
        return PayType;
    }

    public void setPayType(String payType) {
        PayType = payType;
    }

    public boolean isPurchase() {
        return isPurchase;
    }

    public void setPurchase(boolean purchase) {
        isPurchase = purchase;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PremiumModel)) return false;
        PremiumModel that = (PremiumModel) o;
        // Only SkuId is compared, so two rows with the same ID count as equal whatever their
        // prices or flags.
        return Objects.equals(SkuId, that.SkuId);
    }

    /**
     * selectedColor and selectedCardColor switch on isPurchase, so a purchased plan is coloured
     * differently. selectedTextColor returns the same colour for every row.
     */
    public int selectedColor() {
        return Color.parseColor(isPurchase ? "#3f3edf" : "#ECF1FF");
    }

    public int selectedTextColor() {
        return Color.parseColor("#FFFFFF");
    }

    public int selectedCardColor() {
        return Color.parseColor(isPurchase ? "#3f3edf" : "#00000000");
    }

}
