/*
 * A year-and-month picker dialog built on OptionsPickerView. The constructor builds the year list
 * and one month list per year on a worker thread. It then sends FINISH to a Handler, and
 * handleMessage calls set(), which loads the lists, adds the labels and the listener, and sets
 * isReady. For the current year, the month list stops at the current month.
 */
package com.example.com.fangzhi.view.wheel;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.bigkoo.pickerview.OptionsPickerView;

import java.util.ArrayList;
import java.util.Calendar;

public class SelectTimeWheel extends OptionsPickerView {
    private ArrayList<String> yearData;
    private ArrayList<ArrayList<String>> monthData;
    private Context context;
    private OnItemSelectedListener mOnItemSelectedListener;
    private int FINISH = 10001;
    /**
     * A Handler with no Looper argument uses the constructing thread's looper, so set() runs on
     * that thread after the worker finishes.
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
    public SelectTimeWheel(Context context,OnItemSelectedListener onItemSelectedListener) {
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
        setPicker(yearData,monthData,true);
        setCancelable(true);
//是否设置Cyclic
        setCyclic(false);
//设置label(后缀)
        setLabels("年","月");
        setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
//监听选择事件
            @Override
            public void onOptionsSelect(int options1, int options2, int options3) {
                if (onItemSelectedListener!=null){
                    // options2 indexes the chosen year's own month list. For the current year that
                    // list can be shorter than twelve entries.
                    onItemSelectedListener.onTimeSelect(yearData.get(options1),monthData.get(options1).get(options2));
                }
            }
        });
        isReady = true;
    }
    private void initData(){
        yearData = new ArrayList<String>();
        int maxYear = Calendar.getInstance().get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so adding 1 gives a month number from 1 to 12.
        int maxMonth = Calendar.getInstance().get(Calendar.MONTH)+1;
        for (int i = 2017;i <= maxYear;i++){
            yearData.add(""+i);
        }
        monthData = new ArrayList<ArrayList<String>>();
        for (int i = 0;i < yearData.size();i++){
            ArrayList<String> months = new ArrayList<String>();
            // The year list ends at maxYear, so this test is true only for the current year. That
            // year's list stops at maxMonth, and every earlier year gets all twelve months. For
            // example, with MONTH = 2, maxMonth is 3 and the list is "01", "02", "03".
            if (Integer.parseInt(yearData.get(i))>maxYear-1){
                for (int j = 1;j <= maxMonth;j++){
                    // Pads single-digit months with a leading zero so that every entry has two
                    // digits, matching the fixed list below.
                    if (j < 10)months.add("0"+j);
                    else months.add(""+j);
                }
            }else{
                months.add("01");
                months.add("02");
                months.add("03");
                months.add("04");
                months.add("05");
                months.add("06");
                months.add("07");
                months.add("08");
                months.add("09");
                months.add("10");
                months.add("11");
                months.add("12");
            }

            monthData.add(months);
        }
    }
    public interface OnItemSelectedListener{
        void onTimeSelect(String timeYear,String timeMonth);
    }
}
