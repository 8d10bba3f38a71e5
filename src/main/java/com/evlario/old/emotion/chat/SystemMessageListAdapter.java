/*
 * Lists system notices in one fixed layout per row, showing each notice's MsgBody and its
 * LastModifiedTime formatted with TimeUtils.DETAIL_DATE_FORMAT.
 */
package com.evlario.old.emotion.chat;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.evlario.comm.R;
import com.evlario.old.domain.db.model.SystemNoticeModel;
import com.evlario.old.ui.dialog.MyBaseAdapter;
import com.evlario.old.ui.dialog.ViewHolder;
import com.evlario.old.utils.TimeUtils;

import java.util.List;

public class SystemMessageListAdapter extends MyBaseAdapter<SystemNoticeModel> {

    public SystemMessageListAdapter(Context context, List<SystemNoticeModel> data) {
        super(context, data);
    }

    @Override
    public int getItemResource(int position) {
        // The position argument is ignored; every row shares this layout.
        return R.layout.list_item_system_message;
    }

    @Override
    public View getItemView(int position, View convertView, ViewHolder holder) {
        bindData(convertView, position, holder);
        return convertView;
    }

    private void bindData(View view, int position, ViewHolder holder) {
        TextView contentTV = (TextView) holder.getView(R.id.tv_content);
        // Both fields are set again on each bind, so a recycled row never keeps the previous
        // notice's text or time.
        contentTV.setText(getItem(position).MsgBody);

        TextView messageTimeTv = (TextView) holder.getView(R.id.tv_message_time);
        messageTimeTv.setText(TimeUtils.DETAIL_DATE_FORMAT.format(getItem(position).LastModifiedTime));
    }

}
