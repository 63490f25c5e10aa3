/*
 * Hosts a five-tab bottom bar whose tabs swap fragments in one content container, creating each
 * fragment on first use and hiding the previous one instead of removing it. bindEvent reads the
 * login flag and, when logged in, asks MainPresenter for a home popup. It then puts the home tab
 * on screen, honours an optional start position from the intent, and only after that starts
 * listening to the radio group. goFragment is the single place that checks a radio button and
 * switches fragments, and it refuses positions 2, 3 and 4 without login. Back presses are offered
 * to the activity tab first and otherwise open an exit screen.
 */
package com.aries.activity;

import android.Manifest;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aries.R;
import com.aries.baseview.IMainView;
import com.aries.bean.ActivityBean;
import com.aries.bean.MainBean;
import com.aries.dialog.DialogLogin;
import com.aries.dialog.HomePageDialog;
import com.aries.fragment.HomePageFragment;
import com.aries.fragment.InviteFragment;
import com.aries.fragment.MyselfFragment;
import com.aries.fragment.VideoFragment;
import com.aries.fragment.webview.ActivityFragment;
import com.aries.listener.PermissionListener;
import com.aries.presenter.BasePresenter;
import com.aries.presenter.MainPresenter;
import com.aries.utils.PageJumpUtil;
import com.aries.utils.SPUtil;
import com.aries.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity implements IMainView {
    @BindView(R.id.radio)
    RadioGroup radio;
    @BindView(R.id.radio_three)
    RadioButton radio_three;
    /**
     * The fragment currently shown. toFragment hides it on the next switch, and onKeyDown treats
     * it as the ActivityFragment while the third tab is checked.
     */
    private Fragment oldFragment;//记录切换之前的页面
    private HomePageFragment firstFragment;//首页
    private VideoFragment secondFragment;
    private ActivityFragment threeFragment;//活动
    private InviteFragment fourFragment;//邀请
    private MyselfFragment fifthFragment;//我的
    /**
     * Read once in bindEvent from the is_login preference. goFragment gates positions 2 to 4 on
     * this cached value.
     */
    private boolean isLoggedIn = false;
    protected String[] needPermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        //如果有活动
        if (SPUtil.getInstance().getInt_no("activity_status") == 1) {
            radio_three.setVisibility(View.VISIBLE);
        } else {
            // radio_three is hidden unless activity_status is exactly 1. A hidden button stays in
            // the group, so goFragment(2) can still be reached through the intent's position
            // extra.
            radio_three.setVisibility(View.GONE);
        }
    }

    @Override
    public BasePresenter getPresenter() {
        return new MainPresenter(this);
    }

    @Override
    public void initView() {
        // Storage read and write permissions are requested here. Both result callbacks are empty,
        // so granting or denying changes nothing on this screen.
        requestRuntimePermission(needPermissions, new PermissionListener() {
            @Override
            public void onGranted() {
            }

            @Override
            public void onDenied(List<String> deniedPermissions) {
            }
        });
    }

    @Override
    public void bindEvent() {
        isLoggedIn = SPUtil.getInstance().getBoolean("is_login");
        if (isLoggedIn) {
            String device_id = SPUtil.getInstance().getString("device_id");
            String user_uid = SPUtil.getInstance().getString("user_uid");
            ((MainPresenter) mPresenter).doHomepagePOP(device_id, user_uid);
        }
        // The home fragment is added directly, not via toFragment, because there is no previous
        // fragment to hide yet. Tabs the system restored after a recreation are removed first, so
        // the tabs start again from home, as the fields do.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored.getId() == R.id.contentContainer) {
                transaction.remove(restored);
            }
        }
        firstFragment = new HomePageFragment();
        transaction.add(R.id.contentContainer, firstFragment).commit();
        oldFragment = firstFragment;
        radio.check(R.id.radio_first);
        // A position extra switches tabs before the listener is attached, so this radio.check does
        // not re-enter goFragment. A bundle without the key yields 0 and stays on home.
        if (getIntent().getExtras() != null) {
            goFragment(getIntent().getExtras().getInt("position"));
        }
        // From here on every check, including those made inside goFragment, comes back through
        // this listener. Checking the id that is already checked does not fire it, which keeps the
        // listener and goFragment from looping.
        radio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {//根据ID显示不同的页面
                    case R.id.radio_first:
                        goFragment(0);
                        break;
                    case R.id.radio_second:
                        goFragment(1);
                        break;
                    case R.id.radio_three:
                        goFragment(2);
                        break;
                    case R.id.radio_four:
                        goFragment(3);
                        break;
                    case R.id.radio_fifth:
                        goFragment(4);
                        break;
                }
            }
        });
    }

    /**
     * Maps positions 0 to 4 to tabs; other values do nothing. Example, a logged-out user taps the
     * third tab: onCheckedChanged calls goFragment(2), which checks radio_first. The listener then
     * calls goFragment(0), which shows home or returns early if home is already shown. Finally the
     * login dialog opens.
     */
    public void goFragment(int position) {
        switch (position) {//根据位置显示不同的页面
            case 0:
                radio.check(R.id.radio_first);
                if (firstFragment == null) {
                    firstFragment = new HomePageFragment();
                }
                toFragment(firstFragment);
                break;
            case 1:
                radio.check(R.id.radio_second);
                if (secondFragment == null) {
                    secondFragment = new VideoFragment();
                }
                toFragment(secondFragment);
                break;
            case 2:
                if (isLoggedIn) {
                    radio.check(R.id.radio_three);
                    if (threeFragment == null) {
                        threeFragment = new ActivityFragment();
                    }
                    toFragment(threeFragment);
                } else {
                    radio.check(R.id.radio_first);
                    new DialogLogin(this).show();
                }
                break;
            case 3:
                if (isLoggedIn) {
                    radio.check(R.id.radio_four);
                    if (fourFragment == null) {
                        fourFragment = new InviteFragment();
                    }
                    toFragment(fourFragment);
                } else {
                    radio.check(R.id.radio_first);
                    new DialogLogin(this).show();
                }
                break;
            case 4:
                if (isLoggedIn) {
                    radio.check(R.id.radio_fifth);
                    if (fifthFragment == null) {
                        fifthFragment = new MyselfFragment();
                    }
                    toFragment(fifthFragment);
                } else {
                    radio.check(R.id.radio_first);
                    new DialogLogin(this).show();
                }
                break;
        }
    }


    /**
     * Returns early when asked for the fragment already shown. Otherwise it hides the old fragment
     * and either adds the new one on first use or shows it if it was added earlier, so each tab
     * keeps its state across switches.
     */
    private void toFragment(Fragment newFragment) {
        if (newFragment == oldFragment) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!newFragment.isAdded()) {
            transaction.hide(oldFragment).add(R.id.contentContainer, newFragment).commit();
        } else {
            // Showing an already-added fragment uses commitAllowingStateLoss, so it does not throw
            // if the activity has already saved its state. The add path above uses plain commit.
            transaction.hide(oldFragment).show(newFragment).commitAllowingStateLoss();
        }
        oldFragment = newFragment;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // While radio_three is checked, goFragment(2) has made threeFragment the oldFragment,
            // so the cast holds. If the fragment consumes the key by returning true, the exit
            // screen is not opened.
            if (R.id.radio_three == radio.getCheckedRadioButtonId()) {
                if (oldFragment != null) {
                    if (((ActivityFragment) oldFragment).onKeyDownChild(keyCode, event) == true) {
                        return true;
                    }
                }
            }
            // Any back press not consumed opens ExitActivity with no transition animation; Main
            // stays below it, so "stay" there returns here.
            PageJumpUtil.junmp(this, ExitActivity.class, false);
            overridePendingTransition(0, 0);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void accountError() {

    }

    @Override
    public void noData() {

    }

    @Override
    public void GetHomePagePOPSuccess(MainBean bean) {
        // Turns each popup entry into an ActivityBean holding its url, its image and an empty
        // third value. The dialog opens only when the response holds at least one entry.
        List<ActivityBean> list = new ArrayList<>();
        for (int i = 0; i < bean.getBody().getList().size(); i++) {
            String url = bean.getBody().getList().get(i).getUrl();
            String img = bean.getBody().getList().get(i).getImg();
            list.add(new ActivityBean(url, img, ""));
        }
        if (list.size() > 0) {
            new HomePageDialog(this, list).show();
        }
    }

    @Override
    public void requestFailture(String message) {
        ToastUtils.showShort(message);
    }


    @Override
    public void noNet() {

    }
}
