package com.lornerex.happymood.appsmod.model;

/**
 * The admob node: AdMob app id, ad unit ids and consent settings, named as the database keys.
 */
public class AdmobModel {

    /**
     * Field names are the database keys, so the mapper fills them by name; renaming one loses that
     * value.
     */
    private String app_id, banner, native_id, inters, rewarded, gdpr_policy, publisher_id;

    /**
     * The no-argument constructor lets the database mapper create the object.
     */
    public AdmobModel() {
    }

    public String getApp_id() {
        return app_id;
    }

    public String getBanner() {
        return banner;
    }

    public String getNative_id() {
        return native_id;
    }

    public String getInters() {
        return inters;
    }

    public String getRewarded() {
        return rewarded;
    }

    public String getGdpr_policy() {
        return gdpr_policy;
    }

    public String getPublisher_id() {
        return publisher_id;
    }
}
