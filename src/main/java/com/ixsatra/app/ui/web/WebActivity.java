/*
 * Shows the page from the intent's url extra in a WebView with zoom, JavaScript and DOM storage
 * turned on. The page title goes into the title bar, and a progress dialog stays up until loading
 * finishes or fails. Links open inside the same WebView, and the back key steps back through its
 * history before it leaves the screen. Downloads are handed to another app through a view intent.
 * The right button opens an action sheet whose choices either save the item through the presenter
 * after a sign-in check or call the share method. Intent extras supply the item fields through the
 * getters at the end.
 */
package com.ixsatra.app.ui.web;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixsatra.app.R;
import com.ixsatra.app.base.BaseActivity;
import com.ixsatra.app.util.IntentUtil;
import com.ixsatra.app.util.LogUtil;
import com.ixsatra.app.util.ProgressUtil;
import com.ixsatra.app.weight.ActionSheetDialog;

public class WebActivity extends BaseActivity<WebPresenter> implements IWebContract.View, DownloadListener, View.OnClickListener {

    @BindView(R.id.btn_left)
    ImageView btnLeft;
    @BindView(R.id.btn_right)
    ImageView btnRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.webview)
    WebView webView;

    /**
     * Set once from the intent; both loading and the share actions use it.
     */
    private String mUrl;
    private ActionSheetDialog mDialog;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initEventAndData() {
        // May be null or empty, in which case nothing is loaded and no progress dialog is shown.
        mUrl = getIntent().getStringExtra("url");
        getWindow().setFormat(PixelFormat.TRANSLUCENT);

        btnLeft.setOnClickListener(this);
        btnRight.setImageResource(R.drawable.sc_icon_common_more_black);
        btnRight.setOnClickListener(this);
        // When the noCollection extra is true, the right button that opens the action sheet is
        // hidden; the extra defaults to false, so the button shows.
        btnRight.setVisibility(getIntent().getBooleanExtra("noCollection", false) ? View.GONE : View.VISIBLE);
        // Built once here and reused by every show and dismiss in onClick.
        mDialog = new ActionSheetDialog(this).builder();

        final WebSettings mWebSettings = webView.getSettings();
        //支持缩放 保持用户体验
        mWebSettings.setSupportZoom(true);
        //启用内置的缩放装置
        mWebSettings.setBuiltInZoomControls(true);
        // Pinch zoom stays on while the on-screen zoom buttons are hidden.
        mWebSettings.setDisplayZoomControls(false);
        // 设置此属性，可任意比例缩放
        mWebSettings.setUseWideViewPort(true);
        //自适应屏幕
        mWebSettings.setLoadWithOverviewMode(true);

        // 开启JavaScript支持
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setLoadsImagesAutomatically(true);

        //如果http https同时混用需要设置混合模式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // MIXED_CONTENT_COMPATIBILITY_MODE lets an https page load some http content; the
            // setter exists only from Lollipop, which is why the version is checked.
            mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        //获取焦点
        webView.requestFocus();
        webView.setDownloadListener(this);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtil.d("over url:" + url);
                // 不用系统浏览器打开,直接显示在当前Webview
                return false;
            }

            // 页面加载结束
            @Override
            public void onPageFinished(WebView view, String url) {
                // Closes the loading dialog that was opened before loadUrl.
                ProgressUtil.getInstance().dismissDialog();
                // initEventAndData already sets image loading to true, so this branch acts only if
                // it was switched off elsewhere.
                if (!mWebSettings.getLoadsImagesAutomatically()) {
                    mWebSettings.setLoadsImagesAutomatically(true);
                }
            }

            // 页面加载出错
            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Errors also close the dialog, so a failed load does not leave it showing.
                ProgressUtil.getInstance().dismissDialog();
                LogUtil.d("errorCode:" + errorCode + ",description:" + description + ",failingUrl:" + failingUrl);
            }

            /**
             * 处理https证书错误
             */
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // The base handler decides whether the load goes on; the dialog is closed either
                // way.
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
                ProgressUtil.getInstance().dismissDialog();
            }
        });
        // 设置WebChromeClient类
        webView.setWebChromeClient(new WebChromeClient() {
            // 设置应用程序的标题title
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The title bar takes each page's own title, including pages reached by following
                // links.
                tvTitle.setText(title);
            }
        });

        if (!TextUtils.isEmpty(mUrl)) {
            // The dialog stays up until onPageFinished, onReceivedError or onReceivedSslError
            // dismisses it.
            ProgressUtil.getInstance().showDialog(this, getString(R.string.sc_loading), false);
            webView.loadUrl(mUrl);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the WebView only while the field is still set.
        if (webView != null) {
            webView.destroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //返回键退出
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView != null && webView.canGoBack()) {
                //返回上个页面
                webView.goBack();
                // Returning true consumes the key so the activity stays open; with no history, the
                // default handling runs instead.
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // Opens the download url with whatever app handles ACTION_VIEW and ignores the other
        // arguments; startActivity throws ActivityNotFoundException if no app matches.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // One listener handles the title buttons and the action-sheet choices; unmatched ids do
        // nothing.
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_collection:
                // With no stored token the user is sent to sign in and the sheet stays open;
                // otherwise the save request starts and the sheet closes.
                if (!mPresenter.isLogin()) {
                    IntentUtil.getInstance().gotoLoginActivity(this);
                } else {
                    mPresenter.collection();
                    mDialog.dismiss();
                }
                break;
            case R.id.btn_weixin:
                // The feed title fills both text arguments; the last argument is false here and
                // true for btn_circle, which is the only difference between the two.
                shareWeChatImage(mUrl, getFeedTitle(), getFeedTitle(), false);
                mDialog.dismiss();
                break;
            case R.id.btn_circle:
                shareWeChatImage(mUrl, getFeedTitle(), getFeedTitle(), true);
                mDialog.dismiss();
                break;
            case R.id.btn_right:
                mDialog.show();
                break;
        }

    }

    @Override
    public String getId() {
        // Each getter turns a missing or empty extra into an empty string, so the presenter never
        // receives null.
        return TextUtils.isEmpty(getIntent().getStringExtra("id")) ? "" : getIntent().getStringExtra("id");
    }

    @Override
    public String getType() {
        return TextUtils.isEmpty(getIntent().getStringExtra("type")) ? "" : getIntent().getStringExtra("type");
    }

    @Override
    public String getFeedTitle() {
        // Also used for both share texts in onClick.
        return TextUtils.isEmpty(getIntent().getStringExtra("title")) ? "" : getIntent().getStringExtra("title");
    }

    @Override
    public String getUnit() {
        return TextUtils.isEmpty(getIntent().getStringExtra("unit")) ? "" : getIntent().getStringExtra("unit");
    }

    @Override
    public String getTime() {
        return TextUtils.isEmpty(getIntent().getStringExtra("time")) ? "" : getIntent().getStringExtra("time");
    }

    @Override
    public String getPicPath() {
        return TextUtils.isEmpty(getIntent().getStringExtra("picPath")) ? "" : getIntent().getStringExtra("picPath");
    }
}
