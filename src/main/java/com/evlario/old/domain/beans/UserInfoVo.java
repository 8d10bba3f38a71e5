/*
 * Wraps each user with the A–Z index letter that its name sorts under, and builds the sorted list
 * for an alphabetical contact view. getUserInfoVo works out each letter from the trimmed name,
 * then sorts by letter, with "#" after all letters, and within a letter by lowercased name.
 */
package com.evlario.old.domain.beans;

import com.evlario.old.domain.dbflow.model.UserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * A contact as the A-Z list shows it: the user and the letter it is filed under ("#" for names
 * that start with no letter).
 */
public class UserInfoVo {
    public UserInfo userInfo;
    public String sortLetter;

    /** The users filed by letter, sorted by letter ("#" last) and then by name. */
    public static List<UserInfoVo> getUserInfoVo(List<UserInfo> users) {
        List<UserInfoVo> list = new ArrayList<>();
        for (UserInfo user : users) {
            UserInfoVo vo = new UserInfoVo();
            vo.userInfo = user;
            // A null name is treated as empty, and leading spaces are trimmed before the first
            // character is taken.
            String name = user.Name == null ? "" : user.Name.trim();
            // For example, "  bob" gives 'B', while an empty or null name gives '#'.
            char first = name.isEmpty() ? '#' : Character.toUpperCase(name.charAt(0));
            // Anything outside A–Z after upper-casing, such as a digit or a non-Latin character,
            // is filed under "#".
            vo.sortLetter = first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
            list.add(vo);
        }
        Collections.sort(list, new Comparator<UserInfoVo>() {
            @Override
            public int compare(UserInfoVo a, UserInfoVo b) {
                if (!a.sortLetter.equals(b.sortLetter)) {
                    // "#" sorts after every letter, whichever side of the comparison it is on.
                    if (a.sortLetter.equals("#")) return 1;
                    if (b.sortLetter.equals("#")) return -1;
                    return a.sortLetter.compareTo(b.sortLetter);
                }
                // Within one letter, names compare lowercased in Locale.ROOT, so case does not
                // change the order.
                String an = a.userInfo.Name == null ? "" : a.userInfo.Name.toLowerCase(Locale.ROOT);
                String bn = b.userInfo.Name == null ? "" : b.userInfo.Name.toLowerCase(Locale.ROOT);
                // Equal names return 0, and Collections.sort is stable, so such users keep their
                // input order.
                return an.compareTo(bn);
            }
        });
        return list;
    }
}
