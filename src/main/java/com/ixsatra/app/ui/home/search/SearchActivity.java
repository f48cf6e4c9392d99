/*
 * Search screen that pages keyword results into a refreshable list. Refresh, the search button and
 * the keyboard search action reset mPageNum to 1 and call the presenter, which reads keyword,
 * area, page number and page size back from this view; load-more calls the presenter without
 * resetting. setSearchList replaces mDatas on page 1 and appends otherwise, then advances
 * mPageNum, so mPageNum names the next page to request. Clearing the text empties and hides the
 * list.
 */
package com.ixsatra.app.ui.home.search;

import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixsatra.app.R;
import com.ixsatra.app.base.BaseActivity;
import com.ixsatra.app.model.entity.FeedEntity;
import com.ixsatra.app.ui.adapter.SearchAdapter;
import com.ixsatra.app.util.IntentUtil;
import com.ixsatra.app.weight.recyclerview.ScBaseAdapter;
import com.ixsatra.app.weight.recyclerview.ScRefreshView;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity<SearchPresenter> implements ISearchContract.View, View.OnClickListener, TextWatcher, ScBaseAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, TextView.OnEditorActionListener {

    @BindView(R.id.btn_left)
    ImageView btnLeft;
    @BindView(R.id.btn_search)
    TextView btnSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.btn_clean)
    ImageView btnClean;
    @BindView(R.id.rv_list)
    ScRefreshView rvList;

    private SearchAdapter mAdapter;
    /**
     * Next page to request; starts at 1 and is advanced by setSearchList after each delivered
     * page, e.g. after pages 1 and 2 arrive it is 3.
     */
    private int mPageNum = 1;
    private final int PAGE_SIZE = 10;
    /**
     * Backing list shared with mAdapter; it is changed in place and the adapter notified, so it
     * must not be reassigned.
     */
    private List<FeedEntity> mDatas = new ArrayList<>();

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initEventAndData() {
        // The adapter is built before the text listener is added because onTextChanged calls
        // mAdapter.notifyDataSetChanged.
        mAdapter = new SearchAdapter(mDatas);
        rvList.setAdapter(mAdapter);
        rvList.setOnRefreshListener(this);
        rvList.setOnLoadListener(this);
        rvList.setOnItemClickListener(this);
        etSearch.addTextChangedListener(this);
        btnLeft.setOnClickListener(this);
        btnSearch.setOnClickListener(this);
        btnClean.setOnClickListener(this);
        etSearch.setOnEditorActionListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_clean:
                etSearch.setText("");
                break;
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_search:
                onRefresh();
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Visibility is recomputed from the trimmed keyword on every change, so input of only
        // spaces counts as empty and hides the list.
        rvList.setVisibility(TextUtils.isEmpty(getKeyword()) ? View.GONE : View.VISIBLE);
        btnClean.setVisibility(TextUtils.isEmpty(getKeyword()) ? View.INVISIBLE : View.VISIBLE);
        // An empty keyword also drops loaded results, so old items are not shown again when typing
        // makes the list visible.
        if (TextUtils.isEmpty(getKeyword())) {
            mDatas.clear();
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public String getKeyword() {
        return etSearch.getText().toString().trim();
    }

    @Override
    public String getAreaId() {
        // Maps an empty or null stored area id to null; the presenter is queried twice.
        return TextUtils.isEmpty(mPresenter.getAreaId())? null : mPresenter.getAreaId();
    }

    @Override
    public String getPageNum() {
        // Paging values go out as strings, e.g. "1" for the first page and "10" for the page size.
        return mPageNum + "";
    }

    @Override
    public String getPageSize() {
        return PAGE_SIZE + "";
    }

    @Override
    public void setEndList() {
        // Called after the last page arrives; stops the refresh indicator and marks loading as
        // finished.
        rvList.refreshComplete();
        rvList.loadEnd();
    }

    @Override
    public void setSearchList(List<FeedEntity> datas) {
        // On page 1 the old results are dropped first, so a refresh replaces the list while later
        // pages append.
        if (mPageNum == 1) {
            mDatas.clear();
        }
        mDatas.addAll(datas);
        mAdapter.notifyDataSetChanged();
        // Incremented only when a page arrives, so a failed request leaves the same page number to
        // retry.
        mPageNum++;
        rvList.refreshComplete();
    }

    @Override
    public void onItemClick(int viewId, View view, int position) {
        // Opens the tapped item, passing its fields read from mDatas at the adapter position.
        IntentUtil.getInstance().gotoWebActivity(mContext, mDatas.get(position).getLink(), mDatas.get(position).getType(), mDatas.get(position).getId(), mDatas.get(position).getTitle(), mDatas.get(position).getPubDept(), mDatas.get(position).getPubtime(), mDatas.get(position).getPicPaths());
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 before searching makes setSearchList clear mDatas when the response
        // arrives.
        mPageNum = 1;
        mPresenter.search();
    }

    @Override
    public void onLoadMoreRequested() {
        // Requests mPageNum as it stands, which already points at the next page.
        mPresenter.search();
    }


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard search action starts a search, yet every action is reported as handled
        // by returning true.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            onRefresh();
        }
        return true;
    }
}
