/*
 * Shows one enterprise's registration record as a read-only form, fetched by the id passed in the
 * launching intent. init toggles the personal-contact section, disables and styles the six
 * spinners, then calls initData, which requests the record. The record callback fills the text
 * fields, loads the licence and ID-card images with NetHelper.PATH_URL prefixed, and starts
 * follow-up lookups that turn stored codes into display names for the industry and region
 * spinners. Those lookups run as nested callbacks that close over the fetched record, and each
 * writes only its own spinner, so their responses may arrive in any order.
 */
package com.example.com.fangzhi.app;

import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.com.fangzhi.R;
import com.example.com.fangzhi.api.ApiFactory;
import com.example.com.fangzhi.api.NetHelper;
import com.example.com.fangzhi.base.AppBaseActivity;
import com.example.com.fangzhi.bean.EnterpriseOkBean;
import com.example.com.fangzhi.bean.GetAreaInfoBean;
import com.example.com.fangzhi.bean.GetProvinceBean;
import com.example.com.fangzhi.bean.getIndustryCategory;

import java.util.Iterator;
import java.util.List;

import jsd.lib.http.ApiRequestCallBack;
import jsd.lib.http.Result;
import jsd.lib.image.Glider;
import jsd.lib.utils.UiUtil;

import org.angmarch.views.NiceSpinner;


public class EnterpriseOkActivity extends AppBaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.part_main)
    RelativeLayout partMain;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.card_yingye)
    ImageView cardYingye;
    @BindView(R.id.txt_compy_name)
    TextView txtCompyName;
    @BindView(R.id.txt_tongyi_daima)
    EditText txtTongyiDaima;
    @BindView(R.id.card_front)
    ImageView cardFront;
    @BindView(R.id.card_back)
    ImageView cardBack;
    @BindView(R.id.txt_name_faren)
    TextView txtNameFaren;
    @BindView(R.id.txt_id_card_number)
    TextView txtIdCardNumber;
    @BindView(R.id.dalei_spinner)
    NiceSpinner daleiSpinner;
    @BindView(R.id.xiaolei_spinner)
    NiceSpinner xiaoleiSpinner;
    @BindView(R.id.txt_place3)
    TextView txtPlace;
    @BindView(R.id.txt_area)
    TextView txtArea;
    @BindView(R.id.txt_youxiang)
    TextView txtYouxiang;
    @BindView(R.id.txt_person_yx)
    TextView txtPersonYx;
    @BindView(R.id.txt_person_phone)
    TextView txtPersonPhone;
    @BindView(R.id.txt_save)
    TextView txtSave;
    @BindView(R.id.part_is_person)
    LinearLayout partIsPerson;
    @BindView(R.id.province_spinner)
    NiceSpinner provinceSpinner;
    @BindView(R.id.city_spinner)
    NiceSpinner citySpinner;
    @BindView(R.id.county_spinner)
    NiceSpinner countySpinner;
    @BindView(R.id.street_spinner)
    NiceSpinner streetSpinner;

    /**
     * Enterprise id read from the "id" intent extra in init; initData sends it with the record
     * request, so init must assign it before initData runs.
     */
    private String ID = "";

    @Override
    public int getLayout() {
        return R.layout.activity_enterprise_ok;
    }

    @Override
    public void init() {
        ID = getIntent().getStringExtra("id");
        // The "isPerson" extra defaults to false, so an intent that omits it hides the
        // personal-contact section.
        if (!getIntent().getBooleanExtra("isPerson", false)) {
            partIsPerson.setVisibility(View.GONE);
        } else {
            partIsPerson.setVisibility(View.VISIBLE);
        }
        back.setOnClickListener(v -> finish());
        //这里设置不可点击、
        daleiSpinner.setEnabled(false);
        // The spinners are display-only: this code never gives them items, and their text comes
        // solely from setText in the lookup callbacks.
        xiaoleiSpinner.setEnabled(false);
        provinceSpinner.setEnabled(false);
        citySpinner.setEnabled(false);
        countySpinner.setEnabled(false);
        streetSpinner.setEnabled(false);

        //这里设置spinner背景
        daleiSpinner.setBackgroundResource(R.drawable.spinner_bg);
        xiaoleiSpinner.setBackgroundResource(R.drawable.spinner_bg);
        provinceSpinner.setBackgroundResource(R.drawable.spinner_bg);
        citySpinner.setBackgroundResource(R.drawable.spinner_bg);
        countySpinner.setBackgroundResource(R.drawable.spinner_bg);
        streetSpinner.setBackgroundResource(R.drawable.spinner_bg);
        initData();
    }


    /**
     * Sends the record request with ID, plus a separate request for the second-level industry
     * list. The record callback fans out into up to three lookup chains, and each chain is skipped
     * when its code field on the record is null. Views are written only on a successful Result, so
     * a failed request leaves them as laid out.
     */
    private void initData() {

        ApiFactory.getApi(mContext)
                .getEnterpriseData(new ApiRequestCallBack<EnterpriseOkBean>() {
                    @Override
                    public void onResponse(Result<EnterpriseOkBean> result) {
                        if (result.isSuccess()) {
                            // data is captured by every nested callback below, so all later
                            // lookups compare against this one record.
                            EnterpriseOkBean data = result.getData();
                            // A path containing ';' loses its last character, so a stored
                            // "lic/a.jpg;" becomes "lic/a.jpg"; a path without ';' is used
                            // unchanged.
                            String path = result.getData().getImgPath() != null && result.getData().getImgPath().contains(";") ? result.getData().getImgPath().substring(0, result.getData().getImgPath().length() - 1) : result.getData().getImgPath();
                            Glider.load(EnterpriseOkActivity.this, NetHelper.PATH_URL + path, cardYingye);
                            String card = result.getData().getLegalPersonIcCardPicture();
                            // front;back, either of which may be missing
                            String[] cardSp = card == null ? new String[0] : card.split(";");
                            // String.split drops trailing empty strings, so "f.jpg;" yields one
                            // element and loads only the front, and "f.jpg;b.jpg" loads both. A
                            // null field gives an empty array and loads neither.
                            if (cardSp.length > 0) Glider.load(EnterpriseOkActivity.this, NetHelper.PATH_URL + cardSp[0], cardFront);
                            if (cardSp.length > 1) Glider.load(EnterpriseOkActivity.this, NetHelper.PATH_URL + cardSp[1], cardBack);
                            txtCompyName.setText(data.getEnterpriseName());
                            txtTongyiDaima.setText(data.getUniformSocialCreditCode());
                            txtNameFaren.setText(data.getLegalPersonName());
                            txtIdCardNumber.setText(data.getLegalPersonIdCard());
                            txtArea.setText(data.getAddress());
                            txtYouxiang.setText(data.getEmail());
                            txtPersonYx.setText(data.getContactEmail());
                            txtPersonPhone.setText(data.getContactTel());
                            // Scale is matched against the first-level industry list. The entry
                            // whose value equals data.getScale() supplies the name shown in
                            // daleiSpinner; with no match the spinner keeps its previous text.
                            if (data.getScale() != null) {
                                ApiRequestCallBack<List<getIndustryCategory>> scaleCallBack = new ApiRequestCallBack<List<getIndustryCategory>>() {
                                    @Override
                                    public void onResponse(Result<List<getIndustryCategory>> result) {
                                        if (result.isSuccess()) {
                                            // Linear search that stops at the first match, so if
                                            // two entries share a value the earlier one's name
                                            // wins.
                                            Iterator<getIndustryCategory> iterator = result.getData().iterator();
                                            while (iterator.hasNext()) {
                                                getIndustryCategory next = iterator.next();
                                                // data.getScale() is non-null here because the
                                                // request is made only inside the null check; an
                                                // entry whose value is null just fails to match.
                                                if (data.getScale().equals(next.getValue())) {
                                                    daleiSpinner.setText(next.getName());
                                                    break;
                                                }
                                            }
                                        }

                                    }
                                };
                                ApiFactory.getApi(mContext)
                                        .getIndustryCategory(scaleCallBack, EnterpriseOkActivity.this.mContext, "Industrial_Type_First");
                            }
                            // Industry is resolved the same way against the second-level list into
                            // xiaoleiSpinner. When it is null, a toast is shown instead of a
                            // lookup.
                            if (data.getIndustry() != null) {
                                ApiRequestCallBack<List<getIndustryCategory>> industryCallBack = new ApiRequestCallBack<List<getIndustryCategory>>() {
                                    @Override
                                    public void onResponse(Result<List<getIndustryCategory>> result) {
                                        if (result.isSuccess()) {
                                            Iterator<getIndustryCategory> iterator = result.getData().iterator();
                                            while (iterator.hasNext()) {
                                                getIndustryCategory next = iterator.next();
                                                if (data.getIndustry().equals(next.getValue())) {
                                                    xiaoleiSpinner.setText(next.getName());
                                                    break;
                                                }
                                            }
                                        }

                                    }
                                };
                                ApiFactory.getApi(mContext)
                                        .getIndustryCategory(industryCallBack, EnterpriseOkActivity.this.mContext, "Industrial_Type_Second");
                            } else {
                                UiUtil.showToast(mContext, "为空");
                            }

                            // Region resolution has two stages. First GetAreaInfoData turns the
                            // governmentArea code into the ids of its province, city and area plus
                            // a street value. Only then can the list requests be made, because
                            // each level below province is requested with its parent's id.
                            if (data.getGovernmentArea() != null) {
                                ApiRequestCallBack<GetAreaInfoBean> callBack = new ApiRequestCallBack<GetAreaInfoBean>() {
                                    @Override
                                    public void onResponse(Result<GetAreaInfoBean> result) {
                                        if (result.isSuccess()) {
                                            // Province, City and Area are compared with list-entry
                                            // ids below, so these getters must return ids for any
                                            // spinner to be filled.
                                            String Province = result.getData().getProvinceName();
                                            String City = result.getData().getCityName();
                                            String Area = result.getData().getAreaName();
                                            String Street = result.getData().getValue();

                                            ApiRequestCallBack<List<GetProvinceBean>> provinceCallBack = new ApiRequestCallBack<List<GetProvinceBean>>() {
                                                @Override
                                                public void onResponse(Result<List<GetProvinceBean>> result) {
                                                    if (result.isSuccess()) {
                                                        // A null list is skipped, and a list with no
                                                        // matching id leaves the province spinner unchanged.
                                                        if (result.getData() != null) {
                                                            Iterator<GetProvinceBean> iterator = result.getData().iterator();
                                                            while (iterator.hasNext()) {
                                                                GetProvinceBean next = iterator.next();
                                                                // Each entry needs a non-null id, since getId() is
                                                                // the receiver of equals; a null Province simply
                                                                // never matches.
                                                                if (next.getId().equals(Province)) {
                                                                    provinceSpinner.setText(next.getTitle());
                                                                    break;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            };
                                            // "GetProvince" fetches the top-level list, and the
                                            // three requests that follow pass a parent id to fetch
                                            // the child level. For example, a city's counties are
                                            // fetched with City and matched against Area. All four
                                            // requests are sent at once rather than chained,
                                            // because every id is already known.
                                            ApiFactory.getApi(mContext)
                                                    .GetProvinceData(provinceCallBack, EnterpriseOkActivity.this.mContext, "GetProvince");
                                            ApiRequestCallBack<List<GetProvinceBean>> cityCallBack = new ApiRequestCallBack<List<GetProvinceBean>>() {
                                                @Override
                                                public void onResponse(Result<List<GetProvinceBean>> result) {
                                                    if (result.isSuccess()) {
                                                        if (result.getData() != null) {
                                                            Iterator<GetProvinceBean> iterator = result.getData().iterator();
                                                            while (iterator.hasNext()) {
                                                                GetProvinceBean next = iterator.next();
                                                                if (next.getId().equals(City)) {
                                                                    citySpinner.setText(next.getTitle());
                                                                    break;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            };

                                            ApiFactory.getApi(mContext)
                                                    .GetProvinceData(cityCallBack, EnterpriseOkActivity.this.mContext, Province);
                                            ApiRequestCallBack<List<GetProvinceBean>> countyCallBack = new ApiRequestCallBack<List<GetProvinceBean>>() {
                                                @Override
                                                public void onResponse(Result<List<GetProvinceBean>> result) {
                                                    if (result.isSuccess()) {
                                                        if (result.getData() != null) {
                                                            Iterator<GetProvinceBean> iterator = result.getData().iterator();
                                                            while (iterator.hasNext()) {
                                                                GetProvinceBean next = iterator.next();
                                                                if (next.getId().equals(Area)) {
                                                                    countySpinner.setText(next.getTitle());
                                                                    break;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            };
                                            ApiFactory.getApi(mContext)
                                                    .GetProvinceData(countyCallBack, EnterpriseOkActivity.this.mContext, City);
                                            ApiRequestCallBack<List<GetProvinceBean>> streetCallBack = new ApiRequestCallBack<List<GetProvinceBean>>() {
                                                @Override
                                                public void onResponse(Result<List<GetProvinceBean>> result) {
                                                    if (result.isSuccess()) {
                                                        if (result.getData() != null) {
                                                            Iterator<GetProvinceBean> iterator = result.getData().iterator();
                                                            while (iterator.hasNext()) {
                                                                GetProvinceBean next = iterator.next();
                                                                // Street is the value field from the area info,
                                                                // matched against the ids of the area's children.
                                                                if (next.getId().equals(Street)) {
                                                                    streetSpinner.setText(next.getTitle());
                                                                    break;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            };
                                            ApiFactory.getApi(mContext)
                                                    .GetProvinceData(streetCallBack, EnterpriseOkActivity.this.mContext, Area);
                                        }
                                    }
                                };
                                // Starts the region chain with the record's governmentArea code.
                                ApiFactory.getApi(mContext)
                                        .GetAreaInfoData(callBack, EnterpriseOkActivity.this.mContext, data.getGovernmentArea());
                            }


                        }
                    }
                }, mContext, ID);

        ApiRequestCallBack<List<getIndustryCategory>> categoryCallBack = new ApiRequestCallBack<List<getIndustryCategory>>() {
            @Override
            public void onResponse(Result<List<getIndustryCategory>> result) {
                result.isSuccess();

            }
        };
        // Sent alongside the record request and independent of its outcome.
        ApiFactory.getApi(mContext)
                .getIndustryCategory(categoryCallBack, mContext, "Industrial_Type_Second");


    }

    /**
     * Message hooks declared by the supertype are overridden empty; this screen handles no
     * messages.
     */
    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void mainMessage(Message msg) {

    }

    @Override
    public void childMessage(Message msg) {

    }
}
