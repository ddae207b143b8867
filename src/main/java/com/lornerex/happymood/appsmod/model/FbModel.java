package com.lornerex.happymood.appsmod.model;

/**
 * The fb node: Facebook Audience Network ad unit ids, named as the database keys.
 */
public class FbModel {

    private String banner, inters, nativefb, nativeban;

    /**
     * The no-argument constructor lets the database mapper create the object.
     */
    public FbModel() {
    }

    public String getBanner() {
        return banner;
    }

    public String getInters() {
        return inters;
    }

    public String getNativefb() {
        return nativefb;
    }

    public String getNativeban() {
        return nativeban;
    }
}
