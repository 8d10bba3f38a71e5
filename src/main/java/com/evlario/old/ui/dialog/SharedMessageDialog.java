/*
 * Builds a dialog for sharing a message. The caller chains setters to fill in the title, the
 * button texts, the targets and the message, which is either a ready model or a URL that
 * SharedMessageManager turns into a model through a loading callback. Setters that change the
 * content call updateModel or updateSharedList, so the preview card and the horizontal target
 * strip redraw at once. The model, the URL and the target list are shared with the confirm
 * handler, which packs them into an Intent for MessageService. The setters use views assigned in
 * getDefaultView, so they depend on it having run first.
 */
package com.evlario.old.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evlario.comm.R;
import com.evlario.old.CommonLoadingListener;
import com.evlario.old.domain.beans.shared.SharedMessageModel;
import com.evlario.old.domain.beans.shared.SharedTargetInfo;
import com.evlario.old.manager.SharedMessageManager;
import com.evlario.old.service.MessageService;

import java.util.ArrayList;

public class SharedMessageDialog extends BaseDialog {
    private TextView mTvTitle;

    private TextView mTvCancel;

    private TextView mTvConfirm;

    private RecyclerView mRecyclerView;

    private TextView mTvSharedTitle;

    private TextView mTvSharedContent;

    private ImageView mImvSharedIcon;

    private View mDividerContent;

    /**
     * The cancel wrapper holds the caller's cancel listener. The confirm wrapper holds the
     * built-in send handler, and the caller's confirm listener is kept apart in
     * mCustomSharedListener.
     */
    private DialogListenerWrapper mOnConfirmListener, mOnCancelListener;

    private ArrayList<SharedTargetInfo> mSharedList;

    private String mUrl;

    private SharedMessageModel mModel;

    private View.OnClickListener mCustomSharedListener;

    /**
     * Receives the model generated from a URL, replaces any model already set and redraws the
     * preview, so a response that arrives later overwrites a model passed to sharedInfo.
     */
    private CommonLoadingListener<SharedMessageModel> mSharedMessageModelListener = new CommonLoadingListener<SharedMessageModel>() {
        @Override
        public void onResponse(SharedMessageModel sharedMessageModel) {
            mModel = sharedMessageModel;

            updateModel();
        }
    };

    public SharedMessageDialog(Context context) {
        super(context);
    }

    @Override
    protected View getDefaultView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_shared_message, null);
        mTvTitle = view.findViewById(R.id.tv_dialog_title);
        mTvCancel = view.findViewById(R.id.tv_dialog_cancel);
        mTvConfirm = view.findViewById(R.id.tv_dialog_ok);
        mRecyclerView = view.findViewById(R.id.recycler_view);
        mTvSharedTitle = view.findViewById(R.id.tv_content_title);
        mTvSharedContent = view.findViewById(R.id.tv_content_info);
        mImvSharedIcon = view.findViewById(R.id.imv_icon);
        mDividerContent = view.findViewById(R.id.divider_content);

        mOnCancelListener = new DialogListenerWrapper();
        mOnConfirmListener = new DialogListenerWrapper();
        mOnConfirmListener.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If no model was supplied or generated yet, a bare model carrying only the URL is
                // sent.
                if(mModel == null) {
                    mModel = new SharedMessageModel();
                    mModel.setUrl(mUrl);
                }

                // Hands the message and the targets to MessageService under the "shared_message"
                // action; mSharedList is still null here if no targets were set.
                Intent intent=new Intent(getContext(), MessageService.class);
                intent.setAction("shared_message");
                intent.putExtra("message", mModel);
                intent.putParcelableArrayListExtra("target_list", mSharedList);

                getContext().startService(intent);

                // The caller's confirm callback runs only after the service has been started.
                if(mCustomSharedListener != null) {
                    mCustomSharedListener.onClick(view);
                }
            }
        });

        mTvCancel.setOnClickListener(mOnCancelListener);
        mTvConfirm.setOnClickListener(mOnConfirmListener);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));

        return view;
    }

    public SharedMessageDialog title(String title) {
        mTvTitle.setText(title);
        return this;
    }

    public SharedMessageDialog cancelText(String text) {
        mTvCancel.setText(text);
        return  this;
    }

    public SharedMessageDialog confirmText(String text) {
        mTvConfirm.setText(text);
        return  this;
    }

    public SharedMessageDialog confirm(View.OnClickListener listener) {
        mCustomSharedListener = listener;
        return this;
    }

    public SharedMessageDialog cancel(View.OnClickListener listener) {
        mOnCancelListener.setOnClickListener(listener);
        return this;
    }

    public SharedMessageDialog sharedInfo(SharedMessageModel model) {
        mModel = model;
        updateModel();
        return this;
    }

    public SharedMessageDialog sharedUrl(String url) {
        mUrl = url;
        // The first redraw uses the current state, which is the default card showing the URL if no
        // model exists yet; the generated model redraws the card again when the listener receives
        // it.
        SharedMessageManager.getInst().generateSharedMessage(mUrl, mSharedMessageModelListener);
        updateModel();
        return this;
    }

    public SharedMessageDialog sharedTarget(ArrayList<SharedTargetInfo> list) {
        mSharedList = list;
        updateSharedList();
        return this;
    }

    /**
     * Collapses the target strip, its divider and the dialog title, for a case where the recipient
     * is already fixed.
     */
    public SharedMessageDialog hideSharedTarget() {
        mTvSharedTitle.setAlpha(1.0f);
        mRecyclerView.setVisibility(View.GONE);
        mDividerContent.setVisibility(View.GONE);
        mTvTitle.setVisibility(View.GONE);
        return this;
    }

    //single chat room
    public SharedMessageDialog sharedFromChat(SharedTargetInfo info, String url) {
        // Wraps the chat's single target in a one-item list, so the confirm handler sends to that
        // chat alone.
        mSharedList = new ArrayList<>();
        mSharedList.add(info);

        mUrl = url;
        SharedMessageManager.getInst().generateSharedMessage(mUrl, mSharedMessageModelListener);

        hideSharedTarget();
        updateModel();
        return this;
    }

    private void updateSharedList() {
        SelectedTargetAdapter adapter = new SelectedTargetAdapter(getContext(), mSharedList, null);
        // Names are shown only for exactly one target: a list of one shows the name, while a list
        // of three or a null list does not.
        adapter.setShowName(mSharedList != null && mSharedList.size() == 1);
        mRecyclerView.setAdapter(adapter);
    }

    private void updateModel() {
        if(mModel != null) {
            String titleText = mModel.getTitle();
            if(TextUtils.isEmpty(titleText)) {
                titleText = getContext().getString(R.string.shared_message_default_title);
            }
            mTvSharedTitle.setText(titleText);

            // The content line prefers the description and falls back to the URL when the
            // description is empty.
            String url = mModel.getDes();
            if(TextUtils.isEmpty(url)) {
                url = mModel.getUrl();
            }
            mTvSharedContent.setText(url);

            // A non-empty image address is loaded with Glide; otherwise the built-in logo is
            // shown.
            if(!TextUtils.isEmpty(mModel.getImage())) {
                Glide.with(getContext()).asBitmap().load(mModel.getImage()).into(mImvSharedIcon);
            } else {
                mImvSharedIcon.setImageResource(R.drawable.ic_shared_logo);
            }
        } else {
            //use default
            mTvSharedTitle.setText(getContext().getString(R.string.shared_message_default_title));
            // Without a model, the card shows the default title, the raw URL and the logo.
            mTvSharedContent.setText(mUrl);
            mImvSharedIcon.setImageResource(R.drawable.ic_shared_logo);
        }
    }
}
