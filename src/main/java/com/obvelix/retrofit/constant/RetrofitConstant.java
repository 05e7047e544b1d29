package com.obvelix.retrofit.constant;

/**
 * @describe Constants
 */

public class RetrofitConstant {
    //header COOKIE
    public static final String COOKIE = "cookie";


    public static final String DATE = "date";

    public static class Code{

        /**
         * Compared with the code field of the response body, not the HTTP status.
         */
        public static final int SUCCESS = 200;

        public static final int UNAUTHORIZED = 401;

        public static final int ACCOUNT_LOGIN_OTHER_DEVICE = 100004;//The account has logined in another mobile phone

        public static final int ACCOUNT_CLEARED = 100006;//The account has been cancelled

        public static final int ACCOUNT_FREEZE = 600001;//The account has been frozen

        /**
         * Assigned by the observers' onError for local failures. The server does not send these.
         */
        public static final int NET_ERROR = 4000;
        public static final int TIMEOUT = 4080;
        public static final int JSON_PARSE_ERROR = 4010;
        public static final int SERVER_ERROR = 5000;
    }

}
