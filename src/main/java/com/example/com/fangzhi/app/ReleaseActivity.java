/*
 * Lets a signed-in user send a feedback message. init fills company, contact and phone from the
 * stored user, attaches the four category labels to the spinner and loads a picture captcha, whose
 * expected answer getImageCode keeps in value. The save button checks that every field is filled
 * and that the typed code equals value, then posts the form with the chosen ItemType and closes
 * the screen when the server reports success.
 */
package com.example.com.fangzhi.app;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Message;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.com.fangzhi.R;
import com.example.com.fangzhi.api.ApiFactory;
import com.example.com.fangzhi.appcontext.AppContext;
import com.example.com.fangzhi.base.AppBaseActivity;
import com.example.com.fangzhi.bean.ImageCodeBean;
import com.example.com.fangzhi.bean.ResignCodeBean;
import com.example.com.fangzhi.bean.UserInfo;
import com.gyf.barlibrary.ImmersionBar;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import jsd.lib.http.ApiRequestCallBack;
import jsd.lib.http.Result;
import jsd.lib.utils.StringUtils;
import jsd.lib.utils.UiUtil;

import org.angmarch.views.NiceSpinner;
import org.angmarch.views.OnSpinnerItemSelectedListener;

public class ReleaseActivity extends AppBaseActivity {


  @BindView(R.id.back)
  ImageView back;
  @BindView(R.id.title)
  TextView title;
  @BindView(R.id.txt_sub)
  TextView txtSub;
  @BindView(R.id.part_main)
  RelativeLayout partMain;
  @BindView(R.id.line)
  View line;
  @BindView(R.id.fangwei_spinner)
  NiceSpinner fangweiSpinner;
  @BindView(R.id.txt_save)
  TextView txtSave;
  @BindView(R.id.enter_name)
  EditText enterName;
  @BindView(R.id.user_name)
  EditText userName;
  @BindView(R.id.et_user_phone)
  EditText etUserPhone;
  @BindView(R.id.ed_back_text)
  EditText edBackText;
  @BindView(R.id.et_user_num)
  EditText etUserNum;
  @BindView(R.id.tv_get_num)
  ImageView tvGetNum;


  /**
   * Labels shown in the spinner; onItemSelected maps them to ItemType by exact text, so renaming
   * one here needs the same change in its case.
   */
  List<String> spinnerData = new LinkedList<>(Arrays.asList("产品建议", "投诉反馈", "咨询服务", "其它"));

  @Override
  public int getLayout() {
    return R.layout.activity_release;
  }

  private String UserID = "";
  private String EnterpriseID = "";
  /**
   * Starts at 10, the code for the first label, so a form sent without a spinner selection is
   * filed as 建议.
   */
  private String ItemType = "10";   //留言类型:10建议，20投诉，30咨询，40其他
  private String RealName = "";
  private String UnitName = "";
  private String Tel = "";
  private String AnswerContent = "";

  /**
   * Expected captcha answer from the latest getImageCode response; empty until one succeeds.
   */
  private String value = "";


  @Override
  public void init() {
    // If the stored user or its details cannot be read, the stack trace is printed and any field
    // not yet read keeps its empty default.
    try {
      UserInfo info = AppContext.getUser(mContext);
      UserID = info.getUserInfo().getId();
      EnterpriseID = info.getUserInfo().getEnterpriseID();
      RealName = info.getUserInfo().getRealName();
      UnitName = info.getUserInfo().getUnitName();
      Tel = info.getUserInfo().getTel();
    } catch (Exception e) {
      e.printStackTrace();
    }

    ImmersionBar.with(this).statusBarDarkFont(true).init();
    fangweiSpinner.attachDataSource(spinnerData);
    enterName.setText(UnitName);
    userName.setText(RealName);
    etUserPhone.setText(Tel);
    fangweiSpinner.setTextSize(13);
    getImageCode();
    fangweiSpinner.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
      @Override
      public void onItemSelected(NiceSpinner parent, View view, int position, long id) {
        // A label matching no case leaves ItemType unchanged.
        switch (parent.getItemAtPosition(position).toString()) {
          case "产品建议":
            ItemType = "10";   //留言类型:10建议，20投诉，30咨询，40其他
            break;
          case "投诉反馈":
            ItemType = "20";
            break;
          case "咨询服务":
            ItemType = "30";
            break;
          case "其它":
            ItemType = "40";
            break;
        }
      }
    });
    back.setOnClickListener(v -> finish());

    tvGetNum.setOnClickListener(v -> getImageCode());

    txtSave.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        AnswerContent = edBackText.getText().toString();

        // Checks run in this order and stop at the first blank field, showing one toast per press.
        if (StringUtils.isBlank(AnswerContent)) {
          UiUtil.showToast(mContext, "请输入内容");
          return;
        }
        if (StringUtils.isBlank(enterName.getText().toString())) {
          UiUtil.showToast(mContext, "请输入企业名称");
          return;
        }
        if (StringUtils.isBlank(userName.getText().toString())) {
          UiUtil.showToast(mContext, "请输入联系人");
          return;
        }
        if (StringUtils.isBlank(etUserPhone.getText().toString())) {
          UiUtil.showToast(mContext, "请输入联系电话");
          return;
        }
        if (StringUtils.isBlank(etUserNum.getText().toString())) {
          UiUtil.showToast(mContext, "请输入验证码");
          return;
        }

        // The match is exact and case-sensitive. On a mismatch a fresh captcha is requested, which
        // replaces value, so the old answer no longer works.
        if (!value.equals(etUserNum.getText().toString())) {
          UiUtil.showToast(mContext, "验证码输入错误");

          getImageCode();

          return;
        }


        // Arguments follow UserID, EnterpriseID, ItemType, contact, company, phone, message text
        // and the typed code; the text fields are read again here, so edits to the prefilled
        // values are what gets sent.
        ApiFactory.getApi(mContext).ReleaseData(new ApiRequestCallBack<ResignCodeBean>() {
          @Override
          public void onResponse(Result<ResignCodeBean> result) {
            // The server message is shown whether or not the post succeeded; the screen stays open
            // on failure so the user can retry.
            UiUtil.showToast(mContext, result.getMsg());
            if (result.isSuccess()) {
              finish();
            }
          }
        }, mContext, UserID, EnterpriseID, ItemType, userName.getText().toString(), enterName.getText().toString()
                , etUserPhone.getText().toString(), AnswerContent, etUserNum.getText().toString());
      }
    });


  }


  private void getImageCode() {
    ApiFactory.getApi(mContext).getImageCode(new ApiRequestCallBack<ImageCodeBean>() {
      @Override
      public void onResponse(Result<ImageCodeBean> result) {

        // value is updated before the blank-image check, so a response without a picture still
        // replaces the expected answer.
        if (result.isSuccess()) {
          String s = result.getData().getImg();
          value = result.getData().getValue();

          if (StringUtils.isBlank(s)) {
            UiUtil.showToast(mContext, "验证码获取失败");
            return;
          }

          // img is expected as a header and a Base64 payload separated by a comma; split[1] is the
          // text after the first comma, e.g. "a,b" gives "b".
          String[] split = s.split(",");


          byte[] decode = Base64.decode(split[1], Base64.DEFAULT);
          // decodeByteArray returns null when the bytes are not an image, which leaves the
          // ImageView without a picture.
          Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
          tvGetNum.setImageBitmap(bitmap);
        }
      }
    }, mContext);
  }


  /**
   * The three message hooks do nothing on this screen.
   */
  @Override
  public void handlerMessage(Message message) {

  }

  @Override
  public void mainMessage(Message message) {

  }

  @Override
  public void childMessage(Message message) {

  }


}
