package com.example.com.fangzhi.app;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.example.com.fangzhi.R;
import com.example.com.fangzhi.fragment.HomeFragment;
import com.example.com.fangzhi.fragment.MineFragment;
import com.example.com.fangzhi.fragment.ServiceMarketFragment;
import com.example.com.fangzhi.fragment.WorkFragment;
import com.example.com.fangzhi.handler.InternalMessage;
import com.example.com.fangzhi.handler.LogicActions;
import com.example.com.fangzhi.service.MyService;

import java.util.ArrayList;
import java.util.List;

import jsd.lib.base.TabFragmentFrameActivity;

/**
 * 主页: tabs home, service market, workbench and mine; the workbench tab shows the unread message
 * count that MyService broadcasts.
 */
public class MainActivity extends TabFragmentFrameActivity {
    /**
     * Built once by getContents; its order fixes the tab indices 0 to 3.
     */
    private List<Content> contents;
    /**
     * Plate to select in the service market; sent again by viewCread once the market has built its
     * plate tabs.
     */
    private String plateId;

    /**
     * Shows the count sent in the "data" extra on the unread tab; a broadcast without it shows 0.
     */
    private final BroadcastReceiver unReadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            setUnRead(intent.getIntExtra("data", 0));
        }
    };

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate, which builds the tabs. Index 2 is the workbench in
        // getContents.
        setUnReadindex(2);
        super.onCreate(savedInstanceState);
        // Registered here and removed in onDestroy; the action must match the one MyService sends.
        LocalBroadcastManager.getInstance(this).registerReceiver(unReadReceiver, new IntentFilter("com.leyikao.jumptonext"));
        // BIND_AUTO_CREATE starts MyService if needed and keeps it running while this screen is
        // bound. The connection callbacks do nothing with the binder.
        bindService(new Intent(this, MyService.class), connection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public List<Content> getContents() {
        if (contents == null) {
            contents = new ArrayList<>();
            // The order here gives the indices used by setCurrentTab and setUnReadindex: 0 home, 1
            // service market, 2 workbench, 3 mine.
            contents.add(new Content("首页", R.drawable.tab_home, HomeFragment.class));
            contents.add(new Content("服务市场", R.drawable.tab_market, ServiceMarketFragment.class));
            contents.add(new Content("工作台", R.drawable.tab_work, WorkFragment.class));
            contents.add(new Content("我的", R.drawable.tab_mine, MineFragment.class));
        }
        return contents;
    }

    public void setCurrentTab(int index) {
        mTabHost.setCurrentTab(index);
    }

    /**
     * Switches to the tab and selects the plate with this id in the service market.
     */
    public void setCurrentTab(int index, String id) {
        // plateId is stored before the switch, so a market that builds its plate tabs during the
        // switch still finds it when it calls viewCread.
        plateId = id;
        setCurrentTab(index);
        // Sends the plate at once too, for a market whose tabs already exist.
        viewCread();
    }

    /**
     * Called by the service market when its plate tabs are built.
     */
    public void viewCread() {
        // plateId is never cleared, so every later viewCread sends the same plate again.
        if (plateId != null) {
            InternalMessage.getInstance().eventMessage(LogicActions.getActionsSuccess("setCurrentTab"), plateId, 0);
        }
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(unReadReceiver);
        unbindService(connection);
        super.onDestroy();
    }
}
