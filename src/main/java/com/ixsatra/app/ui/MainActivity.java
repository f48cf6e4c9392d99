/*
 * Hosts the four bottom-tab fragments and the update prompt of the main screen. Setup builds the
 * fragment list in tab order, collects the tab radio buttons, registers with EventBus and asks the
 * presenter for update info. Tab clicks go through onClick to the index-based switcher, which
 * changes fragment visibility in a single transaction. currentTabIndex is the shared state that
 * the switcher, showFragment and gotoHome read or write. A TokenInvalidEvent logs the user out and
 * opens the login screen.
 */
package com.ixsatra.app.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.allenliu.versionchecklib.core.AllenChecker;
import com.allenliu.versionchecklib.core.VersionParams;
import com.ixsatra.app.R;
import com.ixsatra.app.base.BaseActivity;
import com.ixsatra.app.model.entity.UpdateEntity;
import com.ixsatra.app.model.event.TokenInvalidEvent;
import com.ixsatra.app.ui.home.HomeFragment;
import com.ixsatra.app.ui.mine.MineFragment;
import com.ixsatra.app.ui.report.ReportFragment;
import com.ixsatra.app.ui.service.ServiceFragment;
import com.ixsatra.app.util.IntentUtil;
import com.ixsatra.app.util.Util;
import com.jaeger.library.StatusBarUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页,初始化底部菜单，界面
 */
public class MainActivity extends BaseActivity<MainPresenter> implements IMainContract.View,
        View.OnClickListener {

    @BindView(R.id.rg_main_tabs)
    RadioGroup rgTabs;
    @BindView(R.id.rb_home)
    RadioButton rbHome;
    @BindView(R.id.rb_service)
    RadioButton rbService;
    @BindView(R.id.rb_cooperation)
    RadioButton rbReport;
    @BindView(R.id.rb_mine)
    RadioButton rbMine;

    /**
     * Index into both mFragments and mTabs; it starts on home, so the first showFragment call
     * displays HomeFragment.
     */
    private int currentTabIndex = IMainContract.TAB_HOME;
    private List<Fragment> mFragments;
    private List<RadioButton> mTabs;
    /**
     * Static handle to the latest instance, used by CustomDialogActivity to finish this screen;
     * assigned in initEventAndData.
     */
    public static MainActivity activity;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        activity = this;
        StatusBarUtil.setColorNoTranslucent(this,
                getResources().getColor(R.color.sc_r1));

        //初始化Fragment
        initFragment();
        initBottomToolbar();

        rbHome.setOnClickListener(this);
        rbService.setOnClickListener(this);
        rbReport.setOnClickListener(this);
        rbMine.setOnClickListener(this);

        // Paired with unregister in onDestroy; EventBus delivers TokenInvalidEvent to onEvent.
        EventBus.getDefault().register(this);
        // The presenter calls back into getVersion right away to build the update request.
        mPresenter.getUpdate();
    }

    private void initFragment() {
        mFragments = new ArrayList<Fragment>();
        mFragments.add(new HomeFragment());
        mFragments.add(new ServiceFragment());
        mFragments.add(new ReportFragment());
        mFragments.add(new MineFragment());
        showFragment(mFragments);
    }

    private void initBottomToolbar() {
        mTabs = new ArrayList<RadioButton>();
        // Every child of the group is cast to RadioButton, so any other child type throws
        // ClassCastException; list order becomes the tab index order.
        for (int i = 0; i < rgTabs.getChildCount(); i++) {
            RadioButton rb = (RadioButton) rgTabs.getChildAt(i);
            rb.setOnClickListener(this);
            mTabs.add(rb);
        }
    }

    /**
     * 切换底部菜单
     */
    @Override
    public void onClick(View v) {
        //底部菜单切换，更换状态栏
        StatusBarUtil.setColorNoTranslucent(this,
                getResources().getColor(R.color.sc_r1));
        initFragment(v);
    }

    /**
     * 根据tab位置，切换Fragment
     */
    private void initFragment(View v) {
        // Each button's tag must hold its tab index as text, so tag "3" selects TAB_MINE. A
        // missing tag throws NullPointerException and a non-numeric tag throws
        // NumberFormatException.
        int index = Integer.valueOf(v.getTag().toString());
        if (index == currentTabIndex) {
            return;
        }
        // The mine tab needs a login. Without a token the login screen opens and the checks are
        // restored so the previous tab stays selected, and currentTabIndex is left unchanged.
        if (index == IMainContract.TAB_MINE && !mPresenter.isLogin()) {
            IntentUtil.getInstance().gotoLoginActivity(this);
            mTabs.get(index).setChecked(false);
            mTabs.get(currentTabIndex).setChecked(true);
            return;
        }
        mTabs.get(index).setChecked(true);
        mTabs.get(currentTabIndex).setChecked(false);
        currentTabIndex = index;
        // Passes the whole list so showFragment can hide every fragment and show the one at the
        // new index.
        showFragment(mFragments);
    }

    /**
     * 显示fragment
     */
    @Override
    public void showFragment(List<Fragment> fragments) {
        // One transaction hides every fragment, adds the current one on first display and then
        // shows it, so only one tab's fragment is visible.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // 先全部隐藏
        for (Fragment _Fragment : fragments) {
            ft.hide(_Fragment);
        }
        // 获取当前tab对应的fragment
        Fragment fragment = fragments.get(currentTabIndex);
        // 如果该fragment尚未添加,先添加
        if (!fragment.isAdded()) {
            ft.add(R.id.layout_fragment, fragment);
        }
        // commitAllowingStateLoss lets the switch go through even after the activity's state has
        // been saved, but the change may then be lost when the state is restored.
        ft.show(fragment).commitAllowingStateLoss();
    }


    @Override
    public String getVersion() {
        // Prefixes the version with V, so 1.2.0 from Util.getVersion becomes V1.2.0; the presenter
        // sends this string with the update request.
        return "V" + Util.getVersion(mContext);
    }

    /**
     * 自定义Update弹出框
     */

    @Override
    public void setUpdateDetail(UpdateEntity data) {
        // Uses only-download mode with CustomDialogActivity as the dialog, so closing it finishes
        // this activity; the message shows version, update time and content on separate lines.
        VersionParams.Builder builder = new VersionParams.Builder()
                .setOnlyDownload(true)
                .setCustomDownloadActivityClass(CustomDialogActivity.class)
                .setDownloadUrl(data.getDownloadPath())
                .setTitle("检测到新版本")
                .setUpdateMsg("版本：" + data.getVersion() +
                        "\n时间：" + data.getUpdateTime() +
                        "\n" + data.getContent());
        AllenChecker.startVersionCheck(mContext, builder.build());
    }


    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching an activity that is
        // being destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Found by EventBus through its onEvent method name and called on the posting thread; clears
     * the token and user name, then opens the login screen.
     */
    public void onEvent(TokenInvalidEvent event) {
        mPresenter.logout();
        IntentUtil.getInstance().gotoLoginActivity(this);
    }

    /**
     * 跳转回首页
     */
    @Override
    public void gotoHome() {
        // Only the mine tab is unchecked, so callers are expected to be on that tab when they
        // return home.
        mTabs.get(IMainContract.TAB_HOME).setChecked(true);
        mTabs.get(IMainContract.TAB_MINE).setChecked(false);
        currentTabIndex = IMainContract.TAB_HOME;
        showFragment(mFragments);
        StatusBarUtil.setColorNoTranslucent(this,
                getResources().getColor(R.color.sc_r1));
    }
}
