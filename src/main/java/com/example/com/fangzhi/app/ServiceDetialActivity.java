/*
 * Shows one service's details from Intent extras and lets a certified user order a quantity of it.
 * init is the main path: it reads cached user ids, fills the price, name, introduction and banner
 * images, and resolves the service type names with one request per type entry. It also builds the
 * one- or two-tab pager, wires the quantity stepper and the collapsing toolbar, and starts the
 * certification check. The certification result in isRenZ and the quantity in amount are shared
 * state that onClick reads when the order button is pressed. onResume re-runs the certification
 * check and restarts the banner, and onWindowFocusChanged posts the description texts through
 * InternalMessage.
 */
package com.example.com.fangzhi.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.example.com.fangzhi.R;
import com.example.com.fangzhi.adapter.DetialAddViewpagerAdapter;
import com.example.com.fangzhi.api.ApiFactory;
import com.example.com.fangzhi.appcontext.AppContext;
import com.example.com.fangzhi.base.AppBaseActivity;
import com.example.com.fangzhi.bean.GetIndustryDataBean;
import com.example.com.fangzhi.bean.ResignCodeBean;
import com.example.com.fangzhi.bean.UserInfo;
import com.example.com.fangzhi.config.SpKey;
import com.example.com.fangzhi.handler.InternalMessage;
import com.example.com.fangzhi.handler.LogicActions;
import com.example.com.fangzhi.service.AppBarStateChangeListener;
import com.example.com.fangzhi.view.CustomViewPager;
import com.example.com.fangzhi.view.PtrClassicRefreshLayout;
import com.example.com.fangzhi.view.ScaleTransitionPagerTitleView;
import com.example.com.fangzhi.view.dialog.NoLoginDialog;
import com.example.com.fangzhi.view.dialog.ServiceNoDingDialog;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jsd.lib.http.ApiRequestCallBack;
import jsd.lib.http.ApiRequestCallBackNew;
import jsd.lib.http.Result;
import jsd.lib.http.ResultE;
import jsd.lib.image.Glider;
import jsd.lib.photopreview.ActivityPhotoPreView;
import jsd.lib.utils.SpUtils;
import jsd.lib.utils.StatusBarUtil;
import jsd.lib.utils.StringUtils;
import jsd.lib.utils.UiUtil;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class ServiceDetialActivity extends AppBaseActivity implements PtrHandler, MZBannerView.BannerPageClickListener, View.OnClickListener {
    /**
     * Current order quantity. The stepper keeps it between 1 and goods_storage, but typed text can
     * set it to 0 through the watcher, and onClick rejects that value.
     */
    private int amount = 1; // 数字
    private ArrayList<String> list = new ArrayList<>();
    /**
     * Upper bound for amount. The increase button enforces it, and the text watcher also rewrites
     * any larger typed input to this value.
     */
    private final int goods_storage = 10000;//库存
    /**
     * Tab titles used when DemoIntroduce has text. titles2 holds only the first title and is used
     * otherwise, so the second tab appears only when there is case content to show.
     */
    private final String[] titles = new String[]{"产品描述", "案例介绍"};
    private final String[] titles2 = new String[]{"产品描述"};
    private final List<String> mDataList = Arrays.asList(titles);
    private final List<String> mDataList2 = Arrays.asList(titles2);


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.Coordinator_Layout)
    CoordinatorLayout CoordinatorLayout;
    @BindView(R.id.AppBar_Layout)
    AppBarLayout AppBarLayout;
    /**
     * Copy of amount taken at the moment onClick sends the order request.
     */
    public int subscribeQuantity = 0;
    private String DemoIntroduce = "";
    private String ServiceName = "";
    private String ServiceIntroduce = "";
    private String ServiceUnitPrice = "";
    private String ServiceDescribe = "";
    private String ServiceImage = "";
    /**
     * These ids and names default to "", so the order request receives "" rather than null when
     * the cached user or an extra is missing.
     */
    private String EnterpriseID = "";
    private String ServiceCode = "";
    private String ServiceType = "";
    private String SubscribeMethod = "";
    private String serviceId = "";
    private String UserId = "";
    private String subscribeEnterprise = "";
    private String CostType = "";
    /**
     * Set only by initRen's response. It stays false until a response reports status "20", so
     * pressing order before that response arrives shows the certification dialog.
     */
    private boolean isRenZ = false;
    /**
     * Both flags are passed unchanged as the last two arguments of senDingYue.
     */
    private boolean prefixUrl = true;
    private boolean delToken = true;
    @BindView(R.id.view_left)
    View viewLeft;
    @BindView(R.id.load_more_ptr_frame)
    PtrClassicRefreshLayout loadMorePtrFrame;
    @BindView(R.id.banner_normal)
    MZBannerView mBannerNormal;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsing)
    CollapsingToolbarLayout collapsing;

    @BindView(R.id.serviceType_name)
    TextView serviceTypeName;
    @BindView(R.id.serviceUnitPrice)
    TextView serviceUnitPrice;
    @BindView(R.id.serviceName)
    TextView serviceName;
    @BindView(R.id.ding_type)
    TextView dingType;
    @BindView(R.id.txt_dol)
    TextView txtDol;
    @BindView(R.id.txt_ding)
    TextView txtDing;
    @BindView(R.id.serviceIntroduce)
    TextView serviceIntroduce;
    @BindView(R.id.part_main)
    RelativeLayout partMain;
    @BindView(R.id.part_bott)
    LinearLayout partBott;
    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.resourPage)
    CustomViewPager mViewpager;
    @BindView(R.id.pat_no)
    LinearLayout patNo;
    private boolean isFirst = true;
    @BindView(R.id.btnDecrease)
    Button btnDecrease;
    @BindView(R.id.etAmount)
    EditText etAmount;
    @BindView(R.id.btnIncrease)
    Button btnIncrease;


    /**
     * Builds each banner page. createView inflates the item layout and keeps its ImageView, and
     * onBind loads the page's URL into that stored view, so onBind depends on createView having
     * run first for the same holder.
     */
    public static class BannerViewHolder implements MZViewHolder<String> {
        private ImageView mImageView;

        @Override
        public View createView(Context context) {
            // 返回页面布局
            View view = LayoutInflater.from(context).inflate(R.layout.detial_banner_item, null);
            mImageView = view.findViewById(R.id.banner_image);
            return view;
        }

        @Override
        public void onBind(Context context, int position, String data) {
            Glider.load(context, data, mImageView, R.mipmap.banner, R.mipmap.banner);
        }
    }

    @Override
    public void childMessage(Message msg) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void mainMessage(Message msg) {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_service_detial;
    }

    @Override
    public void init() {
        //沉浸式状态栏
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, toolbar);
        // The three values sent with an order come from the cached user, and any missing part
        // falls back to "". If getUser returns null they keep their "" initial values. They are
        // read only here, so a newer user saved later by initRen does not change them while this
        // activity lives.
        UserInfo userInfo = null;
        try {
            userInfo = AppContext.getUser(mContext);

            if (userInfo != null) {
                if (userInfo.getUserInfo() != null && userInfo.getUserInfo().getId() != null) {
                    UserId = userInfo.getUserInfo().getId();
                } else {
                    UserId = "";
                }

                if (userInfo.getEnterprise() != null && userInfo.getEnterprise().getId() != null) {
                    EnterpriseID = userInfo.getEnterprise().getId();
                } else {
                    EnterpriseID = "";
                }

                if (userInfo.getEnterprise() != null && userInfo.getEnterprise().getEnterpriseName() != null) {
                    subscribeEnterprise = userInfo.getEnterprise().getEnterpriseName();
                } else {
                    subscribeEnterprise = "";
                }
            }

        } catch (Exception e) {
            // An exception is only printed. Fields assigned before it keep their values and the
            // rest stay "".
            e.printStackTrace();
        }


        // getStringExtra yields null for an absent extra, which is why each extra below is
        // null-checked or normalised before use.
        DemoIntroduce = getIntent().getStringExtra("DemoIntroduce");
        ServiceName = getIntent().getStringExtra("ServiceName");
        ServiceIntroduce = getIntent().getStringExtra("ServiceIntroduce");
        ServiceUnitPrice = getIntent().getStringExtra("ServiceUnitPrice");
        ServiceDescribe = getIntent().getStringExtra("ServiceDescribe");
        ServiceImage = getIntent().getStringExtra("ServiceImage");
        serviceId = getIntent().getStringExtra("serviceId");
        SubscribeMethod = getIntent().getStringExtra("SubscribeMethod");
        ServiceCode = getIntent().getStringExtra("ServiceCode");
        ServiceType = getIntent().getStringExtra("ServiceType");
        CostType = getIntent().getStringExtra("CostType");
        // CostType picks the price display. "10" shows 免费 and hides the currency label, "20" shows
        // ServiceUnitPrice as given, and "30" shows 线下咨询 and hides the label. Any other value
        // leaves the layout's default text, although the order still sends ServiceUnitPrice.
        if (CostType != null) {
            switch (CostType) {
                case "10":
                    serviceUnitPrice.setText("免费");
                    txtDol.setVisibility(View.GONE);
                    break;
                case "20":
                    if (ServiceUnitPrice != null) {
                        serviceUnitPrice.setText(ServiceUnitPrice);
                    }

                    break;
                case "30":
                    serviceUnitPrice.setText("线下咨询");
                    txtDol.setVisibility(View.GONE);
                    break;
            }
        }


        // serviceId, SubscribeMethod, ServiceCode and ServiceType all go into the order request,
        // so blank ones are replaced by "" rather than left null.
        if (StringUtils.isBlank(serviceId)) {
            serviceId = "";
        }

        if (StringUtils.isBlank(SubscribeMethod)) {
            SubscribeMethod = "";
        } else {
            dingType.setText(SubscribeMethod);
        }

        if (StringUtils.isBlank(ServiceCode)) {
            ServiceCode = "";
        }


        // ServiceType is a comma-separated list, and getType sends one lookup per entry. A blank
        // value skips the lookup, and the type label keeps its layout text.
        if (StringUtils.isBlank(ServiceType)) {
            ServiceType = "";
        } else {
            getType(ServiceType.split(","));
        }

        // ServiceImage is a ';'-separated list of image paths. A trailing ';' adds no page,
        // because String.split drops trailing empty strings.
        if (ServiceImage != null) {
            initDate(ServiceImage.split(";"));
        }
        if (ServiceName != null) {
            serviceName.setText(ServiceName);
        }
        if (ServiceIntroduce != null) {
            serviceIntroduce.setText(ServiceIntroduce);
        }
        ptrFrameLayout();

        // Each button changes amount first and then writes it into etAmount. That write fires the
        // text watcher, which parses the same number back, so the field and amount stay in step.
        // Decrease stops at 1 and increase stops at goods_storage: at 10000, another press does
        // nothing.
        btnDecrease.setOnClickListener(v -> {
            if (amount <= 1) return;
            amount--;
            etAmount.setText(amount + "");
        });

        btnIncrease.setOnClickListener(v -> {
            if (amount >= goods_storage) return;
            amount++;
            etAmount.setText(amount + "");
        });
        txtDing.setOnClickListener(this);
        back.setOnClickListener(this);

        etAmount.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {

                if (s.toString().isEmpty() || !TextUtils.isDigitsOnly(s)) {
                    return;
                }
                // Text that is not a whole number, or is empty, is skipped above and amount keeps
                // its previous value. Digits too many for an int, e.g. "12345678901", count as the
                // largest int, so they are capped below like any value over goods_storage.
                amount = new BigInteger(s.toString()).min(BigInteger.valueOf(Integer.MAX_VALUE)).intValue();
                // Writing the cap back fires afterTextChanged again with "10000", which sets
                // amount to 10000. For example, typing "25000" first sets amount to 25000, then
                // this write brings it to 10000. The second pass ends there because 10000 is not
                // above the cap.
                if (amount > goods_storage) {
                    etAmount.setText("" + goods_storage);
                }
            }
        });

        // The pager gets its second tab only when DemoIntroduce has text.
        if (!StringUtils.isBlank(DemoIntroduce)) {
            initView(mDataList);
        } else {
            initView(mDataList2);
        }

        initAppbar();
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Restyles the toolbar and status bar for each app bar state. Expanded uses a transparent
        // toolbar, the detial_back icon, no title and no scrim over the banner. Collapsed uses a
        // solid background, the black_detial_back icon, dark status bar icons and the service name
        // as title. The in-between state keeps the toolbar transparent and untitled but already
        // switches to the dark icons.
        AppBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            boolean isShow = true;
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                Log.d("STATE", state.name());
                if (state == State.EXPANDED) {

                    //展开状态
                    toolbar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
                    toolbar.setNavigationIcon(R.mipmap.detial_back);
                    collapsing.setTitle("");
                    collapsing.setContentScrim(null);
                    setAndroidNativeLightStatusBar(ServiceDetialActivity.this, false);
                } else if (state == State.COLLAPSED) {

                    //折叠状态
                    isShow = true;
                    toolbar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_bg_fff));
                    toolbar.setNavigationIcon(R.mipmap.black_detial_back);
                    setAndroidNativeLightStatusBar(ServiceDetialActivity.this, true);
                    collapsing.setTitle(ServiceName);
                    collapsing.setContentScrim(ContextCompat.getDrawable(mContext, R.drawable.shape_main_title));

                } else {

                    //中间状态
                    isShow = true;
                    toolbar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
                    toolbar.setNavigationIcon(R.mipmap.black_detial_back);
                    setAndroidNativeLightStatusBar(ServiceDetialActivity.this, true);
                    collapsing.setTitle("");
                    collapsing.setContentScrim(null);

                }

            }
        });


        // Switches the refresh frame off with setEnabled(false), after ptrFrameLayout has
        // configured it.
        loadMorePtrFrame.setEnabled(false);

        // Starts the certification lookup; isRenZ stays false until its response arrives.
        initRen();

    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // On each new touch, closes the soft keyboard when the touch lands outside the focused
        // EditText. It then dispatches normally, so the touched view still receives the event.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View
            View view = getCurrentFocus();

            if (isShouldHideInput(view, event)) {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    // view is non-null here, because isShouldHideInput returns true only for a
                    // non-null EditText. Clearing focus as well stops the field from keeping its
                    // cursor.
                    inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    view.clearFocus();
                }
            }
            return super.dispatchTouchEvent(event);
        }

        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }


    @Override
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Returns true when the touch lies outside v's rectangle in window coordinates, which
        // match the event's coordinates at activity level. The comparisons are strict, so a touch
        // on the edge counts as outside. For a field at left 100 with width 200, right is 300, and
        // a touch at x = 300 hides the keyboard. A null or non-EditText focus returns false.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();

            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        return false;
    }


    /**
     * Splits each comma-separated entry, such as "a|x", on '|' and sends the same industry-data
     * request for it. The callback compares the entry's second part, x, with the value of every
     * grandchild node in the returned tree and appends the names that match. Each entry needs text
     * after a '|', since the callback reads type[1].
     */
    private void getType(String[] strings) {

        for (String string : strings) {
            String[] type = string.split("\\|");
            ApiFactory.getApi(mContext).getServiceNewData(new ApiRequestCallBack<List<GetIndustryDataBean>>() {


                private List<GetIndustryDataBean.ChildrenBean> ListChildren;

                @Override
                public void onResponse(Result<List<GetIndustryDataBean>> result) {
                    if (result.getData() != null) {
                        for (GetIndustryDataBean bean : result.getData()) {
                            if (bean.getChildren() != null) {
                                ListChildren = bean.getChildren();
                                if (ListChildren != null) {
                                    for (GetIndustryDataBean.ChildrenBean child : ListChildren) {
                                        if (child.getChildren() != null) {
                                            List<GetIndustryDataBean.ChildrenBean> grandchildren = child.getChildren();
                                            for (GetIndustryDataBean.ChildrenBean grandchild : grandchildren) {
                                                if (grandchild.getValue() != null
                                                        && grandchild.getValue().equals(type[1])) {
                                                    // Names are joined with '、'. theType is a field
                                                    // shared by every callback and is not reset, so each
                                                    // response adds to the names that earlier responses
                                                    // found.
                                                    theType += grandchild.getName() + "、";
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // 去掉末尾的分隔符
                        if (!theType.isEmpty()) {
                            // Drops the final '、', so "A、B、" is shown as "A、B". Each response
                            // rewrites the label with everything collected so far.
                            serviceTypeName.setText(theType.substring(0, theType.length() - 1));
                        }
                    }
                }
            }, mContext);


        }
    }


    private String theType = "";


    /**
     * Fetches the current user, saves it with SpUtils under SpKey.USER_KEY, and derives isRenZ
     * from it. The personal authentication status is used when present, and the enterprise status
     * otherwise. In both, "20" means certified and "10" or "30" means not. Any other code leaves
     * isRenZ as it was, and a response without success changes nothing.
     */
    private void initRen() {
        //认证
        ApiFactory.getApi(mContext).getUserInfo(new ApiRequestCallBack<UserInfo>() {
            @Override
            public void onResponse(jsd.lib.http.Result<UserInfo> resultJson) {
                if (resultJson.isSuccess()) {
                    UserInfo result = resultJson.getData();
                    SpUtils.saveObj2SP(ServiceDetialActivity.this, result, SpKey.USER_KEY);
                    String code = result.getUserInfo().getAuthenticationStatus();
                    UserInfo.EnterpriseBean entInfo = result.getEnterprise();
                    if (code != null) {
                        switch (code) {
                            case "10":
                                isRenZ = false;
                                break;
                            case "20":
                                isRenZ = true;
                                break;
                            case "30":
                                isRenZ = false;
                                break;
                        }
                    }else {
                        // When there is no personal status, a missing enterprise or a missing
                        // enterprise status counts as not certified.
                        if (entInfo != null && entInfo.getStatus()!=null) {
                            switch (entInfo.getStatus()) {
                                case "10":
                                    isRenZ = false;
                                    break;
                                case "20":
                                    isRenZ = true;
                                    break;
                                case "30":
                                    isRenZ = false;
                                    break;
                            }
                        } else {
                            isRenZ = false;
                        }
                    }

                }
            }
        }, mContext, "");
    }



    /**
     * Posts ServiceDescribe and DemoIntroduce through InternalMessage on every focus change, both
     * gaining and losing focus, so listeners can receive the same text more than once. A null
     * extra is skipped.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        if (ServiceDescribe != null) {
            Log.e("str==Activity", ServiceDescribe);
            InternalMessage.getInstance().eventMessage(LogicActions.getActionsSuccess("ServiceDescribe"), ServiceDescribe, 0);
        }
        if (DemoIntroduce != null) {
            Log.e("str==Activity", DemoIntroduce);
            InternalMessage.getInstance().eventMessage(LogicActions.getActionsSuccess("DemoIntroduce"), DemoIntroduce, 0);
        }
    }

    /**
     * dark = true sets SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which draws dark status bar icons for the
     * light collapsed toolbar. false omits that flag, so the icons turn light over the banner.
     * Each call replaces the whole flag set, which drops any other system UI flags set elsewhere.
     */
    private static void setAndroidNativeLightStatusBar(Activity ac, boolean dark) {
        View decor = ac.getWindow().getDecorView();
        if (dark) {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    /*初始化适配器*/
    private void initView(final List<String> DataList) {
        // 创建ViewPagerAdapter
        DetialAddViewpagerAdapter adapter = new DetialAddViewpagerAdapter(mContext, getSupportFragmentManager(), DataList);
        // 设置Adapter
        mViewpager.setAdapter(adapter);
        mMagicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setSmoothScroll(true);
        commonNavigator.setScrollPivotX(0.5f);
		  /*判断list.size*/
        if (DataList.size() == 1) {
            commonNavigator.setAdjustMode(false);
            viewLeft.setVisibility(View.VISIBLE);
        } else {
            commonNavigator.setAdjustMode(true);
            viewLeft.setVisibility(View.GONE);
        }
        // There are at most two pages, so a limit of 1 keeps the other page alive while switching
        // tabs.
        mViewpager.setOffscreenPageLimit(1);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return DataList == null ? 0 : DataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.GRAY);
                simplePagerTitleView.setSelectedColor(mContext.getResources().getColor(R.color.black));
                simplePagerTitleView.setText(DataList.get(index));
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title switches the pager. ViewPagerHelper.bind below carries
                        // swipes back to the indicator, so the two stay in sync in both
                        // directions.
                        mViewpager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(getResources().getColor(R.color.color_FF7200));
                // MODE_EXACTLY draws the line at the fixed 32 dp width set below, instead of
                // following each title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));     //设置指示器高度
                indicator.setLineWidth(UIUtil.dip2px(context, 32)); //设置指示器宽度
                indicator.setRoundRadius(UIUtil.dip2px(context, 0));

                // Different interpolators for the line's start and end edges make them move at
                // different speeds during a page scroll.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return indicator;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mMagicIndicator, mViewpager);
    }

    /**
     * Prefixes each piece with NetHelper.PATH_B to form a full URL, so "a.jpg;b.jpg" gives two
     * pages. The same list is later sent to the photo preview, so banner positions match preview
     * indexes. The list is appended to and not cleared, so a second call would add the pages
     * again.
     */
    private void initDate(String[] str) {

        for (int i = 0; i < str.length; i++) {
            list.add( com.example.com.fangzhi.api.NetHelper.PATH_B+str[i]);

        }

        mBannerNormal.setIndicatorAlign(MZBannerView.IndicatorAlign.LEFT);//左对齐
        //设置点击监听
        mBannerNormal.setBannerPageClickListener(this);
        mBannerNormal.setPages(list, () -> new ServiceDetialActivity.BannerViewHolder());
        mBannerNormal.setIndicatorVisible(false);
        // Loops through the pages. start begins auto-play, which onPause and onResume later pause
        // and restart.
        mBannerNormal.setCanLoop(true);
        mBannerNormal.setDuration(1000);//可以修改切换页面动画速度
        mBannerNormal.start();
    }


    @Override
    public void onPause() {
        // Stops auto-play while the activity is paused; onResume starts it again.
        super.onPause();
        // 停止轮播
        mBannerNormal.pause();
    }

    @Override
    public void onResume() {
        // Re-fetches the certification status each time the activity returns to the foreground.
        // Coming back from the screens opened by the order dialog therefore re-reads the status
        // before the next order press.
        super.onResume();
        //更新账号认证状态
        initRen();
        // 开始轮播
        mBannerNormal.start();
    }

    @Override
    public void onPageClick(View view, int position) {
        // Opens the full-screen preview at the tapped image. It passes the whole URL list, and the
        // tapped position becomes the starting index.
        Intent intent = new Intent(mContext, ActivityPhotoPreView.class);

        //添加图片路径
        intent.putExtra("photoUrls", list);

        intent.putExtra("index", position);
        startActivity(intent);

    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_ding:
                // A blank token, or the literal text "null", counts as logged out. The dialog's
                // confirm button leads to login, and nothing is ordered.
                if (StringUtils.isBlank(AppContext.getToken()) || AppContext.getToken().equals("null")) {
                    NoLoginDialog dialogs = new NoLoginDialog(mContext);
                    dialogs.show();

                    dialogs.setListener(new NoLoginDialog.onSureClickListener() {
                        @Override
                        public void onSureListener() {
                            AppContext.toLogin(mContext);
                        }
                    });
                } else {
                    // Only a certified user may order. Otherwise ServiceNoDingDialog offers
                    // enterprise certification through its confirm button or the info-management
                    // screen through onSetListener.
                    if (isRenZ) {
                        // amount can be 0 only by typing "0" into the field, since the buttons
                        // never go below 1. An emptied field leaves the last amount in place, and
                        // that value is ordered.
                        if (amount <= 0) {
                            UiUtil.showToast(mContext, "订购个数必须大于0");
                            return;
                        }
                        subscribeQuantity= amount;
                        // Sends the order with the price string, quantity, type list, and the user
                        // and enterprise ids collected in init. A toast is the only report of the
                        // outcome; the page state does not change.
                        ApiFactory.getApi(mContext).senDingYue(new ApiRequestCallBackNew<ResignCodeBean>() {
                            @Override
                            public void onResponseE(ResultE<ResignCodeBean> result) {
                                if (result.isSuccess()) {
                                    UiUtil.showToast(mContext, "订购成功");
                                } else {
                                    UiUtil.showToast(mContext, "订购失败");
                                }

                            }
                        }, mContext, serviceId, ServiceUnitPrice, subscribeQuantity, ServiceType, subscribeEnterprise
                                , SubscribeMethod, UserId, EnterpriseID, ServiceCode, prefixUrl, delToken);
                    } else {
                        /*判断是否没有完善信息 ------弹框*/
                        ServiceNoDingDialog serviceNoDingDialog = new ServiceNoDingDialog(mContext);
                        serviceNoDingDialog.show();
                        serviceNoDingDialog.setListener(new ServiceNoDingDialog.onSureClickListener() {
                            @Override
                            public void onSureListener() {
                                Intent intent = new Intent(mContext, EnterpriseCertActivity.class);
                                startActivity(intent);
                            }

                            @Override
                            public void onSetListener() {
                                Intent intent = new Intent(mContext, MessageMangerActivity.class);
                                startActivity(intent);
                            }
                        });
                    }
                }
                break;
            case R.id.back:
                this.finish();

                break;
        }
    }

    /**
     * Configures the pull-to-refresh header loadViewnew with black text and a 700 ms minimum
     * loading time. It also sets this activity as the PtrHandler that decides when a pull may
     * start.
     */
    private void ptrFrameLayout() {

        loadViewnew.setTextColor(Color.BLACK);//调整头部刷新地方textview的颜色
        loadMorePtrFrame.setLoadingMinTime(700);// 刷新700ms后加载完成
        loadMorePtrFrame.addPtrUIHandler(loadViewnew);

        loadMorePtrFrame.setPtrHandler(this);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        if (!canScrollUp) {
            return false;
        } else {
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams)AppBarLayout.getLayoutParams();
            CoordinatorLayout.Behavior behavior = params.getBehavior();
            if(behavior instanceof AppBarLayout.Behavior){
                int offset = ((AppBarLayout.Behavior) behavior).getTopAndBottomOffset();
                if(offset == 0){
                    return true;
                }else {
                    return false;
                }
            }else {
                return false;
            }

        }

    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {

    }

    /**
     * Gate that checkCanDoRefresh reads before it checks the app bar offset.
     */
    private Boolean canScrollUp = true;

    /**
     * Installs a DragCallback whose canDrag returns true, so the app bar accepts drags that start
     * on the bar itself. This requires the layout to give AppBar_Layout an AppBarLayout.Behavior,
     * since the result is cast and used directly.
     */
    public void initAppbar() {

        CoordinatorLayout.LayoutParams layoutParams =
                (CoordinatorLayout.LayoutParams) AppBarLayout.getLayoutParams();
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) layoutParams.getBehavior();

        behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(AppBarLayout appBarLayout) {
                return true;
            }
        });

    }


}
