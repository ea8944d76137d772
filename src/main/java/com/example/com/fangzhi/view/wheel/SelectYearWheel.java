/*
 * A single-column year picker dialog built on OptionsPickerView. The constructor fills yearData on
 * a worker thread and then sends FINISH to a Handler, whose handleMessage calls set(). set() loads
 * the list, adds the label and the listener, and marks the wheel ready. isReady() returns false
 * until that has run.
 */
package com.example.com.fangzhi.view.wheel;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.bigkoo.pickerview.OptionsPickerView;

import java.util.ArrayList;
import java.util.Calendar;

public class SelectYearWheel extends OptionsPickerView {
    private ArrayList<String> yearData;
    private Context context;
    private OnItemSelectedListener mOnItemSelectedListener;
    private int FINISH = 10001;
    /**
     * Bound to the constructing thread's looper, so the picker is configured on that thread once
     * the worker has posted FINISH.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == FINISH)set(context,mOnItemSelectedListener);
        }
    };
    private boolean isReady = false;
    public boolean isReady(){
        return isReady;
    }
    public SelectYearWheel(Context context,OnItemSelectedListener onItemSelectedListener) {
        super(context);
        this.context = context;
        mOnItemSelectedListener = onItemSelectedListener;
        // build the option list on a worker thread, then configure the picker via the handler
        new Thread(){
            @Override
            public void run() {
                super.run();
                initData();
                handler.sendEmptyMessage(FINISH);
            }
        }.start();

    }
    private void set(Context context,OnItemSelectedListener onItemSelectedListener){
        // The one-list form of setPicker gives a single column, so only options1 carries a
        // selection.
        setPicker(yearData);
        setCancelable(true);
//是否设置Cyclic
        setCyclic(false);
//设置label(后缀)
        setLabels("年");
        setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
//监听选择事件
            @Override
            public void onOptionsSelect(int options1, int options2, int options3) {
                if (onItemSelectedListener!=null){
                    // options2 and options3 are ignored; the listener gets just the year string at
                    // options1.
                    onItemSelectedListener.onTimeSelect(yearData.get(options1));
                }
            }
        });
        isReady = true;
    }
    private void initData(){
        yearData = new ArrayList<String>();
        int maxYear = Calendar.getInstance().get(Calendar.YEAR);
        // Starts at 2016, one year earlier than the quarter and month wheels, and runs up to the
        // current year inclusive.
        for (int i = 2016;i <= maxYear;i++){
            yearData.add(""+i);
        }
    }
    public interface OnItemSelectedListener{
        void onTimeSelect(String timeYear);
    }
}
