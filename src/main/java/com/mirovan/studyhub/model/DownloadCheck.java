/*
 * Gson fills this answer from JSON keys. With no setters, values come only from parsing.
 */
package com.mirovan.studyhub.model;

import com.google.gson.annotations.SerializedName;

/** Answer of the download-cost check of a study list (credits). */
public class DownloadCheck {

    /**
     * canDownload() returns the server's verdict as sent; no rule here derives it from cost or
     * balance.
     */
    @SerializedName("can_download") private boolean canDownload;
    @SerializedName("is_free") private boolean free;
    @SerializedName("is_own_content") private boolean ownContent;
    @SerializedName("is_already_downloaded") private boolean alreadyDownloaded;
    @SerializedName("cost") private int cost;
    @SerializedName("current_balance") private int currentBalance;
    @SerializedName("balance_after") private int balanceAfter;
    /**
     * needed is taken as sent, not computed from cost and balance. Absent keys leave the ints at 0
     * and the booleans false.
     */
    @SerializedName("needed") private int needed;

    public boolean canDownload() { return canDownload; }
    public boolean isFree() { return free; }
    public boolean isOwnContent() { return ownContent; }
    public boolean isAlreadyDownloaded() { return alreadyDownloaded; }
    public int getCost() { return cost; }
    public int getCurrentBalance() { return currentBalance; }
    public int getBalanceAfter() { return balanceAfter; }
    public int getNeeded() { return needed; }
}
