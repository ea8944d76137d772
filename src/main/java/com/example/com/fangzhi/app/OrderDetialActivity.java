/*
 * Shows one order passed as a UserOrderBean in the intent extra "data". init copies each non-null
 * field into its text view and turns the cost-type code into either priced amounts or fixed
 * labels. It also turns the contract and acceptance codes into the badge's selected state and the
 * last-state text. The service type is resolved asynchronously: getType fetches the service tree
 * and collects into theType the names of third-level entries whose value equals the second
 * "|"-separated part of the type.
 */
package com.example.com.fangzhi.app;

import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.com.fangzhi.R;
import com.example.com.fangzhi.api.ApiFactory;
import com.example.com.fangzhi.base.AppBaseActivity;
import com.example.com.fangzhi.bean.GetIndustryDataBean;
import com.example.com.fangzhi.bean.UserOrderBean;

import java.util.List;

import jsd.lib.http.ApiRequestCallBack;
import jsd.lib.http.Result;

public class OrderDetialActivity extends AppBaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.part_main)
    RelativeLayout partMain;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.serviceName)
    TextView serviceName;
    @BindView(R.id.serviceType)
    TextView serviceType;
    @BindView(R.id.createTime)
    TextView createTime;
    @BindView(R.id.subscribeMethod)
    TextView subscribeMethod;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.serviceUnitPrice)
    TextView serviceUnitPrice;
    @BindView(R.id.user_state)
    TextView userState;
    @BindView(R.id.txt_last_state)
    TextView txtLastState;
    @BindView(R.id.subscribeTotalPrice)
    TextView subscribeTotalPrice;

    @Override
    public int getLayout() {
        return R.layout.activity_order_detial;
    }

    @Override
    public void init() {
        // The extra is cast and used without a null check, so callers must put a UserOrderBean
        // under "data".
        UserOrderBean userOrderBean = (UserOrderBean) getIntent().getSerializableExtra("data");
        if (userOrderBean.getServiceName() != null) {
            serviceName.setText(userOrderBean.getServiceName());
        }
        if (userOrderBean.getServiceType() != null) {
            getType(userOrderBean.getServiceType());
        }
        if (userOrderBean.getCreateTime() != null) {
            createTime.setText(userOrderBean.getCreateTime());
        }
        if (userOrderBean.getSubscribeMethod() != null) {
            subscribeMethod.setText("按" + userOrderBean.getSubscribeMethod());
        }
        if (userOrderBean.getSubscribeQuantity() != null) {
            time.setText(userOrderBean.getSubscribeQuantity());
        }
        // Cost type "20" shows both prices with a currency suffix, "30" and "10" each write one
        // fixed label into both views, and any other code leaves both views as the layout set
        // them.
        if (userOrderBean.getCostType() != null) {
            switch (userOrderBean.getCostType()){
                case "20":
                    if (userOrderBean.getSubscribeTotalPrice() != null) {
                        subscribeTotalPrice.setText(userOrderBean.getSubscribeTotalPrice()+"元");
                    }
                    if (userOrderBean.getServiceUnitPrice() != null) {
                        serviceUnitPrice.setText(userOrderBean.getServiceUnitPrice()+"元");
                    }
                    break;
                case "30":
                    serviceUnitPrice.setText("线下咨询");
                    subscribeTotalPrice.setText("线下咨询");
                    break;
                case "10":
                    serviceUnitPrice.setText("免费");
                    subscribeTotalPrice.setText("免费");
                    break;
            }
        }
        // The badge follows the contract-signing status, as in the order list; the acceptance
        // status sets the last-state text.
        if (userOrderBean.getAcceptanceStatus() != null) {
            // Only codes "10" (not selected) and "20" (selected) change the badge; any other code
            // leaves its state and text unchanged, and nothing here runs when the acceptance
            // status is null.
            if (userOrderBean.getContractSigningStatus().equals("10")) {
                userState.setSelected(false);
                userState.setText("合同签署中");
            } else if (userOrderBean.getContractSigningStatus().equals("20")) {
                userState.setSelected(true);
                userState.setText("签署完成");
            }

            // Acceptance codes "10" to "40" each map to one label; any other code leaves
            // txtLastState unchanged.
            switch (userOrderBean.getAcceptanceStatus()) {
                case "10":
                    txtLastState.setText("待平台确认");
                    break;
                case "20":
                    txtLastState.setText("受理中");
                    break;
                case "30":
                    txtLastState.setText("受理成功");
                    break;
                case "40":
                    txtLastState.setText("受理失败");
                    break;
            }

        }
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Built up by getType's callback, each matched name followed by the "、" separator.
     */
    private String theType = "";

    private void getType(String type) {
        // Only split[1] is compared, so the type string needs text after its first "|"; for "A|B"
        // the value sought is "B".
        String[] split = type.split("\\|");
        ApiFactory.getApi(mContext).getServiceNewData(new ApiRequestCallBack<List<GetIndustryDataBean>>() {
            // Second-level list of the top-level entry being scanned, replaced for each entry that
            // has children.
            private List<GetIndustryDataBean.ChildrenBean> ListChildren;

            @Override
            public void onResponse(Result<List<GetIndustryDataBean>> result) {
                if (result.getData() != null) {
                    // The callback checks only for non-null data, then walks all three levels of
                    // the tree.
                    for (int j = 0; j < result.getData().size(); j++) {
                        if (result.getData().get(j).getChildren() != null) {
                            ListChildren = result.getData().get(j).getChildren();
                            if (ListChildren != null) {
                                for (int k = 0; k < ListChildren.size(); k++) {
                                    if (ListChildren.get(k).getChildren() != null) {
                                        List<GetIndustryDataBean.ChildrenBean> grandchildren = ListChildren.get(k).getChildren();
                                        // Only third-level entries are compared; top- and
                                        // second-level entries are never matched even when their
                                        // value equals the target.
                                        for (int l = 0; l < grandchildren.size(); l++) {
                                            // Every match is appended: two entries named X and Y
                                            // give "X、Y、", shown as "X、Y" after the trim below;
                                            // with no match serviceType keeps its layout text.
                                            if (grandchildren.get(l).getValue().equals(split[1])) {
                                                theType += grandchildren.get(l).getName() + "、";
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // drop the trailing separator
                    if (theType.length() > 0) {
                        serviceType.setText(theType.substring(0, theType.length() - 1));
                    }
                }
            }
        }, mContext);
    }

    @Override
    public void mainMessage(Message msg) {

    }

    @Override
    public void childMessage(Message msg) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }
}
