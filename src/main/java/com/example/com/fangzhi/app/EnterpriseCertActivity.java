/*
 * Collects an enterprise certification. Three photos are shot or picked, saved as jpg and
 * uploaded, and the returned paths are kept in photoPaths. Spinners filled from the API set Scale,
 * Industry, guimo and xinxi, plus the four-level area chain in areaIds, while a grid toggles
 * enterprise types in mHomeData. save checks all of this in a fixed order, builds a JSON array of
 * the chosen types, scale and info, and submits it with the text fields, showing partOk on
 * success. The state lives in fields written by callbacks and read by save.
 */
package com.example.com.fangzhi.app;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.com.fangzhi.R;
import com.example.com.fangzhi.adapter.GetEnterpriseAdapter;
import com.example.com.fangzhi.api.ApiFactory;
import com.example.com.fangzhi.base.AppBaseActivity;
import com.example.com.fangzhi.bean.EnterpriseInfoBean;
import com.example.com.fangzhi.bean.EnterpriseScaleBean;
import com.example.com.fangzhi.bean.GetEnterpriseBean;
import com.example.com.fangzhi.bean.GetProvinceBean;
import com.example.com.fangzhi.bean.PostFileBean;
import com.example.com.fangzhi.bean.ResignCodeBean;
import com.example.com.fangzhi.bean.getIndustryCategory;
import com.example.com.fangzhi.view.GridSpacingItemDecoration;
import com.example.com.fangzhi.view.MyLayoutManager;
import com.example.com.fangzhi.view.permiss.PermissCallBack;
import com.example.com.fangzhi.view.permiss.RequstPermissUitls;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jsd.lib.http.ApiRequestCallBack;
import jsd.lib.http.Result;
import jsd.lib.image.Glider;
import jsd.lib.utils.StringUtils;
import jsd.lib.utils.UiUtil;

import org.angmarch.views.NiceSpinner;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**企业认证*/
public class EnterpriseCertActivity extends AppBaseActivity implements View.OnClickListener {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.part_main)
    RelativeLayout partMain;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.card_yingye)
    ImageView cardYingye;
    @BindView(R.id.txt_compy_name)
    EditText txtCompyName;
    @BindView(R.id.txt_tongyi_daima)
    EditText txtTongyiDaima;
    @BindView(R.id.card_front)
    ImageView cardFront;
    @BindView(R.id.card_back)
    ImageView cardBack;
    @BindView(R.id.txt_name_faren)
    EditText txtNameFaren;
    @BindView(R.id.txt_id_card_number)
    EditText txtIdCardNumber;
    @BindView(R.id.dalei_spinner)
    NiceSpinner daleiSpinner;
    @BindView(R.id.xiaolei_spinner)
    NiceSpinner xiaoleiSpinner;
    @BindView(R.id.txt_area)
    EditText txtArea;
    @BindView(R.id.txt_youxiang)
    EditText txtYouxiang;
    @BindView(R.id.txt_person_yx)
    EditText txtPersonYx;
    @BindView(R.id.txt_person_phone)
    EditText txtPersonPhone;
    @BindView(R.id.guimo_spinner)
    NiceSpinner guimoSpinner;
    @BindView(R.id.xinxi_spinner)
    NiceSpinner xinxiSpinner;
    @BindView(R.id.ok_select)
    View okSelect;
    @BindView(R.id.txt_read)
    TextView txtRead;
    @BindView(R.id.txt_save)
    TextView txtSave;
    @BindView(R.id.part_ok)
    LinearLayout partOk;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.province_spinner)
    NiceSpinner provinceSpinner;
    @BindView(R.id.city_spinner)
    NiceSpinner citySpinner;
    @BindView(R.id.county_spinner)
    NiceSpinner countySpinner;
    @BindView(R.id.street_spinner)
    NiceSpinner streetSpinner;

    /**
     * The camera or gallery returns to onActivityResult without saying which card was tapped, so
     * the index is stored here before the picker starts and read when the result arrives.
     */
    private int photoIndex;//0 营业执照 1 身份证正面 2 身份证反面
    /**
     * Stays empty until an upload succeeds, so save's blank check blocks submission until all
     * three photos are uploaded; the indices match photoIndex and cards.
     */
    private final String[] photoPaths = {"", "", ""};
    private ImageView[] cards;
    private NiceSpinner[] areaSpinners;
    /**
     * One id per area level, indexed by loadArea's level; a choice at one level sets every lower
     * level back to null.
     */
    private final String[] areaIds = new String[4];//省 市 县 街道
    /**
     * Empty until a category is chosen: Scale is filled from the first-level spinner and Industry
     * from the second, as loadCategory wires them.
     */
    private String Scale = "";
    private String Industry = "";
    /**
     * Null until a spinner item is chosen; save adds them only when their id is non-null.
     */
    private EnterpriseScaleBean guimo;
    private EnterpriseInfoBean xinxi;
    private GetEnterpriseAdapter mAdapter;
    private final ArrayList<GetEnterpriseBean> mHomeData = new ArrayList<>();

    @Override
    public int getLayout() {
        return R.layout.activity_enterprise_cert;
    }

    @Override
    public void init() {
        // Built in init from the bound views, so the indices line up with photoIndex and with
        // loadArea's level.
        cards = new ImageView[]{cardYingye, cardFront, cardBack};
        areaSpinners = new NiceSpinner[]{provinceSpinner, citySpinner, countySpinner, streetSpinner};
        for (View view : new View[]{back, cardYingye, cardFront, cardBack, okSelect, txtRead, txtSave}) {
            view.setOnClickListener(this);
        }
        recycleview.setLayoutManager(MyLayoutManager.getInstance().LayoutManager(this, 4));
        recycleview.addItemDecoration(new GridSpacingItemDecoration(4, (int) getResources().getDimension(R.dimen.dp_12), true));
        mAdapter = new GetEnterpriseAdapter(mHomeData, mContext);
        recycleview.setAdapter(mAdapter);
        // Each tap flips the type's check flag; save sends every type whose flag is set.
        mAdapter.setOnItemCheckClickListener((view, pos) -> mHomeData.get(pos).setCheck(!mHomeData.get(pos).isCheck()));
        // The category lists and the first area level are requested together; each response fills
        // only its own spinner, so the order of the responses does not matter.
        loadCategory(daleiSpinner, "Industrial_Type_First");
        loadCategory(xiaoleiSpinner, "Industrial_Type_Second");
        // Level 0 is requested with the parent id "GetProvince"; deeper levels use the id chosen
        // one level above.
        loadArea(0, "GetProvince");
        ApiFactory.getApi(mContext).getEnterpriseType(new ApiRequestCallBack<List<GetEnterpriseBean>>() {
            @Override
            public void onResponse(Result<List<GetEnterpriseBean>> result) {
                if (result.isSuccess() && result.getData() != null) {
                    mHomeData.addAll(result.getData());
                    mAdapter.notifyDataSetChanged();
                }
            }
        }, mContext);
        ApiFactory.getApi(mContext).getEnterpriseScale(new ApiRequestCallBack<List<EnterpriseScaleBean>>() {
            @Override
            public void onResponse(Result<List<EnterpriseScaleBean>> result) {
                if (result.isSuccess() && result.getData() != null) {
                    // A placeholder with only its name set goes first, so the spinner's first item
                    // is not a real scale; every spinner on this screen uses the same pattern.
                    EnterpriseScaleBean bean = new EnterpriseScaleBean();
                    bean.setIndustrName("请选择");
                    result.getData().add(0, bean);
                    guimoSpinner.attachDataSource(result.getData());
                    // The listener is attached only after the data arrives, so guimo stays null if
                    // the request fails.
                    guimoSpinner.setOnSpinnerItemSelectedListener((parent, view, position, id) -> guimo = (EnterpriseScaleBean) parent.getItemAtPosition(position));
                }
            }
        }, mContext);
        ApiFactory.getApi(mContext).getEnterpriseInfo(new ApiRequestCallBack<List<EnterpriseInfoBean>>() {
            @Override
            public void onResponse(Result<List<EnterpriseInfoBean>> result) {
                if (result.isSuccess() && result.getData() != null) {
                    EnterpriseInfoBean bean = new EnterpriseInfoBean();
                    bean.setIndustrName("请选择");
                    result.getData().add(0, bean);
                    xinxiSpinner.attachDataSource(result.getData());
                    xinxiSpinner.setOnSpinnerItemSelectedListener((parent, view, position, id) -> xinxi = (EnterpriseInfoBean) parent.getItemAtPosition(position));
                }
            }
        }, mContext);
    }

    /**
     * 行业大类(Industrial_Type_First)给出Scale，行业小类(Industrial_Type_Second)给出Industry。
     */
    private void loadCategory(NiceSpinner spinner, String id) {
        ApiFactory.getApi(mContext).getIndustryCategory(new ApiRequestCallBack<List<getIndustryCategory>>() {
            @Override
            public void onResponse(Result<List<getIndustryCategory>> result) {
                if (result.isSuccess() && result.getData() != null) {
                    getIndustryCategory bean = new getIndustryCategory();
                    bean.setName("请选择");
                    result.getData().add(0, bean);
                    spinner.attachDataSource(result.getData());
                    // One listener body serves both spinners; the spinner's identity decides which
                    // field receives the chosen value.
                    spinner.setOnSpinnerItemSelectedListener((parent, view, position, l) -> {
                        String value = ((getIndustryCategory) parent.getItemAtPosition(position)).getValue();
                        if (spinner == daleiSpinner) {
                            Scale = value;
                        } else {
                            Industry = value;
                        }
                    });
                }
            }
        }, mContext, id);
    }

    /**
     * 省市县街道逐级加载：选中一级后清空下级，再以选中项的Id加载下一级。
     */
    private void loadArea(int level, String parentId) {
        ApiFactory.getApi(mContext).GetProvinceData(new ApiRequestCallBack<List<GetProvinceBean>>() {
            @Override
            public void onResponse(Result<List<GetProvinceBean>> result) {
                if (result.isSuccess() && result.getData() != null) {
                    GetProvinceBean bean = new GetProvinceBean();
                    bean.setTitle("请选择");
                    result.getData().add(0, bean);
                    areaSpinners[level].attachDataSource(result.getData());
                    // The listener captures level, so each spinner knows its depth. For example,
                    // choosing a city at level 1 stores its id in areaIds[1], clears county and
                    // street, then loads the counties for that city.
                    areaSpinners[level].setOnSpinnerItemSelectedListener((parent, view, position, id) -> {
                        areaIds[level] = ((GetProvinceBean) parent.getItemAtPosition(position)).getId();
                        // Lower levels are emptied before the reload, so a county or street from
                        // an earlier choice cannot pair with a new parent.
                        for (int i = level + 1; i < areaSpinners.length; i++) {
                            areaIds[i] = null;
                            areaSpinners[i].attachDataSource(new ArrayList<GetProvinceBean>());
                        }
                        // Recursion stops at the street level, and a null id loads nothing,
                        // leaving the lower levels empty.
                        if (level < areaSpinners.length - 1 && areaIds[level] != null) {
                            loadArea(level + 1, areaIds[level]);
                        }
                    });
                }
            }
        }, mContext, parentId);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.card_yingye:
            case R.id.card_front:
            case R.id.card_back:
                // The three cards share one branch; the tapped view picks the slot.
                photoIndex = view == cardYingye ? 0 : view == cardFront ? 1 : 2;
                // Item 0 is the camera and item 1 the gallery; request codes 0 and 1 tell
                // onActivityResult where the image is found.
                new AlertDialog.Builder(mContext).setItems(new String[]{"拍照", "从相册选择"}, (dialog, which) -> {
                    if (which == 1) {
                        // Only the camera path goes through the permission request first.
                        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1);
                        return;
                    }
                    RequstPermissUitls.getCameraPermission(this, new PermissCallBack() {
                        @Override
                        public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                            // With no output uri, the camera returns a small thumbnail Bitmap in
                            // the "data" extra, which is what onActivityResult reads.
                            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 0);
                        }

                        @Override
                        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                            UiUtil.showToast(mContext, "请开启相机权限");
                        }
                    });
                }).show();
                break;
            case R.id.ok_select:
                // Acts as the agreement checkbox; save refuses to submit while it is not selected.
                okSelect.setSelected(!okSelect.isSelected());
                break;
            case R.id.txt_read:
                startActivity(new Intent(mContext, XieYiActivity.class));
                break;
            case R.id.txt_save:
                save();
                break;
        }
    }

    /**
     * 拍照(0)得到缩略图，相册(1)得到图片地址；都存成jpg后上传，保存返回的路径。
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or a result without data, leaves the card and its path as they were.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // Copied to a local so the upload callback writes the slot this image was taken for, even
        // if another card is tapped before the response comes back.
        int index = photoIndex;
        // One cache file per slot, overwritten by a retake; for example, the ID back becomes
        // cert2.jpg.
        File file = new File(getCacheDir(), "cert" + index + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Any failure here lands in the catch, which toasts and skips the upload: a missing
            // extra, a stream that cannot be opened, or a bitmap that fails to decode and so is
            // null at compress.
            Bitmap bitmap = requestCode == 0 ? (Bitmap) data.getExtras().get("data")
                    : BitmapFactory.decodeStream(getContentResolver().openInputStream(data.getData()));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            UiUtil.showToast(mContext, "图片读取失败");
            return;
        }
        Map<String, File> map = new HashMap<>();
        map.put("file", file);
        ApiFactory.getApi(mContext).postYinYePicData(new ApiRequestCallBack<List<PostFileBean>>() {
            @Override
            public void onResponse(Result<List<PostFileBean>> result) {
                if (result.isSuccess() && result.getData() != null && !result.getData().isEmpty()) {
                    // Only the first returned path is kept, and the card shows the local file, not
                    // a download of the upload.
                    photoPaths[index] = result.getData().get(0).getPath();
                    Glider.load(mContext, file, cards[index]);
                } else {
                    // On failure the slot keeps any path from an earlier upload.
                    UiUtil.showToast(mContext, "上传失败");
                }
            }

            @Override
            public void onError(Exception e) {
                UiUtil.showToast(mContext, "上传失败");
            }
        }, mContext, map);
    }

    private void save() {
        // The tips line up with photoPaths, so the first missing photo is reported in the order
        // license, ID front, ID back.
        String[] photoTips = {"请上传营业执照", "请上传身份证正面", "请上传身份证反面"};
        for (int i = 0; i < photoPaths.length; i++) {
            if (StringUtils.isBlank(photoPaths[i])) {
                UiUtil.showToast(mContext, photoTips[i]);
                return;
            }
        }
        // 必填项为空时提示其hint
        for (EditText edit : new EditText[]{txtCompyName, txtTongyiDaima, txtNameFaren, txtIdCardNumber, txtArea, txtPersonPhone}) {
            // Each required field's hint is shown as the message, so every one of these EditTexts
            // needs a hint set.
            if (StringUtils.isBlank(edit.getText().toString().trim())) {
                UiUtil.showToast(mContext, edit.getHint().toString());
                return;
            }
        }
        if (StringUtils.isBlank(Scale) || StringUtils.isBlank(Industry)) {
            UiUtil.showToast(mContext, "请选择行业类别");
            return;
        }
        // Only the street id is checked. It can be set only after province, city and county were
        // chosen, because each choice clears the levels below it.
        if (StringUtils.isBlank(areaIds[3])) {
            UiUtil.showToast(mContext, "请选择所属区域");
            return;
        }
        if (!okSelect.isSelected()) {
            UiUtil.showToast(mContext, "请阅读并同意认证协议");
            return;
        }
        // Entries are added in order: checked enterprise types, then scale, then info; an unchosen
        // spinner or a null id adds nothing.
        JSONArray params = new JSONArray();
        for (GetEnterpriseBean bean : mHomeData) {
            if (bean.isCheck()) {
                putIndustr(params, bean.getId(), bean.getIndustrCode(), bean.getIndustrName(), bean.getLayer());
            }
        }
        if (guimo != null && guimo.getId() != null) {
            putIndustr(params, guimo.getId(), guimo.getIndustrCode(), guimo.getIndustrName(), guimo.getLayer());
        }
        if (xinxi != null && xinxi.getId() != null) {
            putIndustr(params, xinxi.getId(), xinxi.getIndustrCode(), xinxi.getIndustrName(), xinxi.getLayer());
        }
        // Photos are sent as two strings: the license path ending in ";", and the two ID paths
        // joined by ";". For example, "a.jpg;" and "b.jpg;c.jpg".
        ApiFactory.getApi(mContext).saveEnterpriseData(new ApiRequestCallBack<ResignCodeBean>() {
            @Override
            public void onResponse(Result<ResignCodeBean> result) {
                // On success the partOk panel is shown; on failure the server message is toasted
                // and the form stays as it was filled.
                if (result.isSuccess()) {
                    partOk.setVisibility(View.VISIBLE);
                } else {
                    UiUtil.showToast(mContext, result.getMsg());
                }
            }
        }, mContext, text(txtCompyName), text(txtTongyiDaima), text(txtNameFaren), text(txtIdCardNumber), Scale, Industry,
                areaIds[3], text(txtArea), text(txtYouxiang), text(txtPersonYx), text(txtPersonPhone), params,
                photoPaths[0] + ";", photoPaths[1] + ";" + photoPaths[2]);
    }

    private String text(EditText edit) {
        return edit.getText().toString().trim();
    }

    /**
     * Builds one industry entry. Android's JSONObject.put removes a key whose value is null, so a
     * null code or layer leaves that key out, while EnterpriseID is always sent empty.
     */
    private void putIndustr(JSONArray params, String id, String code, String name, Integer layer) {
        JSONObject object = new JSONObject();
        try {
            object.put("IndustrID", id);
            object.put("industrCode", code);
            object.put("industrName", name);
            object.put("Layer", layer);
            object.put("EnterpriseID", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Appended even when a put failed, so the array gets one entry per call.
        params.put(object);
    }

    /**
     * Message hooks of the base activity; none of them is used here.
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
