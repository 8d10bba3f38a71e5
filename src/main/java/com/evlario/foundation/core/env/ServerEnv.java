/*
 * Lists the selectable backend environments, each pairing an EnvConst type code and a short name
 * with three base URLs. ServerEnvManager picks an entry by type code and holds the current one.
 * Callers read URLs through the getters, which check the iteacher.server property on every call,
 * so setting or clearing it affects later calls without reselecting an environment.
 */
package com.evlario.foundation.core.env;

/**
 * Each environment bundles three base URLs: mob, greenDay and mobPlus. The system property
 * iteacher.server (a base URL ending in "/"), when set, replaces all three. Lookup by type scans
 * values(), so every type must be unique or the first match wins.
 */
public enum ServerEnv {

    /**
     * Type codes are not contiguous (StageB uses 11), so entries are found by scanning values()
     * and comparing getType, never by ordinal or index.
     */
    Stage(EnvConst.TYPE_STAGE_A, "stageA",
            "http://stagemobapi.edu-one.example",
            "http://preopenapp.edu-one.example",
            "http://stagemobapp.edu-one.example"),
    StageB(EnvConst.TYPE_STAGE_B, "stageB",
            "http://stagemobapi.edu-two.example",
            "http://stageopen.edu-one-cn.example",
            "http://172.16.235.182"),
    Pre(EnvConst.TYPE_PRE, "pre",
            "https://premobapi.edu-one.example",
            "https://preopenapp.edu-one.example",
            "https://premobapp.edu-one.example"),
    PrdCn(EnvConst.TYPE_PROD_CN, "prd_cn",
            "https://mobapi.edu-two.example",
            "https://open.edu-two.example",
            "https://mob.edu-one-cn.example"),
    /**
     * Entries may share URLs: PrdJp reuses PrdCn's greenDay and mobPlus URLs, so switching between
     * those two changes only the mob URL and the type.
     */
    PrdJp(EnvConst.TYPE_PRD_JP, "prd_jp",
            "https://mobapi.edu-one.example",
            "https://open.edu-two.example",
            "https://mob.edu-one-cn.example"),
    PrdTw(EnvConst.TYPE_PRD_TW, "prd_tw",
            "https://mobapi.edu-one.example",
            "https://openapp.edu-one.example",
            "https://mobapp.edu-one.example"),
    ;

    private final int type;
    /**
     * Distinct from Enum.name(): Stage.getName() returns stageA, while Stage.name() still returns
     * Stage.
     */
    private final String name;
    private final String mobUrl;
    private final String greenDayUrl;
    private final String mobPlusUrl;

    ServerEnv(int type, String name, String mobUrl, String greenDayUrl, String mobPlusUrl) {
        this.type = type;
        this.name = name;
        this.mobUrl = mobUrl;
        this.greenDayUrl = greenDayUrl;
        this.mobPlusUrl = mobPlusUrl;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getMobUrl() {
        return System.getProperty("iteacher.server", mobUrl);
    }

    public String getGreenDayUrl() {
        return System.getProperty("iteacher.server", greenDayUrl);
    }

    public String getMobPlusUrl() {
        return System.getProperty("iteacher.server", mobPlusUrl);
    }

    @Override
    public String toString() {
        return "ServerEnv{" +
                "type=" + type +
                ", name='" + name + '\'' +
                ", mobUrl='" + mobUrl + '\'' +
                ", greenDayUrl='" + greenDayUrl + '\'' +
                ", mobPlusUrl='" + mobPlusUrl + '\'' +
                "} " + super.toString();
    }
}
