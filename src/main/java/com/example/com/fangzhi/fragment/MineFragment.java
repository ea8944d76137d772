/*
 * Builds the "我的" tab. init makes this fragment the click handler for the name line and six
 * entries. onResume refreshes the name line from the stored token and user, and onClick routes
 * taps. The settings entry opens whenever it is tapped. Any other tap first checks the saved
 * token: when the token is blank or the text "null", a NoLoginDialog is shown; otherwise the
 * matching screen opens.
 */
package com.example.com.fangzhi.fragment;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.example.com.fangzhi.R;
import com.example.com.fangzhi.app.ComplaintActivity;
import com.example.com.fangzhi.app.MessagePersonActivity;
import com.example.com.fangzhi.app.SetingActivity;
import com.example.com.fangzhi.app.UserMemberActivity;
import com.example.com.fangzhi.app.UserOrderActivity;
import com.example.com.fangzhi.app.UserSubsidyActivity;
import com.example.com.fangzhi.appcontext.AppContext;
import com.example.com.fangzhi.base.AppBaseFragment;
import com.example.com.fangzhi.bean.UserInfo;
import com.example.com.fangzhi.view.dialog.NoLoginDialog;

import jsd.lib.utils.StringUtils;

/**
 * 我的: the user's name, or a sign-in entry when signed out, and the entries to the user's screens.
 */
public class MineFragment extends AppBaseFragment implements View.OnClickListener {
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.part_person)
    TextView partPerson;
    @BindView(R.id.part_order)
    TextView partOrder;
    @BindView(R.id.part_member)
    TextView partMember;
    @BindView(R.id.part_subsidy)
    TextView partSubsidy;
    @BindView(R.id.part_complaint)
    TextView partComplaint;
    @BindView(R.id.part_set)
    TextView partSet;

    @Override
    protected int getLayout() {
        return R.layout.fr_mine;
    }

    @Override
    protected void init() {
        // The name line shares onClick. Signed out, tapping it brings up the sign-in dialog like
        // the other gated entries.
        txtName.setOnClickListener(this);
        partPerson.setOnClickListener(this);
        partOrder.setOnClickListener(this);
        partMember.setOnClickListener(this);
        partSubsidy.setOnClickListener(this);
        partComplaint.setOnClickListener(this);
        partSet.setOnClickListener(this);
    }

    /**
     * The name is read again on every return, so it follows sign-in and sign-out.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The user is read before the sign-in check, but it is used only in the signed-in branch.
        UserInfo user = AppContext.getUser(mContext);
        if (!isLogin()) {
            txtName.setText("登录/注册");
        } else if (user != null && user.getUserInfo() != null) {
            // The real name wins unless blank. Example: a blank real name with user name "abc"
            // shows "abc".
            txtName.setText(StringUtils.isBlank(user.getUserInfo().getRealName())
                    ? user.getUserInfo().getUserName() : user.getUserInfo().getRealName());
        }
    }

    private boolean isLogin() {
        // Both a blank token and the literal text "null" count as signed out. getToken is read
        // twice, once for each test.
        return !StringUtils.isBlank(AppContext.getToken()) && !AppContext.getToken().equals("null");
    }

    @Override
    public void onClick(View v) {
        // Settings is checked before the sign-in gate, so signed-out users can open it too.
        if (v.getId() == R.id.part_set) {
            startActivity(new Intent(mContext, SetingActivity.class));
            return;
        }
        if (!isLogin()) {
            NoLoginDialog noLoginDialog = new NoLoginDialog(mContext);
            noLoginDialog.show();
            // mContext is the host activity, so toLogin starts the sign-in screen without adding a
            // new-task flag.
            noLoginDialog.setListener(() -> AppContext.toLogin(mContext));
            return;
        }
        // txt_name has no case here, so a signed-in tap on the name does nothing.
        switch (v.getId()) {
            case R.id.part_person:
                startActivity(new Intent(mContext, MessagePersonActivity.class));
                break;
            case R.id.part_order:
                startActivity(new Intent(mContext, UserOrderActivity.class));
                break;
            case R.id.part_member:
                startActivity(new Intent(mContext, UserMemberActivity.class));
                break;
            case R.id.part_subsidy:
                startActivity(new Intent(mContext, UserSubsidyActivity.class));
                break;
            case R.id.part_complaint:
                startActivity(new Intent(mContext, ComplaintActivity.class));
                break;
        }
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
