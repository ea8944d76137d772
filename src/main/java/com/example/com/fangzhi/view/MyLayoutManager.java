/*
 * Singleton factory whose overloaded LayoutManager methods build a new RecyclerView layout manager
 * on each call: flow, linear, grid or staggered grid. The overloads are told apart only by their
 * parameter types: (Context), (Context, boolean), (Context, int) and (int, int). The class keeps
 * no state besides the singleton instance.
 */
package com.example.com.fangzhi.view;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 布局管理器
 */
public class MyLayoutManager {
    /**
     * The one shared instance, created the first time getInstance is called.
     */
    private volatile static MyLayoutManager instance;

    public static MyLayoutManager getInstance(){
        // The check and the assignment are not synchronized, so two threads that both see null on
        // the first call can each create an instance.
        if (instance == null) {
            instance = new MyLayoutManager();
        }
        return instance;
    }

    /**
     * 流式布局
     * @param context
     * @return
     */
    public FlowLayoutManager LayoutManager(Context context){

        //创建流式布局
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager(context,true);


        //返回对象
        return flowLayoutManager;

    }


    /**
     * 列表线性布局
     * @param context
     * @param horizontal 是否水平滑动
     * @return
     */
    public LinearLayoutManager LayoutManager(Context context, boolean horizontal){

        //创建线性列表布局
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        //设置水平布局
        if(horizontal){
            // true gives a horizontally scrolling list.
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        }
        else{
            // LinearLayoutManager(context) is already vertical, so this branch only states the
            // default.
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        }



        //返回对象
        return linearLayoutManager;

    }

    /**
     * 格子线性布局
     * @param context
     * @param spanCount 格子数量
     * @return
     */
    public GridLayoutManager LayoutManager(Context context, int spanCount){

        //创建格子列表布局
        GridLayoutManager layoutManager = new GridLayoutManager(context,spanCount);

        //返回对象
        return layoutManager;

    }

    /**
     * 创建瀑布流布局
     * @param spanCount 网格数量
     * @param orientation 滑动方向
     * @return
     */
    public StaggeredGridLayoutManager LayoutManager(int spanCount,int orientation){

        //线性瀑布流布局
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(spanCount,orientation);


        //返回
        return staggeredGridLayoutManager;

    }


}
