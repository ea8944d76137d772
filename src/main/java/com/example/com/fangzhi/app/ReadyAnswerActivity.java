/*
 * Shows one submitted feedback entry from Intent extras. It maps the "ItemType" code to a category
 * label, shows "AdviceContent", and shows or hides the answer section depending on the "isAnswer"
 * flag.
 */
package com.example.com.fangzhi.app;

import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.com.fangzhi.R;
import com.example.com.fangzhi.base.AppBaseActivity;

/**
 * 意见反馈
 */
public class ReadyAnswerActivity extends AppBaseActivity {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.txt_sub)
    TextView txtSub;
    @BindView(R.id.part_main)
    RelativeLayout partMain;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.part_is_answer)
    LinearLayout partIsAnswer;
    @BindView(R.id.AdviceContent)
    TextView AdviceContent;
    @BindView(R.id.AnswerContent)
    TextView AnswerContent;
    @BindView(R.id.txt_type)
    TextView txtType;
    /**
     * Read from the "isAnswer" extra, which defaults to false when absent.
     */
    private boolean isAnswer = false;

    @Override
    public int getLayout() {
        return R.layout.activity_ready_answer;
    }

    @Override
    public void mainMessage(Message msg) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void childMessage(Message msg) {

    }

    @Override
    public void init() {

        isAnswer = getIntent().getBooleanExtra("isAnswer", false);
        back.setOnClickListener(v -> finish());
        // Codes "10" to "40" each map to a label. Any other code leaves txtType with its layout
        // text.
        switch (getIntent().getStringExtra("ItemType")) {
            case "10":
                txtType.setText("产品建议");
                break;
            case "20":
                txtType.setText("投诉反馈");
                break;
            case "30":
                txtType.setText("咨询服务");
                break;
            case "40":
                txtType.setText("其它");
                break;


        }
        AdviceContent.setText(getIntent().getStringExtra("AdviceContent"));

        // A true flag hides the answer section. A false or absent flag shows it and fills it from
        // the "AnswerContent" extra.
        if (isAnswer) {
            partIsAnswer.setVisibility(View.GONE);
        } else {
            partIsAnswer.setVisibility(View.VISIBLE);
            AnswerContent.setText(getIntent().getStringExtra("AnswerContent"));

        }


    }


}
