/*
 * Chat-box row that shows an answer decoded from the message's JSON content, with three choice
 * buttons. Each button posts a ChatBoxEvent carrying the decoded data, with a Type string for that
 * button, and then runs the last action from getDelRunnable. The row always uses the chat-box
 * layout with its header hidden.
 */
package com.evlario.old.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.evlario.comm.R;
import com.evlario.old.domain.dbflow.model.ChatMessage;
import com.evlario.old.event.ChatBoxEvent;
import com.evlario.old.service.QuestionData;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AnswerRow extends BaseChatRow{

    private Context context;

    /**
     * The superclass constructor inflates and calls findView before this line, so the context
     * field is still null during inflation and getContentView must use getContext().
     */
    public AnswerRow(Context context, ChatMessage message) {
        super(context, message);
        this.context=context;
    }

    /**
     * findView assigns these fields from inside the super constructor. Giving them initializers
     * would reset them to null once it returns.
     */
    private LinearLayout ll_layout;
    private TextView tvContent;
    private Button btnReturn;
    private Button btnResolved;
    private Button btnIt;

    @Override
    protected View getContentView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.chat_row_answer, null);
    }

    @Override
    protected void findView(View view) {
        ll_layout=view.findViewById(R.id.ll_layout);
        tvContent=view.findViewById(R.id.tv_content);
        btnReturn=view.findViewById(R.id.btn_return);
        btnResolved=view.findViewById(R.id.btn_resolved);
        btnIt=view.findViewById(R.id.btn_it);
    }

    @Override
    public void setup(ChatMessage message, boolean isSelf) {
        super.setup(message, isSelf);
        initStyle(isSelf());
        if(message!=null && message.content!=null){
            // If the content is not valid JSON for QuestionData, the exception is swallowed and
            // the row is left with no text and no button listeners.
            try {
                Gson gson=new Gson();
                QuestionData data=gson.fromJson(message.content,QuestionData.class);
                initQuestion(data);
            }catch (Exception e){

            }
        }
    }

    private void initQuestion(QuestionData data){
        tvContent.setText(data.AnswerEn);
        View.OnClickListener listener=view -> {
            if(view.getId()==R.id.btn_return){
                data.Type="chat_box_back";
                EventBus.getDefault().post(new ChatBoxEvent(data));
            }else if(view.getId()==R.id.btn_resolved){
                data.Type="chat_box_restart";
                EventBus.getDefault().post(new ChatBoxEvent(data));
            }else if(view.getId()==R.id.btn_it){
                data.Type="chat_box_representative";
                EventBus.getDefault().post(new ChatBoxEvent(data));
            }
            // The last entry is the delete action. When accessReadStatusPermission is 1 the list
            // is [delete, read-status], so the read-status screen opens instead.
            getDelRunnable().get(getDelRunnable().size() - 1).run();
        };
        btnReturn.setOnClickListener(listener);
        btnResolved.setOnClickListener(listener);
        btnIt.setOnClickListener(listener);
    }

    private void initStyle(boolean isSelf){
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
    protected void onMessageLongClick(List<String> listMenu, List<Runnable> listAction) {

    }
}
