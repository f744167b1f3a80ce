package com.mirovan.studyhub.mpesanew.utils;

/**
 * The endpoint paths are relative and have no leading slash, so they are meant to be appended to a
 * base URL that ends in "/". Switching environments means using PRODUCTION_BASE_URL instead of
 * BASE_URL.
 */
public class Config {

    // Base URL - Sandbox Environment
    public static final String BASE_URL = com.mirovan.studyhub.BuildConfig.STUDYHUB_SERVER + "daraja/";

    // Access Token URL
    public static final String ACCESS_TOKEN_URL = "oauth/v1/generate?grant_type=client_credentials";

    // Process Request URL (STK Push)
    public static final String PROCESS_REQUEST_URL = "mpesa/stkpush/v1/processrequest";

    // Error Message
    public static final String ERROR = "An error occurred while processing the request." + "" +
            "Please check your internet connection and try again.";

    // Default Transaction Type
    public static final String DEFAULT_TRANSACTION_TYPE = "CustomerBuyGoodsOnline";

    // Production URL
    public static String PRODUCTION_BASE_URL = com.mirovan.studyhub.BuildConfig.STUDYHUB_SERVER + "daraja/";

}
