/*
 * Extends the target chooser so each name is drawn through SearchUtil.formatSearchStr with the
 * current search key, and falls back to the plain name when the key is null, empty or only
 * whitespace.
 */
package com.evlario.old.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.evlario.old.domain.beans.shared.SharedTargetInfo;
import com.evlario.old.utils.message.SearchUtil;

import java.util.List;

public class ChooseSearchTargetAdapter extends ChooseTargetAdapter {
    private String mSearchKey;
    public ChooseSearchTargetAdapter(Context mContext, List<SharedTargetInfo> mData, String key) {
        super(mContext, mData);
        this.mSearchKey = key;
    }

    /**
     * Does not refresh the list, so rows pick up the new key only when they are bound again.
     */
    public void setKey(String key) {
        this.mSearchKey = key;
    }

    @Override
    public void showTargetName(TextView tvName, String name) {
        if (TextUtils.isEmpty(mSearchKey) || TextUtils.isEmpty(mSearchKey.trim())) {
            tvName.setText(name);
        } else {
            tvName.setText(SearchUtil.formatSearchStr(mSearchKey, name));
        }
    }
}
