/*
 * Maps tab titles to detail fragments. Each string in the list is both the page title and the key
 * that chooses the page: 产品描述 gives a ServiceDetialChildFragment and 案例介绍 gives a
 * ServiceDetialChildRichFragment.
 */
package com.example.com.fangzhi.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.example.com.fangzhi.fragment.ServiceDetialChildFragment;
import com.example.com.fangzhi.fragment.ServiceDetialChildRichFragment;

import java.util.ArrayList;
import java.util.List;

public class DetialAddViewpagerAdapter extends FragmentPagerAdapter {

    private int PAGE_COUNT = 1;
    private List<String> mDataList = new ArrayList<>();

    public DetialAddViewpagerAdapter(Context context, FragmentManager fm, List<String> datalist) {
        super(fm);
        mDataList = datalist;
        // The count is taken once from the list size. For example, a list of those two titles
        // yields two pages.
        PAGE_COUNT = mDataList.size();
    }

    @Override
    public Fragment getItem(final int position) {
        Fragment fragment = null;
        switch (mDataList.get(position)) {
            case "产品描述":
                fragment = new ServiceDetialChildFragment();
                break;
            case "案例介绍":
                fragment = new ServiceDetialChildRichFragment();
                break;

            // Any other title throws when its page is first created. The list must therefore hold
            // only the two recognised strings.
            default:
                throw new IllegalStateException("Unexpected value: " + mDataList.get(position));
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (mDataList.size() != 0) {
            return mDataList.get(position);
        } else {
            return "";
        }
    }
}
