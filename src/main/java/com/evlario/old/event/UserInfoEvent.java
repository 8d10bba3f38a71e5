/*
 * Carries one UserInfo object, by reference, in a public field set by the constructor.
 */
package com.evlario.old.event;

import com.evlario.old.domain.dbflow.model.UserInfo;

/**
 * A user's info was loaded or changed.
 */
public class UserInfoEvent {
    public UserInfo userInfo;

    public UserInfoEvent(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
