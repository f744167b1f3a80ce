/*
 * Holds the app's shared fixed values in one object: server address parts, defaults, limits,
 * timings, storage and intent keys, and string codes for statuses, sorting, messages, payments,
 * errors and analytics. Every member except the four format arrays is const, so the compiler
 * copies its value into each place that reads it, and changing one means rebuilding those callers.
 * Several defaults are aliases of other members, so they follow whatever that member holds.
 */
package com.mirovan.sellie.utils

object Constants {

    // App Information
    const val APP_NAME = "Sellie"
    const val APP_VERSION = "1.0.0"

    // API Configuration
    const val BASE_URL = "https://marketplace.example/"
    const val API_VERSION = "api/v1/"
    /**
     * Built at compile time, so the result is still a const; BASE_URL ends with a slash and
     * API_VERSION starts without one, so joining them gives exactly one separator.
     */
    const val FULL_API_URL = "${BASE_URL}${API_VERSION}"

    // Database Configuration
    const val DATABASE_VERSION = 1

    // Supported Languages with locale codes
    const val LANGUAGE_ENGLISH = "en"
    const val LANGUAGE_SPANISH = "es"
    const val LANGUAGE_FRENCH = "fr"
    const val LANGUAGE_GERMAN = "de"
    const val LANGUAGE_ITALIAN = "it"
    const val LANGUAGE_PORTUGUESE = "pt"
    const val LANGUAGE_ARABIC = "ar"
    const val LANGUAGE_HINDI = "hi"

    // Default language (English)
    const val DEFAULT_LANGUAGE = LANGUAGE_ENGLISH

    // Supported Currencies
    const val CURRENCY_USD = "USD"
    const val CURRENCY_EUR = "EUR"
    const val CURRENCY_GBP = "GBP"
    const val CURRENCY_INR = "INR"
    const val CURRENCY_CAD = "CAD"
    const val CURRENCY_AUD = "AUD"
    const val CURRENCY_KES = "KES"
    /**
     * The default is Kenyan shillings, not the first listed currency, and it follows CURRENCY_KES
     * if that value changes.
     */
    const val DEFAULT_CURRENCY = CURRENCY_KES

    // Network & API Configuration
    const val CONNECT_TIMEOUT = 30L
    const val READ_TIMEOUT = 30L
    const val WRITE_TIMEOUT = 30L
    const val RETRY_TIMEOUT = 3000L
    /**
     * Worked out as an Int: 10 * 1024 * 1024 = 10,485,760 bytes.
     */
    const val CACHE_SIZE = 10 * 1024 * 1024 // 10MB
    /**
     * 24 * 60 * 60 = 86,400.
     */
    const val CACHE_MAX_AGE = 24 * 60 * 60 // 24 hours (in seconds)
    /**
     * 7 * 24 * 60 * 60 = 604,800, which is seven times CACHE_MAX_AGE.
     */
    const val CACHE_MAX_STALE = 7 * 24 * 60 * 60 // 7 days (in seconds)

    // Pagination
    const val DEFAULT_PAGE_SIZE = 20
    const val MAX_PAGE_SIZE = 100
    const val MESSAGE_PAGE_SIZE = 50

    // Location Configuration
    const val DEFAULT_RADIUS = 25
    const val DEFAULT_LOCATION_RADIUS = 50
    const val MAX_LOCATION_RADIUS = 500
    const val LOCATION_UPDATE_INTERVAL = 60000L
    /**
     * Set to half of LOCATION_UPDATE_INTERVAL: 30000 against 60000.
     */
    const val LOCATION_FASTEST_INTERVAL = 30000L

    // Validation Limits
    const val MIN_ITEM_TITLE_LENGTH = 3
    const val MAX_ITEM_TITLE_LENGTH = 100
    const val MIN_ITEM_DESCRIPTION_LENGTH = 10
    const val MAX_ITEM_DESCRIPTION_LENGTH = 2000
    const val MIN_NAME_LENGTH = 2
    const val MAX_NAME_LENGTH = 50
    const val MIN_PASSWORD_LENGTH = 6
    const val MAX_PASSWORD_LENGTH = 128
    const val MAX_MESSAGE_LENGTH = 1000
    /**
     * These bounds are Doubles, so a price check against them compares binary floating-point
     * values, not exact decimal amounts.
     */
    const val MIN_PRICE = 0.01
    const val MAX_PRICE = 999999.99

    // Image Configuration
    const val MAX_IMAGES_PER_ITEM = 10
    const val MAX_IMAGE_SIZE_MB = 5
    const val IMAGE_QUALITY = 80
    const val THUMBNAIL_SIZE = 300

    // Timing (milliseconds)
    const val SPLASH_TIMEOUT = 2000L
    const val SEARCH_DEBOUNCE_TIMEOUT = 500L
    const val TYPING_INDICATOR_TIMEOUT = 3000L
    const val ANIMATION_DURATION_SHORT = 200L
    const val ANIMATION_DURATION_MEDIUM = 300L
    const val ANIMATION_DURATION_LONG = 500L

    // SharedPreferences Keys
    const val PREF_LANGUAGE = "language"
    const val PREF_THEME_MODE = "theme_mode"
    const val PREF_FIRST_LAUNCH = "first_launch"
    const val PREF_NOTIFICATIONS_ENABLED = "notifications_enabled"
    const val PREF_LOCATION_ENABLED = "location_enabled"

    // Themes
    const val THEME_LIGHT = "light"
    const val THEME_DARK = "dark"
    const val THEME_SYSTEM = "system"
    /**
     * The default follows the system setting instead of forcing light or dark.
     */
    const val DEFAULT_THEME = THEME_SYSTEM

    // Notification Channels
    const val NOTIFICATION_CHANNEL_CHAT = "chat"
    const val NOTIFICATION_CHANNEL_ITEM_UPDATES = "item_updates"
    const val NOTIFICATION_CHANNEL_PAYMENT = "payment"
    const val NOTIFICATION_CHANNEL_GENERAL = "general"

    // FCM Topics
    const val FCM_TOPIC_ALL_USERS = "all_users"
    const val FCM_TOPIC_SELLERS = "sellers"
    const val FCM_TOPIC_BUYERS = "buyers"

    // Intent Extras
    const val EXTRA_ITEM_ID = "item_id"
    const val EXTRA_ITEM_SLUG = "item_slug"
    const val EXTRA_CATEGORY_ID = "category_id"
    const val EXTRA_SEARCH_QUERY = "search_query"
    const val EXTRA_FILTER = "filter"
    const val EXTRA_CHAT_ID = "chat_id"
    const val EXTRA_USER_ID = "user_id"
    const val EXTRA_LOCATION = "location"

    // Bundle Keys
    const val BUNDLE_ITEM = "bundle_item"
    const val BUNDLE_USER = "bundle_user"
    const val BUNDLE_CATEGORY = "bundle_category"
    const val BUNDLE_FILTER = "bundle_filter"
    const val BUNDLE_LOCATION = "bundle_location"
    const val BUNDLE_SEARCH_QUERY = "bundle_search_query"

    // Permissions
    const val REQUEST_CODE_LOCATION_PERMISSION = 1001
    const val REQUEST_CODE_CAMERA_PERMISSION = 1002
    const val REQUEST_CODE_STORAGE_PERMISSION = 1003
    const val REQUEST_CODE_NOTIFICATION_PERMISSION = 1004
    const val REQUEST_CODE_PHONE_PERMISSION = 1005

    // Request Codes for Activities
    const val REQUEST_CODE_IMAGE_PICKER = 2001
    const val REQUEST_CODE_CAMERA_CAPTURE = 2002
    const val REQUEST_CODE_LOCATION_PICKER = 2003
    const val REQUEST_CODE_EDIT_ITEM = 2004

    // Result Codes
    const val RESULT_CODE_ITEM_UPDATED = 3001
    const val RESULT_CODE_ITEM_DELETED = 3002
    const val RESULT_CODE_LOCATION_SELECTED = 3003
    const val RESULT_CODE_PROFILE_UPDATED = 3004

    // File Configuration
    val SUPPORTED_IMAGE_FORMATS = arrayOf("jpg", "jpeg", "png", "webp")
    val SUPPORTED_VIDEO_FORMATS = arrayOf("mp4", "avi", "mov", "mkv")
    val SUPPORTED_AUDIO_FORMATS = arrayOf("mp3", "wav", "aac", "m4a")
    val SUPPORTED_DOCUMENT_FORMATS = arrayOf("pdf", "doc", "docx", "txt")

    // File Types
    const val FILE_TYPE_IMAGE = "image"
    const val FILE_TYPE_VIDEO = "video"
    const val FILE_TYPE_AUDIO = "audio"
    const val FILE_TYPE_DOCUMENT = "document"

    // Date Formats
    const val DATE_FORMAT_API = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    const val DATE_FORMAT_DISPLAY = "MMM dd, yyyy"
    /**
     * 'at' is literal text, hh is the 12-hour clock and a adds the AM/PM marker.
     */
    const val DATE_FORMAT_DISPLAY_WITH_TIME = "MMM dd, yyyy 'at' hh:mm a"
    const val DATE_FORMAT_TIME_ONLY = "hh:mm a"

    /**
     * Being a const Boolean, its value is inlined at each use, so branches tested on it are fixed
     * when the callers are compiled.
     */
    const val IS_DEMO_MODE = true

    // Item Status
    const val ITEM_STATUS_ACTIVE = "active"
    const val ITEM_STATUS_SOLD = "sold"
    const val ITEM_STATUS_INACTIVE = "inactive"
    const val ITEM_STATUS_PENDING = "pending"
    const val ITEM_STATUS_REJECTED = "rejected"

    // Sort Options
    const val SORT_NEWEST = "newest"
    const val SORT_OLDEST = "oldest"
    const val SORT_PRICE_LOW_HIGH = "price_low_high"
    const val SORT_PRICE_HIGH_LOW = "price_high_low"
    const val SORT_DISTANCE = "distance"
    const val SORT_POPULARITY = "popularity"

    /**
     * Unlike the lowercase snake-case codes around it, this value is uppercase with spaces, so any
     * match against it must use exactly this text and case.
     */
    const val LOST_AND_FOUND = "LOST AND FOUND"

    // Item Condition
    const val CONDITION_NEW = "new"
    const val CONDITION_USED = "used"
    const val CONDITION_REFURBISHED = "refurbished"

    // Chat Message Types
    const val MESSAGE_TYPE_TEXT = "text"
    const val MESSAGE_TYPE_IMAGE = "image"
    const val MESSAGE_TYPE_VIDEO = "video"
    const val MESSAGE_TYPE_AUDIO = "audio"

    const val MESSAGE_TYPE_DOCUMENT = "document"
    const val MESSAGE_TYPE_LOCATION = "location"

    // Payment Methods
    const val PAYMENT_CASH = "cash"
    const val PAYMENT_STRIPE = "stripe"
    const val PAYMENT_PAYPAL = "paypal"
    const val PAYMENT_RAZORPAY = "razorpay"
    const val PAYMENT_PHONEPE = "phonepe"

    // Social Providers
    const val PROVIDER_PHONE = "phone"
    const val PROVIDER_GOOGLE = "google"
    const val PROVIDER_FACEBOOK = "facebook"
    const val PROVIDER_APPLE = "apple"

    // Error Types
    const val ERROR_NETWORK = "network_error"
    const val ERROR_SERVER = "server_error"
    const val ERROR_VALIDATION = "validation_error"
    const val ERROR_UNAUTHORIZED = "unauthorized"
    const val ERROR_FORBIDDEN = "forbidden"
    const val ERROR_NOT_FOUND = "not_found"
    const val ERROR_UNKNOWN = "unknown_error"

    // Success Messages
    const val SUCCESS_ITEM_POSTED = "item_posted"
    const val SUCCESS_ITEM_UPDATED = "item_updated"
    const val SUCCESS_ITEM_DELETED = "item_deleted"
    const val SUCCESS_PROFILE_UPDATED = "profile_updated"
    const val SUCCESS_MESSAGE_SENT = "message_sent"

    // Analytics Events
    const val EVENT_ITEM_VIEW = "item_view"
    const val EVENT_ITEM_POST = "item_post"
    const val EVENT_ITEM_SHARE = "item_share"
    const val EVENT_ITEM_FAVORITE = "item_favorite"
    const val EVENT_SEARCH = "search"
    const val EVENT_CATEGORY_VIEW = "category_view"
    const val EVENT_USER_LOGIN = "user_login"
    const val EVENT_USER_SIGNUP = "user_signup"
    const val EVENT_CHAT_START = "chat_start"

    // Deep Link Configuration
    const val DEEP_LINK_SCHEME = "sellie"
    const val DEEP_LINK_HOST = "app"
    const val DEEP_LINK_ITEM = "/item"
    const val DEEP_LINK_CATEGORY = "/category"
    const val DEEP_LINK_USER = "/user"
    const val DEEP_LINK_CHAT = "/chat"
    const val DEEP_LINK_SEARCH = "/search"

    // External URLs
    const val URL_PLAY_STORE = "https://play.google.com/store/apps/details?id=com.example.sellie"
    const val URL_APP_STORE = "https://apps.apple.com/app/idYOUR_APP_ID"
    const val URL_TERMS_OF_SERVICE = "https://your-domain.com/terms-of-service"
    const val URL_PRIVACY_POLICY = "https://your-domain.com/privacy-policy"
    const val URL_ABOUT_US = "https://your-domain.com/about"
    const val URL_CONTACT_US = "https://your-domain.com/contact"
    const val URL_HELP_CENTER = "https://your-domain.com/help"
    const val URL_FACEBOOK = "https://facebook.com/yourpage"
    const val URL_TWITTER = "https://twitter.com/yourhandle"
    const val URL_INSTAGRAM = "https://instagram.com/yourhandle"
    const val URL_LINKEDIN = "https://linkedin.com/company/yourcompany"

    // Regex Patterns
    const val REGEX_EMAIL = "^[A-Za-z0-9+_.-]+@([A-Za-z0-9.-]+\\.[A-Za-z]{2,})$"
    /**
     * An optional leading plus, then 10 to 15 digits and nothing else; spaces, dashes and brackets
     * make it fail.
     */
    const val REGEX_PHONE = "^[+]?[0-9]{10,15}$"
    /**
     * The lookaheads require at least one lowercase letter, one uppercase letter and one digit,
     * and \$ keeps Kotlin from reading $ as a template; for example, "Abcdef12" matches, while
     * "abcdef12" fails because it has no uppercase letter.
     */
    const val REGEX_PASSWORD = "^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)[a-zA-Z\\d@\$!%*?&]{8,}$"
}
