/*
 * Callback for a long click on a head image; it passes a UserInfo, though the parameter is named
 * userId.
 */
package com.evlario.old.domain.inter;

import com.evlario.old.domain.dbflow.model.UserInfo;

public interface OnHeadImgLongClickListener {
    void headImgLongClick(UserInfo userId);
}
