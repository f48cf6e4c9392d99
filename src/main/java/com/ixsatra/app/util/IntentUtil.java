/*
 * Starts the app's screens: each method builds an explicit Intent for one activity, adds the
 * extras that screen reads, and starts it from the given Context, Activity or Fragment. Callers
 * reach these methods through one lazily created shared instance, and the object holds no other
 * state.
 */
package com.ixsatra.app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.ixsatra.app.ui.home.event.detail.IndustryDetailActivity;
import com.ixsatra.app.ui.home.event.industry.IndustryActivity;
import com.ixsatra.app.ui.home.search.SearchActivity;
import com.ixsatra.app.ui.login.LoginActivity;
import com.ixsatra.app.ui.login.forget.ForgetPasswordActivity;
import com.ixsatra.app.ui.mine.collection.CollectionActivity;
import com.ixsatra.app.ui.mine.edit.EditActivity;
import com.ixsatra.app.ui.mine.feedback.FeedbackActivity;
import com.ixsatra.app.ui.mine.hobby.HobbyActivity;
import com.ixsatra.app.ui.web.WebActivity;

/**
 * description : 页面跳转工具类
 */
public class IntentUtil {
    private static IntentUtil instance;

    private IntentUtil() {
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static IntentUtil getInstance() {
        if (instance == null) {
            synchronized (IntentUtil.class) {
                if (instance == null)
                    instance = new IntentUtil();
            }
        }
        return instance;
    }

    /**
     * 网页详情
     *
     * @param noCollection true时隐藏分享/收藏菜单
     */
    public void gotoWebActivity(Context context, String url, boolean noCollection) {
        // Same as the four-argument form with a null type extra.
        gotoWebActivity(context, url, noCollection, null);
    }

    /**
     * Puts url, noCollection and type as extras; type may be null.
     */
    public void gotoWebActivity(Context context, String url, boolean noCollection, String type) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("noCollection", noCollection);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * 可收藏的网页详情
     */
    public void gotoWebActivity(Context context, String url, String type, String id, String title,
                                String unit, String time, String picPath) {
        // Carries the item's id, title, unit, time and picture path beside url and type; this form
        // puts no noCollection extra.
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        intent.putExtra("unit", unit);
        intent.putExtra("time", time);
        intent.putExtra("picPath", picPath);
        context.startActivity(intent);
    }

    public void gotoLoginActivity(Context context) {
        // Screens without extras are started with a bare explicit Intent.
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    public void gotoForgetPasswordActivity(Context context) {
        context.startActivity(new Intent(context, ForgetPasswordActivity.class));
    }

    public void gotoSearchActivity(Context context) {
        context.startActivity(new Intent(context, SearchActivity.class));
    }

    public void gotoIndustryActivity(Context context) {
        context.startActivity(new Intent(context, IndustryActivity.class));
    }

    /**
     * 产业分类列表
     *
     * @param type  分类
     * @param title 标题
     */
    public void gotoIndustryDetailActivity(Activity activity, String type, String title) {
        // Needs an Activity rather than any Context, and passes the category type and the title as
        // extras.
        Intent intent = new Intent(activity, IndustryDetailActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    public void gotoCollectionActivity(Context context) {
        context.startActivity(new Intent(context, CollectionActivity.class));
    }

    public void gotoHobbyActivity(Context context) {
        context.startActivity(new Intent(context, HobbyActivity.class));
    }

    public void gotoFeedbackActivity(Context context) {
        context.startActivity(new Intent(context, FeedbackActivity.class));
    }

    /**
     * 修改昵称，结果(extra "name")在fragment的onActivityResult中以请求码1001返回
     */
    public void gotoEditActivity(Fragment fragment) {
        // getActivity() supplies the Intent's context, so the fragment must be attached; starting
        // through the fragment, not its activity, routes the result to the fragment's own
        // onActivityResult.
        fragment.startActivityForResult(new Intent(fragment.getActivity(), EditActivity.class), 1001);
    }
}
