/*
 * Gathers the constants for choosing a server environment: the broadcast action fired on change,
 * the preferences file and key that store the chosen type, and integer codes for hosts,
 * environment types and base URL kinds.
 */
package com.evlario.foundation.core.env;

public class EnvConst {
    public static final String ACTION_SERVER_ENV_CHANGE = "com.evlario.foundation.ACTION_SERVER_ENV_CHANGE";

    static final String SP_NAME = "server_env";
    static final String KEY_SERVER_TYPE = "server_type";
    static final String KEY_SERVER_TYPE_VERSION = "server_type_version";

    public static final int HOST_ONLINE = 1;
    public static final int HOST_MOBRESOURCE = 2;
    public static final int HOST_STAGE = 3;
    public static final int HOST_MOBRESOURCE_TEST = 4;
    public static final int HOST_ONLINE_JP = 5;

    /**
     * ServerEnv entries carry these codes, and ServerEnvManager treats a stored code of zero or
     * below as unset.
     */
    public static final int TYPE_STAGE_A = 1;
    public static final int TYPE_STAGE_B = 11;
    public static final int TYPE_PRE = 2;
    public static final int TYPE_PROD_CN = 3;
    public static final int TYPE_PRD_JP = 4;
    public static final int TYPE_PRD_TW = 5;

    public static final int HOST_BASE_MOBAPI_TYPE = 1;
    public static final int HOST_BASE_GREENDAY_TYPE = 2;
    public static final int HOST_BASE_MOBAPI_PLUS_TYPE = 3;
}
