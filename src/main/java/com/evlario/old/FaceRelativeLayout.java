/*
 * Inflates layout_chat_input and wires its views to listeners that the owning screen sets: sends
 * go to OnSendListener, mention events to OnInputEqualAtListener. initRightViews fills the
 * function grid with a built-in share entry plus whatever ChatFunctionLoader gives. Set the loader
 * and call hideFunction before initRightViews, since only that call reads them. Listeners may be
 * set at any time, as each is checked for null when used.
 */
package com.evlario.old;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evlario.comm.R;
import com.evlario.old.domain.beans.chat.ChatFunction;
import com.evlario.old.manager.UserSettingManager;
import com.evlario.old.ui.dialog.CreateSharedDialog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The chat input bar: the text field, the send button and the "more" panel of chat functions.
 * Typing "@" asks for a member to mention; deleting into an "@name" drops that mention.
 */
public class FaceRelativeLayout extends RelativeLayout {

    /** Told when "@" is typed and when an "@name" mention is deleted. */
    public interface OnInputEqualAtListener {
        void equalAt();

        void deleteAltMember(String atName);
    }

    /** Gives the chat's own functions for the "more" panel. */
    public interface ChatFunctionLoader {
        List<ChatFunction> loadChatFunction();
    }

    /** Told when the send button sends the typed text. */
    public interface OnSendListener {
        void onSend(String text);
    }

    /** The right that the "share a link" function needs. */
    private static final String RIGHT_SHARE = "R000018";

    public EditText mEdtContent;
    private View mBtnSend;
    private View mBtnMore;
    private RecyclerView mRecyclerFunc;
    private OnInputEqualAtListener mEqualAtListener;
    private ChatFunctionLoader mFunctionLoader;
    private OnSendListener mSendListener;
    /**
     * Rights added by hideFunction; adding the same right twice has no further effect.
     */
    private final Set<String> mHiddenRights = new HashSet<>();
    private int mTargetType;
    private String mTargetId;

    public FaceRelativeLayout(Context context) {
        this(context, null);
    }

    public FaceRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_chat_input, this, true);
        mEdtContent = findViewById(R.id.edt_content);
        mBtnSend = findViewById(R.id.btn_send);
        mBtnMore = findViewById(R.id.imv_more);
        mRecyclerFunc = findViewById(R.id.recycler_chat_func);
        // The "more" panel is a grid four columns wide.
        mRecyclerFunc.setLayoutManager(new GridLayoutManager(context, 4));
        mBtnSend.setOnClickListener(v -> {
            String text = mEdtContent.getText().toString();
            // Text that is only whitespace is not sent, while other text is passed on as typed,
            // without trimming.
            if (!TextUtils.isEmpty(text.trim()) && mSendListener != null) {
                mSendListener.onSend(text);
            }
        });
        // Each tap on more toggles the panel between shown and gone.
        mBtnMore.setOnClickListener(v -> mRecyclerFunc.setVisibility(mRecyclerFunc.getVisibility() == VISIBLE ? GONE : VISIBLE));
        mEdtContent.addTextChangedListener(mAtWatcher);
    }

    private final TextWatcher mAtWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // One character deleted inside "@name": that mention goes.
            if (mEqualAtListener != null && count == 1 && after == 0) {
                String text = s.toString();
                // lastIndexOf from start finds the '@' at or before the deleted character, so
                // deleting the '@' itself also drops the mention.
                int at = text.lastIndexOf('@', start);
                if (at >= 0) {
                    // The name runs to the first space after the '@', or to the end of the text
                    // when there is none.
                    int end = text.indexOf(' ', at);
                    if (end < 0) {
                        end = text.length();
                    }
                    // start <= end means the deleted character is inside the mention or is its
                    // closing space, and at + 1 < end means the name is not empty. In "hi @abc
                    // ok", deleting index 5 or index 7 gives at 3, end 7 and drops "abc"; deleting
                    // index 9 does not, since 9 > 7.
                    if (start < end + 1 && at + 1 < end) {
                        mEqualAtListener.deleteAltMember(text.substring(at + 1, end));
                    }
                }
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // count == 1 means exactly one character was put in at start, typed or replacing a
            // selection, so pasting "@abc" in one go does not ask for a member.
            if (mEqualAtListener != null && count == 1 && s.charAt(start) == '@') {
                mEqualAtListener.equalAt();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    public void setOnInputEqualAtListener(OnInputEqualAtListener listener) {
        mEqualAtListener = listener;
    }

    public void setChatFunctionLoader(ChatFunctionLoader loader) {
        mFunctionLoader = loader;
    }

    public void setOnSendListener(OnSendListener listener) {
        mSendListener = listener;
    }

    /** The conversation that the "share a link" function shares into. */
    public void setTarget(int targetType, String targetId) {
        // These are read when the share function is tapped, not when the panel is built, so a
        // later setTarget still applies.
        mTargetType = targetType;
        mTargetId = targetId;
    }

    /** Leaves out the function that needs the right. */
    public void hideFunction(String right) {
        // Takes effect at the next initRightViews; the grid already shown is not changed.
        mHiddenRights.add(right);
    }

    /** Rebuilds the "more" panel; the button shows only when there is a function. */
    public void initRightViews() {
        List<ChatFunction> functions = new ArrayList<>();
        // Share comes first and needs both: not hidden here, and granted by UserSettingManager.
        if (!mHiddenRights.contains(RIGHT_SHARE) && UserSettingManager.getInstance().checkHasRight(RIGHT_SHARE)) {
            ChatFunction share = new ChatFunction();
            share.iconResId = R.drawable.ic_shared_logo;
            share.text = getContext().getString(R.string.chat_function_share_link);
            share.callback = () -> new CreateSharedDialog(getContext(), mTargetType, mTargetId).show();
            functions.add(share);
        }
        // No loader, or a null list, adds nothing; the chat's own functions follow share.
        List<ChatFunction> own = mFunctionLoader == null ? null : mFunctionLoader.loadChatFunction();
        if (own != null) {
            functions.addAll(own);
        }
        mBtnMore.setVisibility(functions.isEmpty() ? GONE : VISIBLE);
        // Builds a new adapter on each call; tapping an item runs its callback.
        mRecyclerFunc.setAdapter(new ChatFunctionAdapter(getContext(), functions, bean -> bean.callback.run()));
    }
}
