/*
 * Runs a home screen that loads banner images, a plate grid, hot services, case listings and
 * scrolling news from the API, and reloads all of them on pull-to-refresh. init first sets up the
 * refresh layout and builds the adapters over the fragment's mHome* lists. It then calls initData,
 * whose independent request callbacks clear and refill those same list objects and notify the
 * adapters. Taps on items, section controls and the banner's last page open detail activities or
 * switch the hosting MainActivity's tab. The banner sentinel "789" ties initDate, onPageClick and
 * BannerViewHolder together.
 */
package com.example.com.fangzhi.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.com.fangzhi.R;
import com.example.com.fangzhi.adapter.HomeFangAnAdapter;
import com.example.com.fangzhi.adapter.HomeHotAdapter;
import com.example.com.fangzhi.adapter.PlateAdapter;
import com.example.com.fangzhi.adapter.SimpleTextAdapter;
import com.example.com.fangzhi.api.ApiFactory;
import com.example.com.fangzhi.app.BusSoulDetialActivity;
import com.example.com.fangzhi.app.CountryOtherActivity;
import com.example.com.fangzhi.app.GongGaoDetialActivity;
import com.example.com.fangzhi.app.MainActivity;
import com.example.com.fangzhi.app.ServiceDetialActivity;
import com.example.com.fangzhi.app.ZhengWuActivity;
import com.example.com.fangzhi.appcontext.AppContext;
import com.example.com.fangzhi.base.AppBaseFragment;
import com.example.com.fangzhi.bean.BusSoulBean;
import com.example.com.fangzhi.bean.HomeBannerBean;
import com.example.com.fangzhi.bean.HomeHotBean;
import com.example.com.fangzhi.bean.HomeNews;
import com.example.com.fangzhi.bean.PlateBean;
import com.example.com.fangzhi.bean.UserInfo;
import com.example.com.fangzhi.config.SpKey;
import com.example.com.fangzhi.uitil.CheckNewVersion;
import com.example.com.fangzhi.uitil.OpenViewAnimHelper;
import com.example.com.fangzhi.view.FixScrollerRecyclerView;
import com.example.com.fangzhi.view.GridSpacingItemDecoration;
import com.example.com.fangzhi.view.MyLayoutManager;
import com.example.com.fangzhi.view.PtrClassicRefreshLayout;
import com.example.com.fangzhi.view.dialog.NoLoginDialog;
import com.shehuan.niv.NiceImageView;
import com.xj.marqueeview.MarqueeView;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

import jsd.lib.http.ApiRequestCallBack;
import jsd.lib.http.ApiRequestCallBackNew;
import jsd.lib.http.Result;
import jsd.lib.http.ResultE;
import jsd.lib.image.Glider;
import jsd.lib.utils.DensityUtils;
import jsd.lib.utils.SpUtils;
import jsd.lib.utils.StatusBarUtil;
import jsd.lib.utils.StringUtils;
import jsd.lib.utils.UiUtil;

/**
 * Acts as the banner click listener, the pull-to-refresh handler and the click listener for the
 * section controls, so each of these routes back into this one fragment.
 */
public class HomeFragment extends AppBaseFragment implements MZBannerView.BannerPageClickListener, PtrHandler, View.OnClickListener {

    @BindView(R.id.banner_normal)
    MZBannerView mBannerNormal;
    @BindView(R.id.load_more_ptr_frame)
    PtrClassicRefreshLayout ptrClassicRefreshLayout;
    @BindView(R.id.mv_multi_text)
    MarqueeView marqueeView;
    @BindView(R.id.recycle_hot)
    FixScrollerRecyclerView recycleHot;
    @BindView(R.id.remen_txt)
    TextView remenTxt;
    @BindView(R.id.fanan_txt)
    TextView fananTxt;
    @BindView(R.id.recycle_fangan)
    RecyclerView recycleFangan;
    @BindView(R.id.part_keji)
    LinearLayout partKeji;
    @BindView(R.id.part_jingron)
    LinearLayout partJingron;
    @BindView(R.id.part_fuwu)
    LinearLayout partFuwu;
    @BindView(R.id.zhengwu)
    LinearLayout zhengwu;
    @BindView(R.id.hot_more)
    LinearLayout hotMore;
    @BindView(R.id.fangan_more)
    LinearLayout fanganMore;
    @BindView(R.id.fragmentview)
    LinearLayout fragmentview;
    @BindView(R.id.recycle_plate)
    RecyclerView recyclePlate;
    @BindView(R.id.iv_openImage)
    ImageView ivOpenImage;
    @BindView(R.id.part_open)
    RelativeLayout partOpen;


    /**
     * The adapters below are created once in initRecycler, and the data callbacks only ever notify
     * them.
     */
    private HomeHotAdapter mAdapter;
    /**
     * mHomeHotData is the list the hot adapter is built over; mHotData holds the latest response,
     * cut to its first four items.
     */
    private ArrayList<HomeHotBean> mHomeHotData = new ArrayList<>();
    private List<HomeHotBean> mHotData = new ArrayList<>();

    private HomeFangAnAdapter homeFangAnAdapter;
    /**
     * mHomePlateData backs the plate adapter and is also read by the expand control to count rows;
     * mPlateData holds the latest response plus the appended local entry.
     */
    private ArrayList<PlateBean> mHomePlateData = new ArrayList<>();
    private List<PlateBean> mPlateData = new ArrayList<>();

    /**
     * mHomeFanData backs the case adapter; mFanData holds the latest rows, cut to at most four.
     */
    private ArrayList<BusSoulBean> mHomeFanData = new ArrayList<>();
    private List<BusSoulBean> mFanData = new ArrayList<>();

    /**
     * Banner page sources in display order, ending with the "789" sentinel; onPageClick indexes it
     * by page position.
     */
    private ArrayList<String> list = new ArrayList<>();

    //首页滚动消息集合
    private SimpleTextAdapter simpleTextAdapter;
    private List<HomeNews> datas = new ArrayList<>();
    private ArrayList<HomeNews> mDatas = new ArrayList<>();
    //首页滚动消息数据
    private String search = "";
    private String moduleType = "";
    private String orderType = "";
    private String serviceType = "";
    private String keyWord = "";
    private String modlecode = "10";
    private String pageNum = "0";
    private String pageSize = "10";
    private int PageNum =1;
    private int PageSize=20;
    private String typeId = "1";

    private PlateAdapter plateAdapter;


    @Override
    protected int getLayout() {
        return R.layout.fr_home;
    }

    @Override
    protected void init() {
        StatusBarUtil.setColorNoTranslucent(getActivity(), ContextCompat.getColor(mContext, R.color.color_F5F5F5));
        // The refresh handler and the adapters must exist before initData, because its callbacks
        // end the refresh and call notifyDataSetChanged on those adapters.
        ptrFrameLayout();
        initRecycler();
        //首页点击事件
        partKeji.setOnClickListener(this);
        partJingron.setOnClickListener(this);
        partFuwu.setOnClickListener(this);
        hotMore.setOnClickListener(this);
        fanganMore.setOnClickListener(this);
        zhengwu.setOnClickListener(this);
        partOpen.setOnClickListener(this);
        initData();
        initUpDataVersion();
    }

    private void initUpDataVersion() {
        new CheckNewVersion(mContext).checkNewVersions(0);
    }

    private void initData() {
        // Only code 200 updates the banner; any other code leaves the current pages showing.
        ApiFactory.getApi(mContext).getHomeBannner(new ApiRequestCallBackNew<List<HomeBannerBean>>() {
            @Override
            public void onResponseE(ResultE<List<HomeBannerBean>> resultE) {
                if (resultE.getCode() == 200) {
                    HomeFragment.this.initDate(resultE.getRows());
                }
            }
        }, mContext);
        //获取板块数据
        ApiFactory.getApi(mContext).getPlateData(new ApiRequestCallBack<List<PlateBean>>() {
            @Override
            public void onResponse(Result<List<PlateBean>> result) {
                if (result.isSuccess()) {
                    // The local entry is appended after the server plates, so it is always the
                    // last cell. The plate click handler recognises it by its name, not by its
                    // position.
                    PlateBean plateBean = new PlateBean();
                    plateBean.setIndustrName("政务板块");
                    plateBean.setImg(R.drawable.zhengwux);
                    // The response list itself receives the appended entry, so that list must
                    // accept add.
                    mPlateData = result.getData();
                    mPlateData.add(plateBean);
                    mHomePlateData.clear();
                    mHomePlateData.addAll(mPlateData);
                    plateAdapter.notifyDataSetChanged();
                    // With four columns, up to four items fit in one row, so the expand control is
                    // hidden. Above four the control stays visible.
                    if (mHomePlateData.size() <= 4) {
                        partOpen.setVisibility(View.GONE);
                    } else {
                        partOpen.setVisibility(View.VISIBLE);
                    }
                }
            }

        }, mContext);

        //获取用户信息
        ApiFactory.getApi(mContext).getUserInfo(new ApiRequestCallBack<UserInfo>() {
            // On success, the user info is stored in shared preferences under USER_KEY; on
            // failure, the previously stored value stays.
            @Override
            public void onResponse(Result<UserInfo> result) {
                if (result.isSuccess()) {
                    UserInfo details = result.getData();
                    SpUtils.saveObj2SP(getActivity(), details, SpKey.USER_KEY);
                }
            }
        }, mContext,"");

        //首页获取第二部分数据
        ApiFactory.getApi(mContext).getHomeTwoData(new ApiRequestCallBackNew<List<HomeHotBean>>() {
            @Override
            public void onComplete(String jsonString, Exception e) {
                super.onComplete(jsonString, e);
                ptrClassicRefreshLayout.refreshComplete();
            }

            @Override
            public void onResponseE(ResultE<List<HomeHotBean>> resultE) {
                if (resultE.getCode() == 200) {
                    // A null data list returns early, so the previously shown hot services remain.
                    if (resultE.getData() == null) return;
                    mHotData = resultE.getData();
                    // For example, 7 items become a view of the first 4, and addAll then copies
                    // those 4 into mHomeHotData.
                    if (resultE.getData()!=null&&resultE.getData().size() > 4) {
                        mHotData = resultE.getData().subList(0, 4);
                    }
                    mHomeHotData.clear();
                    mHomeHotData.addAll(mHotData);
                    mAdapter.notifyDataSetChanged();
                }
            }
        }, mContext, "0", "1","");


        //获取方案案例数据
        ApiFactory.getApi(mContext).getBusData(new ApiRequestCallBackNew<List<BusSoulBean>>() {
            @Override
            public void onResponseE(ResultE<List<BusSoulBean>> data) {
                if (data.getCode() == 200) {
                    // As in the hot-services callback, a null rows list leaves the previous cases.
                    if (data.getRows() == null) return;
                    mFanData = data.getRows();
                    // As with hot services, 6 rows become the first 4 before they are copied into
                    // the adapter's list.
                    if (data.getRows()!=null&&data.getRows().size() > 4) {
                        mFanData = data.getRows().subList(0, 4);
                    }
                    mHomeFanData.clear();
                    mHomeFanData.addAll(mFanData);
                    homeFangAnAdapter.notifyDataSetChanged();
                }
            }
        }, mContext, PageNum, PageSize, search, search);


        //获取最新消息
        ApiFactory.getApi(mContext).getHomeNews(new ApiRequestCallBackNew<List<HomeNews>>() {
            @Override
            public void onResponseE(ResultE<List<HomeNews>> resultE) {
                if (resultE.getCode() == 200) {
                    // A null rows list here also leaves the previous news.
                    if (resultE.getRows() == null) return;
                    // Each successful response builds a new marquee adapter through setAdapter
                    // rather than notifying the existing one.
                    datas = resultE.getRows();
                    mDatas.clear();
                    mDatas.addAll(datas);
                    setAdapter(marqueeView, mDatas);
                }
            }
        }, mContext, keyWord, modlecode, pageNum, pageSize, typeId);
    }

    /**
     * Builds a fresh adapter over the given list on every call, from both the news callback and
     * onResume. The click lambda reads the parameter list, which is the mDatas field in both
     * callers.
     */
    private void setAdapter(MarqueeView marqueeView, ArrayList<HomeNews> mDatas) {
        simpleTextAdapter = new SimpleTextAdapter(mContext, mDatas);
        simpleTextAdapter.setOnItemClickListener((position, view) -> {
            // When the marquee has stopped, the first tap only restarts flipping; only a tap while
            // it is flipping opens the item.
            if (!marqueeView.isStart()) {
                marqueeView.startFlip();
                return;
            }
            // The detail screen receives the headline, content and creation date of the tapped
            // news item.
            Intent intent = new Intent(mContext, GongGaoDetialActivity.class);
            intent.putExtra("title", mDatas.get(position).getFullhead());
            intent.putExtra("content", mDatas.get(position).getNewscontent());
            intent.putExtra("time", mDatas.get(position).getCreatedate());
            startActivity(intent);
        });
        marqueeView.setAdapter(simpleTextAdapter);
        marqueeView.startFlip();
    }

    /**
     * These message hooks required by the base class do nothing in this fragment.
     */
    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void childMessage(Message msg) {

    }

    @Override
    public void mainMessage(Message msg) {

    }

    @Override
    public void onClick(View v) {
        // The cast assumes the host activity is MainActivity; the tab-switching branches use it.
        MainActivity mainActivity = (MainActivity) getActivity();
        switch (v.getId()) {
            //判断哪个部分
            case R.id.part_open:
                //约束四列
                int rowCount = (int) Math.ceil(mHomePlateData.size() / (4.0));
                // The selected state of the arrow records whether the grid is expanded. rowCount
                // above divides by 4.0 so that rounding up works: 6 plates give ceil(1.5) = 2
                // rows, and the grid animates from 79dp to 158dp and back.
                ivOpenImage.setSelected(!ivOpenImage.isSelected());
                if (ivOpenImage.isSelected()) {
                    OpenViewAnimHelper.animOpen(recyclePlate, DensityUtils.dp2px(mContext, 79), DensityUtils.dp2px(mContext, 79) * rowCount);
                } else {
                    OpenViewAnimHelper.animClose(recyclePlate, DensityUtils.dp2px(mContext, 79) * rowCount, DensityUtils.dp2px(mContext, 79));
                }
                break;
            case R.id.hot_more:
                // Both "more" controls switch to tab 1; the case link also passes "0" as its
                // second argument.
                mainActivity.setCurrentTab(1);
                break;
            //更多方案
            case R.id.fangan_more:
                mainActivity.setCurrentTab(1, "0");
                break;
            case R.id.zhengwu:
                startActivity(new Intent(mContext, ZhengWuActivity.class));
                break;
            default:
                break;

        }
    }

    //初始化urecycle和适配器
    private void initRecycler() {
        // With nested scrolling off, this grid does not scroll on its own inside the page; the
        // same applies to the case grid below.
        recyclePlate.setNestedScrollingEnabled(false);
        // This four-column layout matches the divisor of 4 used when counting rows and when
        // deciding whether to show the expand control.
        GridLayoutManager managerPlate = MyLayoutManager.getInstance().LayoutManager(getActivity(), 4);
        recyclePlate.setLayoutManager(managerPlate);
        plateAdapter = new PlateAdapter(mHomePlateData, mContext);
        recyclePlate.setAdapter(plateAdapter);
        // A plate whose name contains "政务" opens ZhengWuActivity, which includes the locally
        // appended entry. Any other plate switches to tab 1 with its id.
        plateAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            MainActivity mainActivity = (MainActivity) getActivity();
            PlateBean bean = mHomePlateData.get(position);
            if (bean.getIndustrName().contains("政务")) {
                startActivity(new Intent(mContext, ZhengWuActivity.class));
            } else {
                mainActivity.setCurrentTab(1, bean.getId());
            }
        });

        // Hot services scroll horizontally in a single row.
        LinearLayoutManager managerHot = new LinearLayoutManager(mContext);
        managerHot.setOrientation(LinearLayoutManager.HORIZONTAL);
        mAdapter = new HomeHotAdapter(mHomeHotData, mContext);
        recycleHot.setLayoutManager(managerHot);
        recycleHot.setAdapter(mAdapter);
        // Every field the detail screen shows is passed as an extra, so this list must change
        // whenever ServiceDetialActivity reads a new key.
        mAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            HomeHotBean bean = mHomeHotData.get(position);
            Intent intent = new Intent();
            intent.setClass(mContext, ServiceDetialActivity.class);
            intent.putExtra("ServiceName", bean.getServiceName());
            intent.putExtra("ServiceIntroduce", bean.getServiceIntroduce());
            intent.putExtra("ServiceUnitPrice", bean.getServiceUnitPrice());
            intent.putExtra("DemoIntroduce", bean.getDemoIntroduce());
            intent.putExtra("ServiceDescribe", bean.getServiceDescribe());
            intent.putExtra("ServiceImage", bean.getServiceImage());
            intent.putExtra("ServiceCode", bean.getServiceCode());
            intent.putExtra("ServiceType", bean.getServiceType());
            intent.putExtra("SubscribeMethod", bean.getSubscribeMethod());
            intent.putExtra("serviceId", bean.getId());
            intent.putExtra("CostType", bean.getCostType());
            startActivity(intent);
        });

        recycleFangan.setNestedScrollingEnabled(false);
        GridLayoutManager managerfanAgeng = MyLayoutManager.getInstance().LayoutManager(getActivity(), 2);
        recycleFangan.setLayoutManager(managerfanAgeng);
        // The spacing is read from a dimension resource and applied across 2 columns, including
        // the edges.
        recycleFangan.addItemDecoration(new GridSpacingItemDecoration(2, dipToPixel(R.dimen.dp_12), true));
        homeFangAnAdapter = new HomeFangAnAdapter(mHomeFanData, mContext);
        recycleFangan.setAdapter(homeFangAnAdapter);
        homeFangAnAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            Intent intent = new Intent(mContext, BusSoulDetialActivity.class);
            BusSoulBean busSoulBean = mHomeFanData.get(position);
            // Any value other than "Y", or none, shows a toast instead of opening the detail.
            if ("Y".equals(busSoulBean.getIssolutioncontent())) {
                intent.putExtra("Id", busSoulBean.getId());
                startActivity(intent);
            } else {
                UiUtil.showToast(mContext, "暂无内容，不可查看");
            }
        });
    }

    /**
     * Despite the name, this takes a dimension resource id. getDimension already returns pixels,
     * and the cast truncates them, so 12.75px becomes 12.
     */
    public int dipToPixel(int dip) {
        return (int) (mContext.getResources().getDimension(dip));
    }

    //设置展示的图片
    private void initDate(List<HomeBannerBean> bannerBeans) {
        // Entries with a blank image path are skipped. The "789" sentinel is always appended last,
        // so the banner has at least one page even for an empty or null list. onPageClick and
        // BannerViewHolder both recognise that page by this value.
        list.clear();
        // A null list still reaches the sentinel append below, so the banner gets its single local
        // page.
        if (bannerBeans != null) for (HomeBannerBean homeBannerBean : bannerBeans) {
            if (!StringUtils.isBlank(homeBannerBean.getAppimageurl())) {
                // Image paths are relative and are prefixed with NetHelper.PATH_B to form the load
                // address.
                list.add(com.example.com.fangzhi.api.NetHelper.PATH_B + homeBannerBean.getAppimageurl());
            }
        }
        list.add("789");

        mBannerNormal.setIndicatorAlign(MZBannerView.IndicatorAlign.LEFT);
        mBannerNormal.setBannerPageClickListener(this);
        // The creator is asked for a new BannerViewHolder for each page, so each holder keeps its
        // own image view.
        mBannerNormal.setPages(list, new MZHolderCreator<BannerViewHolder>() {
            @Override
            public BannerViewHolder createViewHolder() {
                return new BannerViewHolder();
            }
        });
        mBannerNormal.setIndicatorVisible(false);
        mBannerNormal.setCanLoop(true);
        // Looping is on, with 1000 passed as the page-switch duration; start begins autoplay.
        mBannerNormal.setDuration(1000);
        mBannerNormal.start();

    }

    @Override
    public void onPageClick(View view, int position) {
        // Only the sentinel page reacts to taps. With 2 images in the list, the sentinel is at
        // position 2, and taps on positions 0 and 1 do nothing.
        if (list.get(position).equals("789")) {
            //判断弹框还是直接跳转
            ShowDialog();
        }
    }

    private void ShowDialog() {
        // A blank token or the literal text "null" counts as logged out. In that case the dialog's
        // confirm button sends the user to login; otherwise CountryOtherActivity opens directly.
        if (StringUtils.isBlank(AppContext.getToken()) || AppContext.getToken().equals("null")) {
            NoLoginDialog noLoginDialog = new NoLoginDialog(mContext);
            noLoginDialog.show();
            noLoginDialog.setListener(new NoLoginDialog.onSureClickListener() {
                @Override
                public void onSureListener() {
                    AppContext.toLogin(mContext);
                }
            });
        } else {
            startActivity(new Intent(mContext, CountryOtherActivity.class));
        }
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Pull-to-refresh may start only when the content cannot scroll further up, that is, when
        // it is at its top.
        return !canChildScrollUp(content);
    }

    /**
     * 判断List是否滑动到顶
     *
     * @param view
     * @return
     */
    public static boolean canChildScrollUp(View view) {
        // canScrollVertically arrived in API 14, so older versions check AbsListView positions or
        // scrollY instead.
        if (android.os.Build.VERSION.SDK_INT < 14) {
            if (view instanceof AbsListView) {
                final AbsListView absListView = (AbsListView) view;
                // A list is not at the top if a later item is first visible, or if item 0 is
                // pushed above the top padding.
                return absListView.getChildCount() > 0
                        && (absListView.getFirstVisiblePosition() > 0 || absListView.getChildAt(0)
                        .getTop() < absListView.getPaddingTop());
            } else {
                return view.getScrollY() > 0;
            }
        } else {
            // A direction of -1 asks whether the view can still scroll upward.
            return view.canScrollVertically(-1);
        }
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Refresh repeats the version check and every request from initData; only the hot-services
        // request ends the spinner.
        initUpDataVersion();
        initData();
    }


    private void ptrFrameLayout() {
        // The inherited loadViewnew header gets black text and is registered so that it follows
        // the refresh states.
        loadViewnew.setTextColor(Color.BLACK);
        // The spinner shows for at least 700 ms even when the data arrives sooner.
        ptrClassicRefreshLayout.setLoadingMinTime(700);
        ptrClassicRefreshLayout.addPtrUIHandler(loadViewnew);
        ptrClassicRefreshLayout.setPtrHandler(this);
    }


    /**
     * Builds one view per banner page from a string that is either an image address or the
     * sentinel.
     */
    public static class BannerViewHolder implements MZViewHolder<String> {
        private NiceImageView mImageView;

        @Override
        public View createView(Context context) {
            // 返回页面布局
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
            mImageView = (NiceImageView) view.findViewById(R.id.banner_image);
            return view;
        }

        @Override
        public void onBind(Context context, int position, String data) {
            // The sentinel page shows a bundled drawable, and other pages load their address. Both
            // use R.drawable.banner as placeholder and error image with a corner value of 30.
            if (data.equals("789")) {
                Glider.loadRound(context, R.drawable.otherbanner, mImageView, R.drawable.banner, R.drawable.banner, 30);
            } else {
                Glider.loadRound(context, data, mImageView, R.drawable.banner, R.drawable.banner, 30);
            }

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // 停止轮播
        mBannerNormal.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 开始轮播
        mBannerNormal.start();
        // Once news has loaded, returning to the fragment rebuilds the marquee adapter, which also
        // restarts flipping.
        if (mDatas!=null&&mDatas.size() != 0) {
            setAdapter(marqueeView, mDatas);
        }
    }

}
