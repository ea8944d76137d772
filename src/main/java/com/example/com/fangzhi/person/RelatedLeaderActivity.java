package com.example.com.fangzhi.person;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.com.fangzhi.QuickIndex.Friend;
import com.example.com.fangzhi.QuickIndex.MyAdapter;
import com.example.com.fangzhi.QuickIndex.QuickIndexBar;
import com.example.com.fangzhi.R;
import com.example.com.fangzhi.base.AppBaseActivity;
import com.nineoldandroids.view.ViewHelper;
import com.nineoldandroids.view.ViewPropertyAnimator;

import java.util.ArrayList;
import java.util.List;

public class RelatedLeaderActivity extends AppBaseActivity {


    private Intent intent = new Intent();

    @BindView(R.id.listview)
    ListView mListview;//联系人列表
    @BindView(R.id.quickIndexBar)
    QuickIndexBar mQuickIndexBar; //A~Z快速检索
    @BindView(R.id.tv_letter)
    TextView mTvLetter;

    private ArrayList<Friend> friends = new ArrayList<>();
    private MyAdapter mMyAdapter;
    List<Friend> lists = new ArrayList<>();

    private Handler mHandler = new Handler();

    @OnClick(R.id.tv_serch_projects)
    public void onViewClicked() {
    }

    @Override
    public void init() {
        showDialog();
        initTitle();
        initUI();
        initData();
    }

    private void initUI() {

        mMyAdapter = new MyAdapter(mContext, friends);
        mListview.setAdapter(mMyAdapter);
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });

        mQuickIndexBar.setOnTouchLetterListener(new QuickIndexBar.OnTouchLetterListener() {
            @Override
            public void onTouchLetter(String letter) {
                for(int i = 0 ; i < friends.size();i ++){
                    try{
                        String firstWord = friends.get(i).pinYin.charAt(0) + "";
                        if(firstWord.equals(letter)){
                            mListview.setSelection(i);
                            break;
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                showCurrentLetter(letter);
            }
        });

        ViewHelper.setScaleX(mTvLetter,0);
        ViewHelper.setScaleY(mTvLetter,0);
    }


    private void initTitle() {
        showTitle("相关领导");
        showBack(R.drawable.back_icon);
    }

    private void showCurrentLetter(String letter) {

        ViewPropertyAnimator.animate(mTvLetter).scaleX(1).setDuration(300).setInterpolator(new OvershootInterpolator()).start();
        ViewPropertyAnimator.animate(mTvLetter).scaleY(1).setDuration(300).setInterpolator(new OvershootInterpolator()).start();
        mTvLetter.setText(letter);

        // 清空之前尚未执行的隐藏任务
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ViewPropertyAnimator.animate(mTvLetter).scaleX(0).setDuration(300).setInterpolator(new OvershootInterpolator()).start();
                ViewPropertyAnimator.animate(mTvLetter).scaleY(0).setDuration(300).setInterpolator(new OvershootInterpolator()).start();

            }
        },1000);
    }

    private void initData() {

    }

    @Override
    public int getLayout() {
        return R.layout.ac_related_leader;
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void childMessage(Message fromChild) {

    }

    @Override
    public void mainMessage(Message fromMain) {

    }
}
