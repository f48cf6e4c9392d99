/*
 * Profile tab that shows the user name and app version and opens the collection, hobby, feedback,
 * web about and profile-edit screens. Update checks go to the presenter, which answers through
 * setUpdateDetail, where the update library is started. Logout calls the presenter and then asks
 * the hosting activity, cast in onAttach, to go home. Cache clearing runs on a worker thread and
 * posts to mHandler, created along with the fragment, to update the label. The title and cache
 * size refresh when the tab becomes visible, and the title also changes when the edit screen
 * returns a new name.
 */
package com.ixsatra.app.ui.mine;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.allenliu.versionchecklib.core.AllenChecker;
import com.allenliu.versionchecklib.core.VersionParams;
import com.ixsatra.app.R;
import com.ixsatra.app.base.BaseFragment;
import com.ixsatra.app.model.entity.UpdateEntity;
import com.ixsatra.app.ui.CustomDialogActivity;
import com.ixsatra.app.ui.IMainContract;
import com.ixsatra.app.util.DataCleanManager;
import com.ixsatra.app.util.IntentUtil;
import com.ixsatra.app.util.ToastUtil;
import com.ixsatra.app.util.Util;

public class MineFragment extends BaseFragment<MinePresenter> implements IMineContract.View, View.OnClickListener {
    @BindView(R.id.btn_left)
    ImageView btnLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_right)
    ImageView btnRight;
    @BindView(R.id.layout_title)
    RelativeLayout layoutTitle;
    @BindView(R.id.btn_collection)
    TextView btnCollection;
    @BindView(R.id.btn_hobby)
    TextView btnHobby;
    @BindView(R.id.btn_feedback)
    RelativeLayout btnFeedback;
    @BindView(R.id.tv_cache)
    TextView tvCache;
    @BindView(R.id.btn_clean)
    RelativeLayout btnClean;
    @BindView(R.id.btn_update)
    RelativeLayout btnUpdate;
    @BindView(R.id.btn_about)
    RelativeLayout btnAbout;
    @BindView(R.id.btn_logout)
    Button btnLogout;
    @BindView(R.id.tv_version)
    TextView tvVersion;


    /**
     * The hosting activity. onAttach casts the context, so attaching to an activity that does not
     * implement IMainContract.View throws ClassCastException.
     */
    private IMainContract.View mListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mListener = (IMainContract.View) context;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initEventAndData() {

        btnLeft.setVisibility(View.GONE);
        // The name comes from the presenter rather than the layout. It is read again in
        // onHiddenChanged and replaced after editing.
        tvTitle.setText(mPresenter.getUserName());
        tvTitle.setTextColor(getResources().getColor(R.color.sc_w1));
        tvVersion.setText(getVersion());

        layoutTitle.setBackgroundColor(getResources().getColor(R.color.sc_r1));
        btnRight.setImageResource(R.drawable.sc_icon_mine_edit);
        btnRight.setVisibility(View.VISIBLE);
        btnRight.setOnClickListener(this);
        btnCollection.setOnClickListener(this);
        btnHobby.setOnClickListener(this);
        btnFeedback.setOnClickListener(this);
        btnClean.setOnClickListener(this);
        btnUpdate.setOnClickListener(this);
        btnAbout.setOnClickListener(this);
        btnLogout.setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_clean:
                // Asks for confirmation first. The dialog cannot be cancelled, so the user must
                // pick one of its two buttons.
                new AlertDialog.Builder(mContext)
                        .setMessage("确定删除所有缓存吗？")
                        .setCancelable(false)
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                cleanCache();
                            }
                        })
                        .show();

                break;

            case R.id.btn_collection:
                IntentUtil.getInstance().gotoCollectionActivity(mContext);
                break;
            case R.id.btn_hobby:
                IntentUtil.getInstance().gotoHobbyActivity(mContext);
                break;
            case R.id.btn_feedback:
                IntentUtil.getInstance().gotoFeedbackActivity(mContext);
                break;
            case R.id.btn_update:
                mPresenter.getUpdate();
                break;
            case R.id.btn_about:
                IntentUtil.getInstance().gotoWebActivity(mContext, "http://about.example/frontApp/aboutUs.html", true);
                break;
            case R.id.btn_logout:
                ToastUtil.show("退出登录成功");
                mPresenter.logout();
                // The toast and the logout call come before the host is told to go home, and
                // nothing here waits for logout to finish.
                mListener.gotoHome();
                break;
            case R.id.btn_right:
                IntentUtil.getInstance().gotoEditActivity(MineFragment.this);
                break;
        }
    }

    //清理缓存成功
    private final int CLEAN_CACHE_SUCCESS = 0;
    private void cleanCache(){
        try{
            // Clearing files runs off the main thread, and the handler message brings completion
            // back to update the UI.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    DataCleanManager.clearAllCache(mContext);
                    mHandler.sendEmptyMessage(CLEAN_CACHE_SUCCESS);
                }
            }).start();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Bound to the thread that created the fragment. It ignores msg.what and treats any message as
     * a finished clean, resetting the label to zero.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ToastUtil.show("清理缓存成功");
            tvCache.setText("0.00MB");
        }

    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001: request code of the name edit screen
        if(resultCode == Activity.RESULT_OK && requestCode == 1001) {
            // Replaces the title with the new name the edit screen returns under the extra key
            // name.
            tvTitle.setText(data.getStringExtra("name"));
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The views are null before binding and after unbind, so the refresh runs only while they
        // are bound.
        if(!hidden && tvTitle != null && tvCache != null){
            tvTitle.setText(mPresenter.getUserName());
            try{
                // The cache size is recomputed each time the tab is shown. If reading it throws,
                // the label keeps its previous text.
                tvCache.setText(DataCleanManager.getTotalCacheSize(mContext));
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }

    @Override
    public String getVersion() {
        // Prefixes V to the version string; for example, a version of 1.2.0 gives V1.2.0.
        return "V" + Util.getVersion(mContext);
    }

    @Override
    public void setUpdateDetail(UpdateEntity entity) {
        // Builds a download-only update prompt whose message lists the version, the update time
        // and the content on separate lines.
        final VersionParams.Builder builder = new VersionParams.Builder()
                .setOnlyDownload(true)
                .setDownloadUrl(entity.getDownloadPath()) //下载apk地址
                .setTitle("检测到新版本")
                .setUpdateMsg("版本：" + entity.getVersion() + "\n时间：" + entity.getUpdateTime() + "\n" + entity.getContent());
        // Only an exact Y force flag switches to CustomDialogActivity. Any other value, including
        // null, keeps the library's default download screen.
        if("Y".equals(entity.getForceFlag())) {
            builder.setCustomDownloadActivityClass(CustomDialogActivity.class); //自定义下载界面
        }

        AllenChecker.startVersionCheck(mContext, builder.build());
    }

}
