/*
 * Wraps one private SharedPreferences file named "officeMaster" with typed getters and setters,
 * each bound to its own key. Each instance creates one Editor in the constructor and reuses it in
 * every setter. Each setter puts a value and calls commit, which writes synchronously on the
 * calling thread and whose success result is ignored. Getters read straight from the preferences
 * with a per-key default, and within the same process the file is shared, so a value written
 * through one instance is visible through any other.
 */
package com.mirovan.studyhub.activities.timetable.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

public class SharedPrefs {
	SharedPreferences prefs;
	SharedPreferences.Editor editor;
	Context context;
	
	public SharedPrefs(Context context) {
		prefs = context.getSharedPreferences("officeMaster", Context.MODE_PRIVATE);
		editor = prefs.edit();
		this.context = context;
	}

	/**
	 * Stored under "count"; the getter below returns 1, not 0, when nothing has been written yet.
	 */
	public void setCount(int count) {
		editor.putInt("count", count);
		editor.commit();
	}

	public int getGetCount() {
		return prefs.getInt("count", 1);
	}

	public void setRateClickCount(int count) {
		editor.putInt("rateCount", count);
		editor.commit();
	}

	/**
	 * Also defaults to 1 when no rate click count has been stored.
	 */
	public int getGetRateClickCount() {
		return prefs.getInt("rateCount", 1);
	}

	public boolean isPrivacyPolicyLinkChecked() {
		return prefs.getBoolean("privacyPolicyLink", false);
	}

	public void setPrivacyPolicyLinkChecked(boolean isOpenOn) {
		editor.putBoolean("privacyPolicyLink", isOpenOn);
		editor.commit();
	}
	public void setPremiumFeature(boolean isPremium) {
		editor.putBoolean("premiumFeature", isPremium);
		editor.commit();
	}

	public boolean isPremiumFeatureUnlocked() {
		return prefs.getBoolean("premiumFeature", false);
	}

	public void setCodeFileTypes(String codeFileTypes) {
		editor.putString("codeFileTypes", codeFileTypes);
		editor.commit();
	}

	public String getCodeFileTypes() {
		// Comma-separated extension list; returns "html,java,xml" until a value is stored.
		return prefs.getString("codeFileTypes", "html,java,xml");
	}

	public void setAddMoreImagePremiumFeature(boolean isPremium) {
		editor.putBoolean("AddMoreImagePremiumFeature", isPremium);
		editor.commit();
	}

	public boolean isAddMoreImagePremiumFeatureUnlocked() {
		return prefs.getBoolean("AddMoreImagePremiumFeature", false);
	}

	public void setShowCodeFileInfoDialog(boolean isShow) {
		editor.putBoolean("codeFileInfoDialog", isShow);
		editor.commit();
	}

	public boolean isShowCodeFileInfoDialog() {
		return prefs.getBoolean("codeFileInfoDialog", false);
	}

	public void setCVData(String serializableObject) {
		editor.putString("SerializableObject", serializableObject);
		editor.commit();
	}

	public String getCVData() {
		// Returns an empty string rather than null when nothing was stored.
		return prefs.getString("SerializableObject", "");
	}

	public void setFavoriteFilesData(String favoriteFilesData) {
		editor.putString("favoriteFilesData", favoriteFilesData);
		editor.commit();
	}

	public String getFavoriteFilesData() {
		return prefs.getString("favoriteFilesData", "");
	}

	public void setProfilePic(String uriLink) {
		editor.putString("profilePic", uriLink);
		editor.commit();
	}

	public String getProfilePic() {
		// Returns null when unset, unlike the string getters in this class that default to an
		// empty string.
		return prefs.getString("profilePic", null);
	}

	public boolean isOpenPdfSaveDialog() {
		return prefs.getBoolean("PdfSaveDialog", true);
	}

	public void setOpenPdfSaveDialog(boolean isPdfSaveDialog) {
		editor.putBoolean("PdfSaveDialog", isPdfSaveDialog);
		editor.commit();
	}

	public void setFCMSToken(String token) {
		editor.putString("fcmToken", token);
		editor.commit();
	}

	public String getFCMSToken() {
		return prefs.getString("fcmToken", null);
	}

	public void setUserId(String userId) {
		editor.putString("userId", userId);
		editor.commit();
	}

	public String getUserId() {
		// Defaults to the string "0" rather than null, like the last-seen message and post ids
		// below.
		return prefs.getString("userId","0");
	}

	public void setUserType(String userType) {
		editor.putString("userType", userType);
		editor.commit();
	}

	public String getUserType() {
		return prefs.getString("userType","user");
	}

	public void setUserName(String userName) {
		editor.putString("userName", userName);
		editor.commit();
	}

	public String getUserName() {
		return prefs.getString("userName",null);
	}

	public void setChatId(String uniqueId) {
		editor.putString("ChatId", uniqueId);
		editor.commit();
	}

	public String getChatId() {
		return prefs.getString("ChatId",null);
	}

	public void setLastSeenMsgId(String lastSeenMsgId) {
		editor.putString("LastSeenMsgId", lastSeenMsgId);
		editor.commit();
	}

	public String getLastSeenMsgId() {
		return prefs.getString("LastSeenMsgId","0");
	}

	public void setLastSeenPostId(String lastSeenPostId) {
		editor.putString("LastSeenPostId", lastSeenPostId);
		editor.commit();
	}

	public String getLastSeenPostId() {
		return prefs.getString("LastSeenPostId","0");
	}

	public void setAppLocalizationCode(String localizationCode) {
		editor.putString("appLocalizationCode", localizationCode);
		editor.commit();
	}

	public String getAppLocalizationCode() {
		// Without a stored value the app reports code "en", and the name getter reports "English
		// (Default)".
		return prefs.getString("appLocalizationCode", "en");
	}

	public void setAppLocalizationName(String localizationName) {
		editor.putString("appLocalizationName", localizationName);
		editor.commit();
	}

	public String getAppLocalizationName() {
		return prefs.getString("appLocalizationName", "English (Default)");
	}
	public void setLastTimeToWatchedRewardedVideo(String timeOfLastWatchedVideo) {
		editor.putString("lastTimeToWatchedRewardedVideo", timeOfLastWatchedVideo);
		editor.commit();
	}

	public String getLastTimeToWatchedRewardedVideo() {
		return prefs.getString("lastTimeToWatchedRewardedVideo",null);
	}

	public void setAppUserType(int appSaveUserType) {
		editor.putInt("appUserType", appSaveUserType);
		editor.commit();
	}

	public void setListSorting(int fileType) {
		editor.putInt("sortedBy", fileType);
		editor.commit();
	}

	public int getListSorting() {
		// The sort value is stored under "sortedBy" and defaults to 0.
		return prefs.getInt("sortedBy", 0);
	}

	/**
	 * Uses the app's version name as the key, so the read flag is kept separately for each version
	 * name and reads false again once the version name changes.
	 */
	public boolean isShowReleaseNoteRead() {
		return prefs.getBoolean(getVersionName(), false);
	}

	public void setReleaseNoteRead(boolean isReadReleaseNote) {
		editor.putBoolean(getVersionName(), isReadReleaseNote);
		editor.commit();
	}

	public String getVersionName(){
		try{
			// If the package lookup throws, the key "n" is used instead, so the release-note flag
			// is then stored under that fixed key.
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (Exception e){
			return "n";
		}
	}

	public void setPdfFileViewOption(int viewType) {
		editor.putInt("pdfFileViewOption", viewType);
		editor.commit();
	}

	public int getPdfFileViewOption() {
		// Defaults to view option 2 when none has been stored.
		return prefs.getInt("pdfFileViewOption", 2);
	}

	public void setAppNotificationCounter(int notificationCounter) {
		editor.putInt("appNotificationCounter", notificationCounter);
		editor.commit();
	}

	public int getAppNotificationCounter() {
		return prefs.getInt("appNotificationCounter", 0);
	}

	public void setNotificationData(String notificationData) {
		editor.putString("notificationListData", notificationData);
		editor.commit();
	}

	public String getNotificationData() {
		return prefs.getString("notificationListData", "");
	}

	public boolean isShowNotification() {
		// Defaults to true, so this flag, the skip flag, the marquee flag and load-all-files all
		// start enabled until a setter stores false.
		return prefs.getBoolean("isShowNotification", true);
	}

	public void setIsShowNotification(boolean isOpenOn) {
		editor.putBoolean("isShowNotification", isOpenOn);
		editor.commit();
	}

	public boolean isShowNotificationSkip() {
		return prefs.getBoolean("isShowNotificationSkip", true);
	}

	public void setIsShowNotificationSkip(boolean isSkip) {
		editor.putBoolean("isShowNotificationSkip", isSkip);
		editor.commit();
	}

	public boolean isMarqueeEffectEnable() {
		return prefs.getBoolean("marqueeEffect", true);
	}

	public void setMarqueeEffectEnable(boolean enable) {
		editor.putBoolean("marqueeEffect", enable);
		editor.commit();
	}

	public boolean isSetPasswordOnNotepad() {
		return prefs.getBoolean("isPasswordOnNotepad", false);
	}

	public void setPasswordOnNotepad(boolean enable) {
		editor.putBoolean("isPasswordOnNotepad", enable);
		editor.commit();
	}

	public boolean isLoadAllFilesAtOnce() {
		return prefs.getBoolean("isLoadFilesAtOnce", true);
	}

	public void setLoadAllFilesAtOnce(boolean enable) {
		editor.putBoolean("isLoadFilesAtOnce", enable);
		editor.commit();
	}

	/**
	 * Stores the given string unchanged; nothing here hashes or encodes it.
	 */
	public void setNotepadPassword(String generatedSecuredPassword) {
		editor.putString("notepadPassword", generatedSecuredPassword);
		editor.commit();
	}

	public String getNotepadPassword() {
		return prefs.getString("notepadPassword", null);
	}

	public void setSecurityQuestionAnswer(String answer) {
		// Trims before storing, so surrounding spaces are dropped; a null answer throws
		// NullPointerException at the trim call.
		editor.putString("securityQuestionAnswer", answer.trim());
		editor.commit();
	}

	public String getSecurityQuestionAnswer() {
		return prefs.getString("securityQuestionAnswer", null);
	}

	public void setSelectedSecurityQuestion(int selectedSecurityQuestion) {
		editor.putInt("selectedSecurityQuestion", selectedSecurityQuestion);
		editor.commit();
	}

	public int getSelectedSecurityQuestion() {
		// Defaults to question 1 when none has been selected.
		return prefs.getInt("selectedSecurityQuestion", 1);
	}

	/**
	 * Set JSON of invoice business info
	 * @param simpleBusinessInfoJSON JSON of invoice business
	 */
	public void setInvoiceBusinessInfoData(String simpleBusinessInfoJSON) {
		editor.putString("invoiceBusinessInfo", simpleBusinessInfoJSON);
		editor.commit();
	}

	/**
	 * Get JSON of invoice business info
	 */
	public String getInvoiceBusinessInfoData() {
		return prefs.getString("invoiceBusinessInfo", "");
	}

	private void updateCheckForLastUpdateTime() {
		editor.putLong("checkForUpdateTime", System.currentTimeMillis());
		editor.commit();
	}

	public String getNewVersionMessage() {
		// Returns the built-in message whenever no string is stored under "newVersionMessage".
		return prefs.getString("newVersionMessage", "Latest version of update is available, Please update app from google play store");
	}

	public boolean isErrorOnLoadFiles() {
		return prefs.getBoolean("errorOnLoadFiles", false);
	}

	public void setErrorOnLoadFiles(boolean isError) {
		editor.putBoolean("errorOnLoadFiles", isError);
		editor.commit();
	}

	public void setUserSignature(String userSignature) {
		editor.putString("userSignature", userSignature);
		editor.commit();
	}

	public String getUserSignature() {
		return prefs.getString("userSignature", "");
	}
	public void setShowVideoInGridView(boolean isShow) {
		editor.putBoolean("showVideoInGridView", isShow);
		editor.commit();
	}

	public boolean isShowVideoInGridView() {
		return prefs.getBoolean("showVideoInGridView", false);
	}

	public void setUserWaterMark(String userWaterMark) {
		editor.putString("userWaterMark", userWaterMark);
		editor.commit();
	}

	public String getUserWaterMark() {
		return prefs.getString("userWaterMark", "Water Mark");
	}

	public void setWaterMarkColor(int selectedColor) {
		editor.putInt("selectedColor", selectedColor);
		editor.commit();
	}

	public int getWaterMarkColor() {
		// Stored under the key "selectedColor"; defaults to black, parsed from the hex string.
		return prefs.getInt("selectedColor", Color.parseColor("#000000"));
	}

	public void setWaterMarkTextSize(int selectedProgress) {
		editor.putInt("WaterMarkTextSize", selectedProgress);
		editor.commit();
	}

	public int getWaterMarkTextSize() {
		// Defaults to a text size of 12 until a value is saved.
		return prefs.getInt("WaterMarkTextSize", 12);
	}

	public void setWaterMarkTextOpacity(int progress) {
		editor.putInt("WaterMarkTextOpacity", progress);
		editor.commit();
	}

	public int getWaterMarkTextOpacity() {
		// Defaults to an opacity value of 200 until a value is saved.
		return prefs.getInt("WaterMarkTextOpacity", 200);
	}
}
