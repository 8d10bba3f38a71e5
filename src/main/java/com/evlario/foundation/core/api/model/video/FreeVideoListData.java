/*
 * Models a paged video list response: category names in several languages, a limitation filter,
 * Pagination counts and a list of Videos. Each Videos item adds a level range, localized titles
 * and an Attributes block whose getId picks one identifier field by videoType. That id and the
 * local title serve as the IDiffData identity and content used to compare items. The other members
 * are plain getters and setters.
 */
package com.evlario.foundation.core.api.model.video;

import android.content.Context;
import android.text.TextUtils;

import com.evlario.foundation.core.api.extension.IDiffData;
import com.evlario.foundation.core.bean.BaseEntry;

import java.io.Serializable;
import java.util.List;

/**
 * Description:视频列表
 */
public class FreeVideoListData extends BaseEntry {

    /**
     * sessionLevelString treats any level at or above this value as invalid.
     */
    public static final int ERROR_LEVEL = 13;

    /**
     * videoType values that Attributes.getId switches on; each selects a different identifier
     * field.
     */
    public static final int TYPE_TUTOR_MEET = 1;
    public static final int TYPE_TUTOR_GLASS = 2;
    public static final int TYPE_TUTOR_MEET_PLUS = 3;


    //粗分类
    private String category;
    private String categoryEN;
    private String categoryLocal;
    //细的分类
    private String limitation;
    private Pagination pagination;
    /**
     * getVideos returns this list by reference, so changes made to it show through this object.
     */
    private List<Videos> videos;

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCategory() {
        return category;
    }

    public void setLimitation(String limitation) {
        this.limitation = limitation;
    }

    public String getLimitation() {
        return limitation;
    }

    public void setCategoryEN(String categoryEN) {
        this.categoryEN = categoryEN;
    }

    public String getCategoryEN() {
        return categoryEN;
    }

    public void setCategoryLocal(String categoryLocal) {
        this.categoryLocal = categoryLocal;
    }

    public String getCategoryLocal() {
        return categoryLocal;
    }

    public void setVideos(List<Videos> videos) {
        this.videos = videos;
    }

    public List<Videos> getVideos() {
        return videos;
    }

    /**
     * Plain paging counts stored as set; none is derived from the others, so totalPages is not
     * checked against totalCount and pageSize.
     */
    public static class Pagination {
        private int pageNumber;
        private int pageSize;
        private int totalCount;
        private int totalPages;

        public void setPageNumber(int pageNumber) {
            this.pageNumber = pageNumber;
        }

        public int getPageNumber() {
            return pageNumber;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        public int getTotalPages() {
            return totalPages;
        }

    }

    /**
     * One video entry; it is Serializable so it can be put in a Bundle, and IDiffData so list
     * diffing can match entries by attribute id and compare them by local title.
     */
    public static class Videos extends FreeVideoData implements Serializable, IDiffData {

        /**
         * Values kept in status.
         */
        public static final int STATUS_SUBSCRIBED = 1; //订阅
        public static final int STATUS_NOT_SUBSCRIBED = 0; // 没订阅

        //查询参数
        private Attributes attributes;
        /**
         * Holds STATUS_SUBSCRIBED or STATUS_NOT_SUBSCRIBED as set; the setter accepts any int.
         */
        private int status;
        private String categoryId;
        //详情使用
        private String videoKey;
        private String titleEN;
        private String introLocal;
        private String titleLocal;
        private String introEN;
        /**
         * Level bounds; sessionLevelString treats 0 as unset and ERROR_LEVEL or more as invalid.
         */
        private int lowerLevel;
        private int upperLevel;

        //Tm+封面显示组成
        private String sessionSn;
        /**
         * Text that levelContent appends after the prefix.
         */
        private String levelTag;

        public String getVideoKey() {
            return videoKey;
        }

        public void setVideoKey(String videoKey) {
            this.videoKey = videoKey;
        }

        public String getTitleEN() {
            return titleEN;
        }

        public void setTitleEN(String titleEN) {
            this.titleEN = titleEN;
        }

        public String getIntroLocal() {
            return introLocal;
        }

        public void setIntroLocal(String introLocal) {
            this.introLocal = introLocal;
        }

        public String getTitleLocal() {
            return titleLocal;
        }

        public void setTitleLocal(String titleLocal) {
            this.titleLocal = titleLocal;
        }

        public String getIntroEN() {
            return introEN;
        }

        public void setIntroEN(String introEN) {
            this.introEN = introEN;
        }

        public int getLowerLevel() {
            return lowerLevel;
        }

        public void setLowerLevel(int lowerLevel) {
            this.lowerLevel = lowerLevel;
        }

        public int getUpperLevel() {
            return upperLevel;
        }

        public void setUpperLevel(int upperLevel) {
            this.upperLevel = upperLevel;
        }

        /**
         * Builds a level label: lower 3 and upper 5 give "3 - 5", equal bounds 4 and 4 give "4",
         * and any bound that is 0 or at least 13 gives an empty string.
         */
        public String sessionLevelString() {
            String levelContent = "";
            if (lowerLevel == 0 || upperLevel == 0
                    || lowerLevel >= FreeVideoListData.ERROR_LEVEL
                    || upperLevel >= FreeVideoListData.ERROR_LEVEL) {
                return levelContent;
            }
            if (lowerLevel == upperLevel) {
                levelContent = lowerLevel + "";
            } else {
                levelContent = lowerLevel + " - " + upperLevel;
            }
            return levelContent;
        }

        /**
         * Joins prefix and levelTag with a single space, so a prefix Level and a tag A1 give Level
         * A1.
         */
        public String levelContent(String prefix, Context context) {
            return prefix + " " + getLevelTag();
        }

        public String getLevelTag() {
            return levelTag;
        }

        public void setLevelTag(String levelTag) {
            this.levelTag = levelTag;
        }

        public void setAttributes(Attributes attributes) {
            this.attributes = attributes;
        }

        public Attributes getAttributes() {
            return attributes;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public void setSessionSn(String sessionSn) {
            this.sessionSn = sessionSn;
        }

        public String getSessionSn() {
            return sessionSn;
        }

        /**
         * The identity for diffing comes from Attributes.getId, and entries without attributes all
         * share the empty-string id.
         */
        @Override
        public Object getDiffId() {
            if (attributes != null) {
                return attributes.getId();
            }
            return "";
        }

        @Override
        public Object getDiffContent() {
            // Falls back to an empty string, so an entry without a local title still has content
            // to compare.
            if (titleLocal != null) {
                return titleLocal;
            }
            return "";
        }
    }

    /**
     * Playback identifiers; which field counts depends on videoType, one field for each TYPE_
     * constant.
     */
    public static class Attributes implements Serializable {
        //Tm
        private String filename;
        //TmPlus
        private String tmPlusToken;

        //遗传
        private String glassUrl;
        //播放类型统一标识
        private int videoType;

        /**
         * Must match one of the TYPE_ constants for getId to return a non-empty value.
         */
        public void setVideoType(int videoType) {
            this.videoType = videoType;
        }

        public int getVideoType() {
            return videoType;
        }

        public void setFilename(String filename) {
            this.filename = filename;
        }

        public String getFilename() {
            return filename;
        }

        public void setGlassUrl(String glassUrl) {
            this.glassUrl = glassUrl;
        }

        public String getGlassUrl() {
            return glassUrl;
        }

        public void setTmPlusToken(String tmPlusToken) {
            this.tmPlusToken = tmPlusToken;
        }

        public String getTmPlusToken() {
            return tmPlusToken;
        }

        public String getId() {
            String id = "";
            // Example: videoType 2 with glassUrl set returns glassUrl, while videoType 1 with a
            // null or empty filename, or any videoType outside 1 to 3, returns an empty string, so
            // getId never returns null.
            switch (videoType) {
                case TYPE_TUTOR_MEET:
                    id = TextUtils.isEmpty(filename) ? "" : filename;
                    break;
                case TYPE_TUTOR_GLASS:
                    id = TextUtils.isEmpty(glassUrl) ? "" : glassUrl;
                    break;
                case TYPE_TUTOR_MEET_PLUS:
                    id = TextUtils.isEmpty(tmPlusToken) ? "" : tmPlusToken;
                    break;
                default:
                    break;
            }
            return id;
        }
    }
}
