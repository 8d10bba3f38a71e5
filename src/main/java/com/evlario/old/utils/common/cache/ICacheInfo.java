package com.evlario.old.utils.common.cache;

/**
 * Object for {@link UserGroupCache}
 */
public interface ICacheInfo {

    /**
     * Weight of this entry in UserGroupCache; values below 1 are counted as 1 there.
     */
    int sizeOf();

}
