/*
 * Drives a work screen whose panels depend on login and verification state, and whose two lists
 * are filled from the server. setState reads the stored token to choose between the logged-out
 * panel and a logged-in view, and initRen then picks partOk or noRl from the fetched profile.
 * initData fills a horizontal hot list of at most four items and a two-column grid of the user's
 * services, requested with the EnterpriseID that init or initRen set. The pull-to-refresh header
 * and onResume both re-run these loads. The adapters hold mHomeHotData and mServiceHomeData, so
 * those lists are refilled in place and never replaced.
 */
package com.example.com.fangzhi.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Message;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.example.com.fangzhi.R;
import com.example.com.fangzhi.adapter.WorkHotAdapter;
import com.example.com.fangzhi.adapter.WorkMyAdapter;
import com.example.com.fangzhi.api.ApiFactory;
import com.example.com.fangzhi.app.KanWebViewActivity;
import com.example.com.fangzhi.app.MainActivity;
import com.example.com.fangzhi.app.MessageMangerActivity;
import com.example.com.fangzhi.app.ServiceDetialActivity;
import com.example.com.fangzhi.app.ShowHtmlUrlActivity;
import com.example.com.fangzhi.appcontext.AppContext;
import com.example.com.fangzhi.base.AppBaseFragment;
import com.example.com.fangzhi.bean.HomeHotBean;
import com.example.com.fangzhi.bean.UserInfo;
import com.example.com.fangzhi.bean.WorkMyBean;
import com.example.com.fangzhi.config.SpKey;
import com.example.com.fangzhi.view.FixScrollerRecyclerView;
import com.example.com.fangzhi.view.GridSpacingItemDecoration;
import com.example.com.fangzhi.view.MyLayoutManager;
import com.example.com.fangzhi.view.PtrClassicRefreshLayout;
import com.example.com.fangzhi.view.dialog.NoLoginDialog;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

import jsd.lib.http.ApiRequestCallBack;
import jsd.lib.http.ApiRequestCallBackNew;
import jsd.lib.http.Result;
import jsd.lib.http.ResultE;
import jsd.lib.utils.SpUtils;
import jsd.lib.utils.StringUtils;
import jsd.lib.utils.UiUtil;

public class WorkFragment extends AppBaseFragment implements PtrHandler, View.OnClickListener {
    @BindView(R.id.recycleview_my)
    FixScrollerRecyclerView recycleviewMy;
    @BindView(R.id.load_more_ptr_frame)
    PtrClassicRefreshLayout loadMorePtrFrame;

    @BindView(R.id.StickyNavLayout)
    LinearLayout StickyNavLayout;
    @BindView(R.id.part_title)
    TextView partTitle;

    @BindView(R.id.part_ok)
    LinearLayout partOk;
    @BindView(R.id.no_rl)
    LinearLayout noRl;
    @BindView(R.id.recycleHot)
    FixScrollerRecyclerView recycleHot;
    @BindView(R.id.no_login)
    LinearLayout noLogin;
    @BindView(R.id.part_to_one)
    TextView partToOne;
    @BindView(R.id.part_to_two)
    TextView partToTwo;
    @BindView(R.id.part_to_three)
    TextView partToThree;

    private WorkHotAdapter mAdapter;
    /**
     * Backing list owned by mAdapter. Refresh code clears and refills it in place so the adapter
     * keeps seeing the same list instance.
     */
    private ArrayList<HomeHotBean> mHomeHotData = new ArrayList<>();
    /**
     * Most recent hot response, possibly a subList view of it. It is only used as the source for
     * refilling mHomeHotData.
     */
    private List<HomeHotBean> mHotData = new ArrayList<>();
    private WorkMyAdapter workMyAdapter;
    /**
     * Backing list owned by workMyAdapter. Its size decides whether the empty view is attached
     * after a load.
     */
    private ArrayList<WorkMyBean> mServiceHomeData = new ArrayList<>();
    private List<WorkMyBean> mServiceData = new ArrayList<>();
    private UserInfo user;
    private String EnterpriseType;
    /**
     * Starts as "" and is reset to "" when the user has no enterprise or enterprise id, so
     * getWorkData always receives a non-null string.
     */
    private String EnterpriseID = "";
    private String AuthenticationStatus;
    private boolean isLogin=false;//是否登录

    @Override
    protected int getLayout() {
        return R.layout.fr_work;
    }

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
    protected void init() {
        // Any exception while reading the cached user is printed and ignored. EnterpriseID then
        // keeps its current value and the view setup below still runs.
        try {
            user = AppContext.getUser(mContext);
            if (user.getEnterprise() != null && user.getEnterprise().getId() != null) {
                EnterpriseID = user.getEnterprise().getId();
            } else {
                EnterpriseID = "";
            }
            if (user.getEnterprise() != null && user.getEnterprise().getEnterpriseType() != null) {
                EnterpriseType = user.getEnterprise().getEnterpriseType();
            } else {
                EnterpriseType = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The adapters have to exist before setState and initData run, because the network
        // callbacks notify them.
        ptrFrameLayout();
        initRecycler();
        setState();
        partToOne.setOnClickListener(this);
        partToTwo.setOnClickListener(this);
        partToThree.setOnClickListener(this);
    }
private void setState(){
    // Both a blank token and the literal string "null" count as logged out.
    if (StringUtils.isBlank(AppContext.getToken()) || AppContext.getToken().equals("null")) {
        isLogin = false;
    } else {
        isLogin = true;
    }
    // When logged out, initRen is skipped and both verification panels are hidden. When logged in,
    // the panels keep their current visibility until the profile response arrives.
    if (isLogin) {
        initRen();
        noLogin.setVisibility(View.GONE);
    } else {
        partOk.setVisibility(View.GONE);
        noRl.setVisibility(View.GONE);
        noLogin.setVisibility(View.VISIBLE);
    }
}

    private void initRen() {
        // Fetches the profile from the server and shows partOk or noRl from the result. A failed
        // response changes neither the views nor the fields.
        ApiFactory.getApi(mContext).getUserInfo(new ApiRequestCallBack<UserInfo>() {
            @Override
            public void onError(Exception e) {
                super.onError(e);
            }

            @Override
            public void onResponse(Result<UserInfo> result) {
                // 数据刷新完成后的处理
                if (result.isSuccess()) {
                    user = result.getData();
                    // The fresh profile is stored through SpUtils under SpKey.USER_KEY.
                    // EnterpriseID and EnterpriseType are then re-derived with the same null rules
                    // as init.
                    SpUtils.saveObj2SP(getActivity(), user, SpKey.USER_KEY);
                    String authenticationStatus = user.getUserInfo().getAuthenticationStatus();
                    UserInfo.EnterpriseBean enterprise = user.getEnterprise();
                    UserInfo.UserInfoBean userInfo = user.getUserInfo();
                    if (user.getEnterprise() != null && user.getEnterprise().getId() != null) {
                        EnterpriseID = user.getEnterprise().getId();
                    } else {
                        EnterpriseID = "";
                    }
                    if (user.getEnterprise() != null && user.getEnterprise().getEnterpriseType() != null) {
                        EnterpriseType = user.getEnterprise().getEnterpriseType();
                    } else {
                        EnterpriseType = "";
                    }
                    // The user's own authentication status takes priority over the enterprise
                    // status. Any code other than the three handled leaves both panels as they
                    // were.
                    if (authenticationStatus != null) {
                        switch (authenticationStatus) {
                            case "10":
                                //认证失败
                                partOk.setVisibility(View.GONE);
                                noRl.setVisibility(View.VISIBLE);
                                break;
                            case "20":
                                //认证成功
                                partOk.setVisibility(View.VISIBLE);
                                noRl.setVisibility(View.GONE);
                                if (enterprise != null) {
                                    String userId = enterprise.getUserId();
                                    String id = userInfo.getId();
                                }
                                break;
                            case "30":
                                //认证中
                                partOk.setVisibility(View.GONE);
                                noRl.setVisibility(View.VISIBLE);
                                break;
                        }

                    } else {
                        // Used only when the user has no authentication status, so the enterprise
                        // status decides instead.
                        if (enterprise != null && enterprise.getStatus() != null) {
                            String enterpriseStatus = enterprise.getStatus();
                            switch (enterpriseStatus) {
                                case "10":
                                    //认证失败
                                    partOk.setVisibility(View.GONE);
                                    noRl.setVisibility(View.VISIBLE);
                                    break;
                                case "20":
                                    //认证成功
                                    partOk.setVisibility(View.VISIBLE);
                                    noRl.setVisibility(View.GONE);
                                    break;
                                case "30":
                                    //认证中
                                    partOk.setVisibility(View.GONE);
                                    noRl.setVisibility(View.VISIBLE);
                                    break;
                            }

                        } else {
                            // When neither status is available, the user is treated as not
                            // verified.
                            partOk.setVisibility(View.GONE);
                            noRl.setVisibility(View.VISIBLE);
                        }

                    }
                }
            }
        }, mContext, "");
    }

    /**
     * Sets up the horizontal hot list and the two-column service grid, and wires up their item
     * clicks.
     */
    private void initRecycler() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mAdapter = new WorkHotAdapter(mHomeHotData, mContext);
        recycleHot.setLayoutManager(manager);
        recycleHot.setAdapter(mAdapter);
        // Copies every field of the tapped hot item into extras for the detail screen. The
        // position indexes mHomeHotData because that is the adapter's list.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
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

        // Nested scrolling is turned off so the grid scrolls with its parent instead of on its
        // own.
        recycleviewMy.setNestedScrollingEnabled(false);
        GridLayoutManager gridManager = MyLayoutManager.getInstance().LayoutManager(getActivity(), 2);
        recycleviewMy.setLayoutManager(gridManager);
        // Two columns with a dp_12 gap between and around the cells, converted to pixels by
        // dipToPixel.
        recycleviewMy.addItemDecoration(new GridSpacingItemDecoration(2, dipToPixel(R.dimen.dp_12), true));

        workMyAdapter = new WorkMyAdapter(mServiceHomeData, mContext);
        workMyAdapter.setUseEmpty(true);
        recycleviewMy.setAdapter(workMyAdapter);

        workMyAdapter.setOnItemClickListener((adapter, view, position) -> {

            WorkMyBean bean = mServiceHomeData.get(position);
            Intent intent;
            // A blank service code, codes "10" and "30", and any unknown code all open
            // ShowHtmlUrlActivity. Only code "20" goes through the open-status check.
            if (!StringUtils.isBlank(bean.getServiceCode())) {
                String serviceCode = bean.getServiceCode();
                switch (serviceCode) {
                    case "10":
                    default:
                        startActivity(new Intent(mContext, ShowHtmlUrlActivity.class));
                        break;
                    case "20":
                        String serviceOpenStatus = bean.getServiceOpenStatus();//是否开通
                        // Each open status either shows a toast or, for "30", launches the web
                        // view. A status with no matching case does nothing.
                        switch (serviceOpenStatus) {
                            case "10":
                                //不支持线上开通
                                UiUtil.showToast(mContext, "不支持线上开通");
                                break;
                            case "20":
                                //未开通
                                UiUtil.showToast(mContext, "未开通");
                                break;
                            case "30":
                                //已开通
                                intent = new Intent(mContext, KanWebViewActivity.class);
                                // The URL combines the API host from NetHelper with a fixed port.
                                // Login details and enterprise fields from the cached user go
                                // along as extras.
                                intent.putExtra("mWebUrl", "http://" + com.example.com.fangzhi.api.NetHelper.HOST + ":60301");
                                if (null != user && null != user.getUserInfo()) {
                                    // The real name is used when present, then the user name. If
                                    // both are blank, no username extra is added.
                                    if (!StringUtils.isBlank(user.getUserInfo().getRealName())) {
                                        intent.putExtra("username", user.getUserInfo().getRealName());
                                    } else {
                                        if (!StringUtils.isBlank(user.getUserInfo().getUserName())) {
                                            intent.putExtra("username", user.getUserInfo().getUserName());
                                        }
                                    }
                                    intent.putExtra("password", user.getUserInfo().getPlaintexPwd());
                                    intent.putExtra("serviceCode", bean.getServiceCode());
                                    intent.putExtra("EnterpriseName", user.getUserInfo().getEnterpriseName());
                                    intent.putExtra("UniformSocialCreditCode", user.getUserInfo().getUniformSocialCreditCode());
                                    startActivity(intent);
                                } else {
                                    UiUtil.showToast(mContext, "信息采集错误");
                                }
                                break;
                            case "40":
                                //已关闭
                                UiUtil.showToast(mContext, "服务已关闭");
                                break;
                        }
                        break;
                    case "30":
                        intent = new Intent(mContext, ShowHtmlUrlActivity.class);
                        startActivity(intent);
                        break;
                }
            } else {
                intent = new Intent(mContext, ShowHtmlUrlActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Inflated against recycleviewMy without attaching it. Tapping it switches the host to tab
     * index 1.
     */
    private View getEmptyDataView() {
        View view = getLayoutInflater().inflate(R.layout.empty_item, recycleviewMy, false);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This cast assumes the fragment is hosted by MainActivity.
                MainActivity activity = (MainActivity) getActivity();
                activity.setCurrentTab(1);
            }
        });
        return view;
    }

    private void initData() {
        // Sends two independent requests: the hot list first, then the service grid. Their
        // responses can arrive in either order.
        ApiFactory.getApi(mContext).getHomeTwoData(new ApiRequestCallBackNew<List<HomeHotBean>>() {
            @Override
            public void onResponseE(ResultE<List<HomeHotBean>> resultE) {
                if (resultE.getCode() == 200) {
                    if (resultE.getData() == null) {
                        return;
                    }
                    mHotData = resultE.getData();
                    // Only the first four items are kept. For example, seven returned items leave
                    // positions 0–3.
                    if (resultE.getData() != null && resultE.getData().size() > 4) {
                        mHotData = resultE.getData().subList(0, 4);
                    }
                    mHomeHotData.clear();
                    mHomeHotData.addAll(mHotData);
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onComplete(String jsonString, Exception e) {
                super.onComplete(jsonString, e);
                // 通知关闭刷新控件
                WorkFragment.this.loadMorePtrFrame.refreshComplete();
            }
        }, mContext, "0", "1", "");
        // The service rows come from getRows, not getData. The request is scoped by the
        // EnterpriseID that is current when it is sent.
        ApiFactory.getApi(mContext).getWorkData(new ApiRequestCallBackNew<List<WorkMyBean>>() {
            @Override
            public void onResponseE(ResultE<List<WorkMyBean>> resultE) {
                if (resultE.getCode() == 200) {
                    mServiceData = resultE.getRows();
                    mServiceHomeData.clear();
                    mServiceHomeData.addAll(mServiceData);
                    workMyAdapter.notifyDataSetChanged();
                    // The empty view is attached only when the refilled list has no rows.
                    if (mServiceHomeData.size() == 0) {
                        workMyAdapter.setEmptyView(getEmptyDataView());
                    }
                }
            }
        }, mContext, EnterpriseID);
    }

    /**
     * 加载控件
     */
    private void ptrFrameLayout() {
        // loadViewnew acts as both the header's UI handler and its text view. The refresh
        // animation lasts at least 700 ms.
        loadViewnew.setTextColor(Color.BLACK);
        loadMorePtrFrame.setLoadingMinTime(700);
        loadMorePtrFrame.addPtrUIHandler(loadViewnew);
        loadMorePtrFrame.setPtrHandler(this);
    }


    /**
     * 将尺寸资源转化为px
     *
     * @param dimenRes 要转化的尺寸资源ID
     */
    public int dipToPixel(int dimenRes) {

        // getDimension returns pixels as a float and the cast truncates it. For example, 12.75
        // becomes 12.
        return (int) mContext.getResources().getDimension(dimenRes);

    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // A pull starts a refresh only when the content cannot scroll further up.
        return !canChildScrollUp(content);
    }

    /**
     * Returns true if the view is scrolled away from its top.
     */
    public static boolean canChildScrollUp(View view) {
        if (Build.VERSION.SDK_INT < 14) {
            if (view instanceof AbsListView) {
                final AbsListView absListView = (AbsListView) view;
                // On older API levels, a list counts as scrolled when its first visible item is
                // past position 0. It also counts when the first child's top sits above the top
                // padding.
                return absListView.getChildCount() > 0
                        && (absListView.getFirstVisiblePosition() > 0 || absListView.getChildAt(0)
                        .getTop() < absListView.getPaddingTop());
            } else {
                return view.getScrollY() > 0;
            }
        } else {
            // A direction of -1 asks whether the view can still scroll up.
            return view.canScrollVertically(-1);
        }
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Reloads both lists and the profile. The profile request runs even when the user is
        // logged out.
        initData();
        initRen();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the cached user and token on every resume, so a login or logout on another
        // screen is picked up here.
        user = AppContext.getUser(mContext);
        setState();
        initData();
    }

    @Override
    public void onClick(View view) {
        // The first two entries open the same message screen. The third shows a dialog whose
        // listener sends the user to login.
        switch (view.getId()) {
            case R.id.part_to_one:
                startActivity(new Intent(mContext, MessageMangerActivity.class));
                break;
            case R.id.part_to_two:
                startActivity(new Intent(mContext, MessageMangerActivity.class));
                break;
            case R.id.part_to_three:
                NoLoginDialog dialog = new NoLoginDialog(mContext);
                dialog.show();
                dialog.setListener(() -> AppContext.toLogin(mContext));
                break;
        }
    }
}
