/*
 * A year-and-quarter picker dialog built on OptionsPickerView. The constructor fills the option
 * lists on a worker thread, then sends FINISH to a Handler whose handleMessage calls set(). set()
 * loads the lists into the picker, adds the labels and the selection listener, and then flips
 * isReady. Until that happens the picker holds no data, and isReady() returns false.
 */
package com.example.com.fangzhi.view.wheel;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.bigkoo.pickerview.OptionsPickerView;

import java.util.ArrayList;
import java.util.Calendar;

public class SelectQuarterWheel extends OptionsPickerView {
    private ArrayList<String> yearData;
    private ArrayList<ArrayList<String>> quarterData;
    private Context context;
    private OnItemSelectedListener mOnItemSelectedListener;
    /**
     * The only message code the handler reacts to. Messages with any other what value are ignored.
     */
    private int FINISH = 10001;
    /**
     * A Handler built without a Looper binds to the looper of the thread that constructs the
     * wheel. As a result, set() runs there and not on the worker thread.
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
    public SelectQuarterWheel(Context context,OnItemSelectedListener onItemSelectedListener) {
        super(context);
        this.context = context;
        mOnItemSelectedListener = onItemSelectedListener;
        // build the option lists on a worker thread, then configure the picker via the handler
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
        setPicker(yearData,quarterData,true);
        setCancelable(true);
//是否设置Cyclic
        setCyclic(false);
//设置label(后缀)
        setLabels("年","季度");
        setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
//监听选择事件
            @Override
            public void onOptionsSelect(int options1, int options2, int options3) {
                if (onItemSelectedListener!=null){
                    // options1 indexes yearData and also selects that year's quarter list, which
                    // options2 then indexes. For example, options1 = 0 and options2 = 2 give
                    // "2017" with the third quarter label.
                    onItemSelectedListener.onQuarterSelect(yearData.get(options1),quarterData.get(options1).get(options2));
                }
            }
        });
        isReady = true;
    }
    private void initData(){
        yearData = new ArrayList<String>();
        int maxYear = Calendar.getInstance().get(Calendar.YEAR);
        // Years run from 2017 through the current year inclusive. With the clock three years past
        // 2017, the list holds four entries.
        for (int i = 2017;i <= maxYear;i++){
            yearData.add(""+i);
        }
        quarterData = new ArrayList<ArrayList<String>>();
        // Every year, including the current one, gets the same four quarter labels, so quarterData
        // has exactly one list per entry of yearData.
        for (int i = 0;i < yearData.size();i++){
            ArrayList<String> quarter = new ArrayList<String>();
            quarter.add("一");
            quarter.add("二");
            quarter.add("三");
            quarter.add("四");
            quarterData.add(quarter);
        }
    }
    public interface OnItemSelectedListener{
        void onQuarterSelect(String timeYear,String timeQuarter);
    }
}
