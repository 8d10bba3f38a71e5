/*
 * Contract for a serializable jump description: where to go (target and transfer type), which URL
 * or extra URL to open, the titles and pictures to show, and the share text, URL and picture.
 */
package com.evlario.foundation.core.api.extension;

import java.io.Serializable;

/**
 * Description:
 * 控制转跳的功能
 */
public interface ITransferType extends Serializable {

    /**
     * Values for getTarget and setTarget; they overlap numerically with the TYPE_ values, so the
     * number alone does not tell the two groups apart.
     */
    int TARGET_WORD = 1;
    int TARGET_ARTICLE_DETAIL = 2;
    int TARGET_ARTICLE_LIST = 3;
    int TARGET_INTEGRATE_SHOP = 4;
    int TARGET_FREE_ROOM_SINGLE = 5;
    int TARGET_FREE_ROOM_LIST = 6;
    int TARGET_CLOUD_COURSE = 8;
    int TARGET_NATIVE_PAGE = 9;
    /**
     * Values for getTransferType and setTransferType.
     */
    int TYPE_INTERNAL_WEB_SITE = 1;
    int TYPE_EXTERNAL_WEB = 2;
    int TYPE_NATIVE = 3;

    boolean isUseExtraUrl();

    String getPicUri();

    String getSharePicUri();

    String getTitle1();

    void setTitle1(String title1);

    String getTitle2();

    void setTitle2(String title2);

    String getUrl();

    String getExtraUrl();

    void setExtraUrl(String extraUrl);

    int getTarget();

    int getTransferType();

    void setTransferType(int type);

    String getShareTitle();

    String getShareContent();

    String getShareUrl();

    void setTarget(int target);

    void setUrl(String url);

    void setShareTitle(String title);

    void setShareContent(String content);

    void setShareUrl(String url);

    void setPicUri(String title);

    void setSharePicUri(String title);

    void setIsUseExtraUrl(Boolean isExtraUrl);

    void setGroupName(String groupName);

    String getGroupName();
}
