/*
 * Wraps one private SharedPreferences file as string getters and setters, each pair bound to a key
 * name held in a public instance field. Getters return an empty string when a key was never
 * written. Setters write through a single editor created in the constructor and call commit, so
 * the value is stored when the call returns. Changing a key field on an instance changes where
 * that instance reads and writes.
 */
package com.norvano.projector.Utils;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPrefs {
    /**
     * File name passed to getSharedPreferences; every instance built with this name reads and
     * writes the same stored values.
     */
    public static final String USER_PREFS = "USER PREFS";
    public SharedPreferences appSharedPref;
    /**
     * One editor is reused by all setters; each setter puts a value and commits at once, so no
     * write waits for a later call.
     */
    public SharedPreferences.Editor prefEditor;

    public String FileName="FileName";
    public String isFirstTimeLoading="isFirstTimeLoading";
    public String DownloadURL="DownloadURL";

    /**
     * The stored key is the field's own text, as with most key fields; both getBIT128 and getText
     * read it.
     */
    public String BIT128="BIT128";

    public String CategoryName="CategoryName";

    public String LightLikesURL="LightLikesURL";

    public String BokehURL="BokehURL";

    public String PhotoFilterURL="PhotoFilterURL";
    public String PhotoEffectURL="PhotoEffectURL";
    public String CreativeURL="CreativeURL";
    public String LensFlairURL="LensFlairURL";
    public String ColorSplashURL="ColorSplashURL";
    public String TypoURL="TypoURL";
    public String PipId="PipId";

    public String DownloadCNT="DownloadCNT";

    public String LovePhoto="LovePhoto";

    public String ShimmerURL="ShimmerURL";

    public String FrameName="FrameName";

    public String WaterURL="WaterURL";

    public String FrameType="FrameType";

    public String currentNoOfImages="currentNoOfImages";

    public String setIsPermission="setIsPermission";

    /**
     * Unlike the other key fields, this one's text is "true", so the rating-dialog value is stored
     * under the key "true".
     */
    public String isRatingDialog="true";
    public String isTutorialDialog="isTutorialDialog";



    public AppPrefs(Context context) {
        // MODE_PRIVATE limits the file to this app.
        this.appSharedPref = context.getSharedPreferences(USER_PREFS, Context.MODE_PRIVATE);
        this.prefEditor = appSharedPref.edit();
    }

    public String getIsPermission() {
        // Returns "" when the key is absent, so an unset value reads as an empty string rather
        // than null.
        return appSharedPref.getString(setIsPermission, "");
    }

    public void setIsPermission(String _isPermission) {
        // commit writes synchronously, and its boolean result is discarded here.
        prefEditor.putString(setIsPermission, _isPermission).commit();
    }

    /**
     * Stored as a string like every value here, so an unset count reads as "".
     */
    public String getcurrentNoOfImages() {
        return appSharedPref.getString(currentNoOfImages, "");
    }

    public void setcurrentNoOfImages(String _currentNoOfImages) {
        prefEditor.putString(currentNoOfImages, _currentNoOfImages).commit();
    }
    public String getWaterURL() {
        return appSharedPref.getString(WaterURL, "");
    }

    public void setWaterURL(String _WaterURL) {
        prefEditor.putString(WaterURL, _WaterURL).commit();
    }


    public String getFrameType() {
        return appSharedPref.getString(FrameType, "");
    }

    public void setFrameType(String _FrameType) {
        prefEditor.putString(FrameType, _FrameType).commit();
    }

    public String getFrameName() {
        return appSharedPref.getString(FrameName, "");
    }

    public void setFrameName(String _FrameName) {
        prefEditor.putString(FrameName, _FrameName).commit();
    }

    public String getLovePhoto() {
        return appSharedPref.getString(LovePhoto, "");
    }

    public void setLovePhoto(String _LovePhoto) {
        prefEditor.putString(LovePhoto, _LovePhoto).commit();
    }
    public String getShimmerURL() {
        return appSharedPref.getString(ShimmerURL, "");
    }

    public void setShimmerURL(String _ShimmerURL) {
        prefEditor.putString(ShimmerURL, _ShimmerURL).commit();
    }

    public String getDownloadCNT() {
        return appSharedPref.getString(DownloadCNT, "");
    }

    /**
     * The parameter shadows the field, so this.DownloadCNT is needed; without it the value itself
     * would become the key.
     */
    public void setDownloadCNT(String DownloadCNT) {
        prefEditor.putString(this.DownloadCNT, DownloadCNT).commit();
    }
    public String getCategoryName() {
        return appSharedPref.getString(CategoryName, "");
    }

    /**
     * Same shadowing as setDownloadCNT: this.CategoryName is the key and the parameter is the
     * value.
     */
    public void setCategoryName(String CategoryName) {
        prefEditor.putString(this.CategoryName, CategoryName).commit();
    }
    public String getTypoURL() {
        return appSharedPref.getString(TypoURL, "");
    }

    public void setTypoURL(String _TypoURL) {
        prefEditor.putString(this.TypoURL, _TypoURL).commit();
    }



    public String getColorSplashURL() {
        return appSharedPref.getString(ColorSplashURL, "");
    }

    public void setColorSplashURL(String _ColorSplashURL) {
        prefEditor.putString(this.ColorSplashURL, _ColorSplashURL).commit();
    }

    public String getPipId() {
        return appSharedPref.getString(PipId, "");
    }

    public void setPipId(String _PipId) {
        prefEditor.putString(this.PipId, _PipId).commit();
    }

    public String getLightLikesURL() {
        return appSharedPref.getString(LightLikesURL, "");
    }

    public void setLightLikesURL(String _LightLikesURL) {
        prefEditor.putString(LightLikesURL, _LightLikesURL).commit();
    }


    public String getLensFlairURL() {
        return appSharedPref.getString(LensFlairURL, "");
    }

    public void setLensFlairURL(String _LensFlairURL) {
        prefEditor.putString(LensFlairURL, _LensFlairURL).commit();
    }


    public String getCreativeURL() {
        return appSharedPref.getString(CreativeURL, "");
    }

    public void setCreativeURL(String _CreativeURL) {
        prefEditor.putString(CreativeURL, _CreativeURL).commit();
    }


    public String getPhotoFilterURL() {
        return appSharedPref.getString(PhotoFilterURL, "");
    }

    public void setPhotoFilterURL(String _PhotoFilterURL) {
        prefEditor.putString(PhotoFilterURL, _PhotoFilterURL).commit();
    }

    public String getBokehURL() {
        return appSharedPref.getString(BokehURL, "");
    }

    public void setBokehURL(String _BokehURL) {
        prefEditor.putString(BokehURL, _BokehURL).commit();
    }
    public String getPhotoEffectURL() {
        return appSharedPref.getString(PhotoEffectURL, "");
    }

    public void setPhotoEffectURL(String _PhotoEffectURL) {
        prefEditor.putString(PhotoEffectURL, _PhotoEffectURL).commit();
    }


    public String getBIT128() {
        return appSharedPref.getString(BIT128, "");
    }

    public void setBIT128(String _BIT128) {
        prefEditor.putString(BIT128, _BIT128).commit();
    }

    public String getDownloadURL() {
        return appSharedPref.getString(DownloadURL, "");
    }

    public void setDownloadURL(String _DownloadURL) {
        prefEditor.putString(DownloadURL, _DownloadURL).commit();
    }

    /**
     * Reads the BIT128 key, so it always returns the same as getBIT128; no setter writes through
     * this name.
     */
    public String getText() {
        return appSharedPref.getString(BIT128, "");
    }

    public String getFileName() {
        return appSharedPref.getString(FileName, "");
    }

    public void setFileName(String _FileName) {
        prefEditor.putString(FileName, _FileName).commit();
    }

    public String getIsFirstTimeLoading() {
        return appSharedPref.getString(isFirstTimeLoading, "");
    }

    public void setIsFirstTimeLoading(String _isFirstTimeLoading) {
        prefEditor.putString(isFirstTimeLoading, _isFirstTimeLoading).commit();
    }



    /**
     * Reads the key "true" noted above and returns "" when it was never set.
     */
    public String getisRatingDialog() {
        return appSharedPref.getString(isRatingDialog, "");
    }

    public void setisRatingDialog(String _isRatingDialog) {
        prefEditor.putString(isRatingDialog, _isRatingDialog).commit();
    }

    public String getisTutorialDialog() {
        return appSharedPref.getString(isTutorialDialog, "");
    }

    public void setisTutorialDialog(String _isTutorialDialog) {
        prefEditor.putString(isTutorialDialog, _isTutorialDialog).commit();
    }


    /**
     * Package-private, unlike the other key fields, but used in the same way as a key.
     */
    String PipName="PipName";
    public String getPipName() {
        return appSharedPref.getString(PipName, "");
    }

    public void setPipName(String _PipName) {
        prefEditor.putString(PipName, _PipName).commit();
    }

}
