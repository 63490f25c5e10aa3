/*
 * Shows the user's withdrawable balance and a grid of withdrawal amounts, and submits a signed
 * withdrawal request. bindEvent asks the presenter for the withdrawal info. WithdrawalInfoSuccess
 * stores the balance, the options and the all_withdraw flag, and preselects the first option.
 * onItemClick changes the selected amount and enables the submit button only when the balance
 * covers it. Tapping tv_ok sends money, type and an MD5 signature built from them, and after a
 * successful withdrawal the info is requested again, so the balance and grid refresh.
 */
package com.aries.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aries.R;
import com.aries.activity.webview.WebViewActivity;
import com.aries.adapter.WithdrawalGridAdapter;
import com.aries.baseview.IWithdrawalView;
import com.aries.bean.AccountsProgressInfo;
import com.aries.bean.WithdrawalBean;
import com.aries.bean.WithdrawalSuccessBean;
import com.aries.presenter.BasePresenter;
import com.aries.presenter.WithdrawalPresenter;
import com.aries.utils.MD5Utils;
import com.aries.utils.PageJumpUtil;
import com.aries.utils.SPUtil;
import com.aries.utils.ToastUtils;

import java.security.NoSuchAlgorithmException;
import java.util.List;

public class WithdrawalActivity extends BaseActivity implements AdapterView.OnItemClickListener, IWithdrawalView {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.layout_bar_back)
    RelativeLayout layoutBarBack;
    @BindView(R.id.textView11)
    TextView textView11;
    @BindView(R.id.tv_pic)
    TextView tv_pic;
    @BindView(R.id.tv_jilu)
    TextView tvJilu;
    @BindView(R.id.gridView)
    GridView mGridView;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.tv_tips3)
    TextView tv_tips3;
    @BindView(R.id.tv_tips4)
    TextView tv_tips4;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.tv_tips1)
    TextView tvTips1;
    @BindView(R.id.tv_tips2)
    TextView tvTips2;
    private WithdrawalGridAdapter myAdapter;
    /**
     * Options from the last info response. It is null until a response arrives, and onItemClick
     * does nothing while it is null or empty.
     */
    private List<WithdrawalBean.BodyBean.AllowWithdrawBean> allow_withdraw;
    /**
     * Price of the selected option, sent and signed on submit. It keeps its old value when a
     * response has no options.
     */
    private int money = 0;
    /**
     * Holds the all_withdraw value from the server; after an info response, only 1 enables the
     * submit button.
     */
    private int type = 0;
    /**
     * Balance text from the server. onItemClick parses it with Double.parseDouble, so it must hold
     * a number.
     */
    private String balance = "0.00";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawal);
        ButterKnife.bind(this);
    }

    @Override
    public BasePresenter getPresenter() {
        return new WithdrawalPresenter(this);
    }

    @Override
    public void initView() {
        myAdapter = new WithdrawalGridAdapter(this);
        mGridView.setAdapter(myAdapter);
        mGridView.setOnItemClickListener(this);
    }

    @Override
    public void bindEvent() {
        // Device id and user uid come from shared preferences. The cast below relies on mPresenter
        // being the WithdrawalPresenter returned by getPresenter.
        String device_id = SPUtil.getInstance().getString("device_id");
        String user_uid = SPUtil.getInstance().getString("user_uid");
        ((WithdrawalPresenter) mPresenter).doWithdrawalInfo(device_id, user_uid);
    }

    @OnClick({R.id.img_back, R.id.tv_jilu, R.id.tv_ok, R.id.tv_certification})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_jilu:
                PageJumpUtil.junmp(this, WithdrawalsProgressActivity.class, false);
                break;
            case R.id.tv_certification:
                Bundle bundle = new Bundle();
                bundle.putInt("jump_webview", 5);
                PageJumpUtil.junmp(this, WebViewActivity.class, bundle, false);
                break;
            case R.id.tv_ok:
                String device_id = SPUtil.getInstance().getString("device_id");
                String user_uid = SPUtil.getInstance().getString("user_uid");

                // request signature: MD5 of salt, amount, type and user id
                String str = "WITHDRAW_SALT_PLACEHOLDER_" + money + type + user_uid;
                // The values are joined without separators, so money 10, type 1 and uid 42 end the
                // hashed input with 10142; on success the hash replaces str.
                try {
                    str = MD5Utils.MD5Encode(str);
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                }

                ((WithdrawalPresenter) mPresenter).doWithdrawal(device_id, user_uid, money, type, str);
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Taps before the options load, or when there are none, leave the selection and the button
        // unchanged.
        if (allow_withdraw != null && allow_withdraw.size() > 0) {
            myAdapter.SetPos(position);
            myAdapter.notifyDataSetChanged();
            tv_tips3.setText(allow_withdraw.get(position).getTitle());
            tv_tips4.setText(allow_withdraw.get(position).getTips());
            money = allow_withdraw.get(position).getPrice();
            // Compares the parsed balance with the integer price: a balance of 5.00 and a price of
            // 10 give 5.0 < 10, so the button is disabled. This overrides the state that was set
            // from all_withdraw.
            if (Double.parseDouble(balance) < allow_withdraw.get(position).getPrice()) {
                tvOk.setBackgroundResource(R.mipmap.btn_tx_no);
                tvOk.setText("余额不足");
                tvOk.setClickable(false);
            } else {
                tvOk.setBackgroundResource(R.mipmap.withdrawal_tx);
                tvOk.setText("立即提现");
                tvOk.setClickable(true);
            }
        }
    }

    @Override
    public void WithdrawalInfoSuccess(WithdrawalBean bean) {
        balance = bean.getBody().getPrice();
        tv_pic.setText(balance);
        List<String> withdraw_tips = bean.getBody().getWithdraw_tips();
        // Assumes withdraw_tips has at least two entries; fewer throws IndexOutOfBoundsException.
        tvTips1.setText(withdraw_tips.get(0));
        tvTips2.setText(withdraw_tips.get(1));

        allow_withdraw = bean.getBody().getAllow_withdraw();
        myAdapter.SetData(allow_withdraw);
        // The selection resets to the first cell on every response, which matches the money value
        // set just below.
        myAdapter.SetPos(0);
        myAdapter.notifyDataSetChanged();
        if (allow_withdraw.size() > 0) {
            tv_tips3.setText(allow_withdraw.get(0).getTitle());
            tv_tips4.setText(allow_withdraw.get(0).getTips());
            money = allow_withdraw.get(0).getPrice();
        }

        tvOk.setText(bean.getBody().getButton_title());

        // Button state here depends on all_withdraw alone, not on the balance. The balance check
        // happens only when a cell is tapped.
        type = bean.getBody().getAll_withdraw();
        if (type != 1) {
            tvOk.setBackgroundResource(R.mipmap.btn_tx_no);
            tvOk.setClickable(false);
        } else {
            tvOk.setBackgroundResource(R.mipmap.withdrawal_tx);
            tvOk.setClickable(true);
        }
    }

    @Override
    public void WithdrawalSuccess(WithdrawalSuccessBean bean) {
        // Reloads the info so the shown balance and options reflect the completed withdrawal.
        ToastUtils.showShort(bean.getBody().getInfo());
        String device_id = SPUtil.getInstance().getString("device_id");
        String user_uid = SPUtil.getInstance().getString("user_uid");
        ((WithdrawalPresenter) mPresenter).doWithdrawalInfo(device_id, user_uid);
    }

    @Override
    public void WithdrawalListSuccess(AccountsProgressInfo bean) {

    }

    @Override
    public void accountError() {

    }

    @Override
    public void requestFailture(String msg) {
        // Failures only show the message; the current grid and button state stay as they were.
        ToastUtils.showShort(msg);
    }

    @Override
    public void noData() {

    }

    @Override
    public void noNet() {

    }
}
