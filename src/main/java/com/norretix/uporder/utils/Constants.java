/*
 * Defines the fixed strings the app shares: preference keys, the preferences file name, server and
 * license base URLs, and a local image folder path. The PREF_ keys are passed to the Utils getPref
 * and setPref helpers, which all open the file named by PREF_NAME, so a key only has meaning
 * inside that file. Each key must stay unique and unchanged, because renaming one leaves any value
 * already saved under the old name unreachable on the device.
 */
package com.norretix.uporder.utils;

public class Constants {
    /**
     * Every Utils preference helper opens this file in private mode, so changing this name makes
     * each getter return its default until values are saved again.
     */
    public static final String PREF_NAME = "uporder_pref";

    public static final String PREF_TABLE_FIXED = "table_fixed";
    public static final String PREF_TABLE_FIXED_START = "table_fixed_start";
    public static final String PREF_TABLE_FIXED_ORDERTOTAL_HIDE = "table_fixed_ordertotal_hide";
    public static final String PREF_TABLE_LOADING_CYCLE = "table_loading_cycle";

    public static final String PREF_TABLE_FIXED_BANNER_START = "table_fixed_banner_start";
    public static final String PREF_TABLE_FIXED_BANNER_INTERVAL = "table_fixed_banner_interval";

    public static final String PREF_DATABASE_IP = "database_ip";
    public static final String PREF_STORE_CODE = "store_code";
    public static final String PREF_MENUPAN_CODE = "menupan_code";
    public static final String PREF_MENUPAN_NAME = "menupan_name";
    public static final String PREF_POS_ID = "pos_id";
    public static final String PREF_COMPANY_ID = "company_id";

    public static final String PREF_OPTION_MENU_COLUMN_CNT = "menu_column_cnt";
    public static final String PREF_OPTION_ORIENTATION = "option_orientation";

    public static final String PREF_LANGUAGE = "language";

    public static final String PREF_MENU_DETAILS = "menu_details";
    public static final String PREF_ORDER_BUTTON_BLINK= "order_button_blink";

    public static final String PREF_OPTION_USE_MENU_GROUP_GESTURE = "use_menu_group_gesture";
    public static final String PREF_MENU_BORDER_SHOW= "menu_border_show";
    public static final String PREF_AUTORUN_BOOT= "auto_run_after_boot";

    public static final String PREF_IS_AUTO_LOGIN= "is_auto_login";
    public static final String PREF_AUTO_LOGIN= "auto_login";

    public static final String PREF_SERVER_IMAGE_UPDATE_TIME= "image_update_time";
    public static final String PREF_IMAGE_DOWNLOAD_UPDATE_DATE= "image_download_update_date";
    public static final String PREF_SERVER_DATA_UPDATE_TIME= "data_update_time";
    public static final String SERVER_BASE_URL = "http://api.kiosk-vendor.example/";
    public static final String SERVER_BASE_PATH = "/api/Download";
    /**
     * Built at compile time from the two constants above, so changing either one changes this
     * value too.
     */
    public static final String SERVER_URL = SERVER_BASE_URL + SERVER_BASE_PATH;
    public static final String LICENSE_BASE_URL = "http://license.kiosk-vendor.example/";
    /**
     * Unlike the other fields this one is not final, so code elsewhere may reassign it at runtime
     * and every later reader sees the new value.
     */
    public static String LAST_UPDATE = "1990-06-22T16:09:21";
    public static final String IMAGE_FOLDER_PATH = "/UPORDER/.images/";
    public static final String PREF_LICENSE_LIMIT_DATE = "license_limit_date";
    public static final String PREF_LICENSE_ISSUE_DATE = "license_issue_date";
}
