/*
 * Builds one tab page per PlateBean, titled with the bean's industry name. A bean named exactly
 * 解决方案 gets a BusSoulFragment and any other gets a ServiceChildFragment, both created from the
 * bean's id.
 */
package com.example.com.fangzhi.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.example.com.fangzhi.bean.PlateBean;
import com.example.com.fangzhi.fragment.BusSoulFragment;
import com.example.com.fangzhi.fragment.ServiceChildFragment;

import java.util.ArrayList;
import java.util.List;

public class AddViewpagerAdapter extends FragmentPagerAdapter {

    private int PAGE_COUNT = 4;
    private List<PlateBean> mDataList = new ArrayList<>();
    public AddViewpagerAdapter(Context context, FragmentManager fm, List<PlateBean> datalist) {
        super(fm);
        mDataList.clear();
        // The caller's list is kept, so later edits change titles and fragments. The page count
        // below is captured once and does not follow them.
        mDataList = datalist;
        PAGE_COUNT = mDataList.size();
    }

    @Override
    public Fragment getItem(final int position) {
        if (mDataList.get(position).getIndustrName().equals("解决方案")) {
            return BusSoulFragment.newInstance(mDataList.get(position).getId());
        }
        return ServiceChildFragment.newInstance(mDataList.get(position).getId());
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (mDataList.size() != 0){
            return  mDataList.get(position).getIndustrName();
        }
       else {
            return "";
        }
    }
}
