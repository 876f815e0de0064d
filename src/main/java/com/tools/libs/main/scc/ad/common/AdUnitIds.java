package com.tools.libs.main.scc.ad.common;

/**
 * Every id is a public, non-final static, so any code may reassign it at runtime. Readers get
 * whatever value is current at the moment they read it.
 */
public class AdUnitIds {
    public static String facebookAppId="YOUR_FACEBOOK_APP_ID";

    public static String facebookBannerPlacementId ="YOUR_FACEBOOK_BANNER_PLACEMENT_ID";
    public static String adCreatorId="";//广告创建方ID
    public static String adBidId="";//广告BIDID
    //原生
    public static String facebookNativePlacementId ="YOUR_FACEBOOK_NATIVE_PLACEMENT_ID";
    public static String adPlacementId="";//广告位ID
    //Admob
    public static String adUnitPrimaryBanner="YOUR_ADMOB_PRIMARY_BANNER_AD_UNIT_ID";//PRIMARY BANNER AD UNIT ID
    public static String adUnitSecondaryBanner="YOUR_ADMOB_SECONDARY_BANNER_AD_UNIT_ID";//SECONDARY BANNER AD UNIT ID
    public static String adUnitTertiaryBanner="YOUR_ADMOB_TERTIARY_BANNER_AD_UNIT_ID";//TERTIARY BANNER AD UNIT ID
    //插屏
    public static String adUnitPrimaryInterstitial="YOUR_ADMOB_PRIMARY_INTERSTITIAL_AD_UNIT_ID";//PRIMARY INTERSTITIAL AD UNIT ID
    public static String adUnitSecondaryInterstitial="YOUR_ADMOB_SECONDARY_INTERSTITIAL_AD_UNIT_ID";//SECONDARY INTERSTITIAL AD UNIT ID
    public static String adUnitTertiaryInterstitial="YOUR_ADMOB_TERTIARY_INTERSTITIAL_AD_UNIT_ID";//TERTIARY INTERSTITIAL AD UNIT ID
    //原生
    public static String adUnitPrimaryNative="YOUR_ADMOB_PRIMARY_NATIVE_AD_UNIT_ID";//PRIMARY NATIVE EXPRESS AD UNIT ID
    public static String adUnitSecondaryNative="YOUR_ADMOB_SECONDARY_NATIVE_AD_UNIT_ID";//SECONDARY NATIVE EXPRESS AD UNIT ID
    public static String adUnitTertiaryNative="YOUR_ADMOB_TERTIARY_NATIVE_AD_UNIT_ID";//TERTIARY NATIVE EXPRESS AD UNIT ID
    public static String adUnitQuaternaryNative="YOUR_ADMOB_QUATERNARY_NATIVE_AD_UNIT_ID";//QUATERNARY NATIVE EXPRESS AD UNIT ID
    public static String adUnitQuinaryNative="YOUR_ADMOB_QUINARY_NATIVE_AD_UNIT_ID";//QUINARY NATIVE EXPRESS AD UNIT ID
    public static String adUnitSenaryNative="YOUR_ADMOB_SENARY_NATIVE_AD_UNIT_ID";//SENARY NATIVE EXPRESS AD UNIT ID

}
