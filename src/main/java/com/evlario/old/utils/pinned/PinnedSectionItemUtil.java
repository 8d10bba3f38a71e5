/*
 * Turns a list of contacts into header and item rows for a pinned-section list.
 */
package com.evlario.old.utils.pinned;

import com.evlario.old.domain.beans.UserInfoVo;
import com.evlario.old.domain.beans.pinned.PinnedSectionItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds sectioned lists.
 */
public class PinnedSectionItemUtil {

    /** The sorted contacts with a section header before each new letter. */
    public static ArrayList<PinnedSectionItem<UserInfoVo>> parseUserVO(List<UserInfoVo> voList) {
        ArrayList<PinnedSectionItem<UserInfoVo>> items = new ArrayList<>();
        // Starting from null makes the first contact always open a section; sortLetter must not be
        // null.
        String letter = null;
        for (UserInfoVo vo : voList) {
            // The input must be sorted by letter: A, A, B gives header A, two items, header B and
            // one item, while A, B, A repeats header A.
            if (!vo.sortLetter.equals(letter)) {
                letter = vo.sortLetter;
                items.add(new PinnedSectionItem<UserInfoVo>(PinnedSectionItem.SECTION, letter, null));
            }
            items.add(new PinnedSectionItem<>(PinnedSectionItem.ITEM, letter, vo));
        }
        return items;
    }
}
