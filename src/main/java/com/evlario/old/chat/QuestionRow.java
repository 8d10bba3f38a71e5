/*
 * Shows a list of question tags parsed from a message's JSON content; each tag can be clicked to
 * hand its question to a chat box through EventBus. setup sets the background and the level title,
 * then Gson turns content into List<QuestionData>, which initQuestion binds to a TagFlowLayout
 * adapter. A tag click posts a ChatBoxEvent and then runs the last runnable from getDelRunnable().
 */
package com.evlario.old.chat;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evlario.comm.R;
import com.evlario.old.domain.dbflow.model.ChatMessage;
import com.evlario.old.event.ChatBoxEvent;
import com.evlario.old.service.QuestionData;
import com.meldelin.view.flowlayout.FlowLayout;
import com.meldelin.view.flowlayout.TagAdapter;
import com.meldelin.view.flowlayout.TagFlowLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class QuestionRow extends BaseChatRow {
    private TagFlowLayout mFlowLayout;
    private LinearLayout ll_layout;
    private TextView tvLevelTitle;

    /**
     * Kept for inflating the tag views inside the adapter.
     */
    private Context context;

    public QuestionRow(Context context, ChatMessage chatMessage) {
        super(context, chatMessage);
        this.context = context;
    }

    @Override
    protected View getContentView() {
        return LayoutInflater.from(getContext())
                .inflate(R.layout.chat_row_question, null);
    }

    @Override
    protected void findView(View contentView) {
        mFlowLayout = (TagFlowLayout) contentView.findViewById(R.id.id_flowlayout);
        ll_layout = (LinearLayout) contentView.findViewById(R.id.ll_layout);
        tvLevelTitle = (TextView) contentView.findViewById(R.id.tv_level_title);
    }

    @Override
    public void setup(ChatMessage message, boolean showTime) {
        super.setup(message, showTime);

        initStyle(isSelf());

        // With a null message or null content only the style is applied, and nothing is parsed.
        if (message == null || message.content == null) {
            return;
        }

        try {
            Gson gson = new Gson();

            tvLevelTitle.setText(message.levelName);

            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // QuestionData objects rather than maps.
            initQuestion(gson.fromJson(message.content, new TypeToken<List<QuestionData>>() {
            }.getType()));
        } catch (Exception e) {
            // Malformed JSON or any other failure is swallowed; the level title set above stays,
            // and the flow layout is not rebound.
            return;
        }

    }

    private void initQuestion(List<QuestionData> list) {

        // A null or empty list leaves the flow layout's current adapter as it is.
        if (list == null || list.size() < 1) {
            return;
        }

        mFlowLayout.setAdapter(new TagAdapter<QuestionData>(list) {

            @Override
            public View getView(FlowLayout parent, int position, QuestionData topic) {
                TextView chatTag = (TextView) LayoutInflater.from(context).inflate(R.layout.flowlayout_chat_tag,
                        mFlowLayout, false);

                // Level and position are shown one-based: a question with TLevel 0 at position 2
                // yields the numbers 1 and 3 in the chat_message_position format.
                chatTag.setText(String.format(getResources().getString(R.string.chat_message_position), topic.TLevel + 1, position + 1, topic.NameEn));
                chatTag.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                return chatTag;
            }
        });

        mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener<QuestionData>() {
            @Override
            public boolean onTagClick(View view, int position, QuestionData questionData, FlowLayout parent) {
                EventBus.getDefault().post(new ChatBoxEvent(questionData));

                // Runs the last entry of getDelRunnable(), which must hold at least one runnable
                // or get(-1) throws.
                getDelRunnable().get(getDelRunnable().size() - 1).run();

                // Returns false, reporting the click to TagFlowLayout as not consumed.
                return false;
            }
        });
    }


    /**
     * 实现样式
     *
     * @param self
     */
    private void initStyle(boolean self) {
        // The self flag is not used; every question row gets the same background.
        ll_layout.setBackgroundResource(R.drawable.bg_dialog);
    }

    @Override
    public boolean isChatBoxLayout() {
        return true;
    }

    @Override
    public boolean isGoneHeader() {
        return true;
    }

    @Override
    protected void onMessageLongClick(List<String> captions, List<Runnable> actions) {

    }

}
