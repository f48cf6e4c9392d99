/*
 * Shows the user's collection list with pull-to-refresh, paged load-more, tap-to-open and
 * long-press-to-delete. The activity keeps the page counter and the backing list, while
 * CollectionPresenter fetches pages and deletes entries, calling back into setCollectionList,
 * setEndList and successDelete. Each page that arrives advances mPageNum, and a refresh resets it
 * to 1 so the next result replaces the list instead of extending it.
 */
package com.ixsatra.app.ui.mine.collection;

import android.content.DialogInterface;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixsatra.app.R;
import com.ixsatra.app.base.BaseActivity;
import com.ixsatra.app.model.entity.CollectionEntity;
import com.ixsatra.app.ui.adapter.CollectionAdapter;
import com.ixsatra.app.util.IntentUtil;
import com.ixsatra.app.util.LogUtil;
import com.ixsatra.app.weight.recyclerview.ScBaseAdapter;
import com.ixsatra.app.weight.recyclerview.ScRefreshView;

import java.util.ArrayList;
import java.util.List;

public class CollectionActivity extends BaseActivity<CollectionPresenter> implements ICollectionContract.View
        , ScBaseAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener
        , BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener
        , ScBaseAdapter.OnItemLongClickListener {

    @BindView(R.id.btn_left)
    ImageView btnLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_list)
    ScRefreshView rvList;
    /**
     * Next page to request, starting at 1; a request uses the current value, and the counter moves
     * on only when that page's data arrives.
     */
    private int mPageNum = 1;
    private final int PAGE_SIZE = 10;
    /**
     * Shared with the adapter by reference, so changes made here show up after
     * notifyDataSetChanged.
     */
    private List<CollectionEntity> mDatas = new ArrayList<>();
    private CollectionAdapter mAdapter;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collection;
    }

    @Override
    protected void initEventAndData() {
        // Starts the first page request with mPageNum still 1 and shows the refresh indicator
        // while it loads.
        rvList.showRefresh();
        tvTitle.setText("收藏");
        mPresenter.getCollectionList();
        mAdapter = new CollectionAdapter(mDatas);
        rvList.setAdapter(mAdapter);
        rvList.setOnItemClickListener(this);
        rvList.setOnItemLongClickListener(this);
        rvList.setOnRefreshListener(this);
        rvList.setOnLoadListener(this);
        btnLeft.setOnClickListener(this);
    }

    @Override
    public String getPageNum() {
        return mPageNum + "";
    }

    @Override
    public String getPageSize() {
        return PAGE_SIZE + "";
    }

    @Override
    public void setEndList() {
        rvList.refreshComplete();
        rvList.loadEnd();
    }

    @Override
    public void setCollectionList(List<CollectionEntity> datas) {
        // Page 1 means an initial load or a refresh, so old rows are dropped; e.g. after pages 1
        // and 2 (20 rows) a refresh sets mPageNum to 1, the reply clears the list and adds 10
        // rows, and mPageNum becomes 2.
        if (mPageNum == 1) {
            mDatas.clear();
        }
        mDatas.addAll(datas);
        mAdapter.notifyDataSetChanged();
        mPageNum++;
        rvList.refreshComplete();
    }

    @Override
    public void successDelete(int position) {
        mDatas.remove(position);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(int viewId, View view, int position) {
        LogUtil.d("type:" + mDatas.get(position).getBusinessType());
        IntentUtil.getInstance()
                .gotoWebActivity(mContext, mDatas.get(position).getLink(), true
                        , mDatas.get(position).getBusinessType());
    }

    @Override
    public void onRefresh() {
        mPageNum = 1;
        mPresenter.getCollectionList();
    }

    /**
     * Reuses the current mPageNum, which already points one past the last page received.
     */
    @Override
    public void onLoadMoreRequested() {
        mPresenter.getCollectionList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * position is final so the dialog callback can use it; the id is read from mDatas only when
     * the user confirms, and the same position is later removed in successDelete.
     */
    @Override
    public void onItemLongClick(int viewId, View view, final int position) {
        new AlertDialog.Builder(this).setMessage("是否确认删除收藏")
                .setCancelable(false).setNegativeButton("取消", null)
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mPresenter.deleteCollection(position, mDatas.get(position).getId());
                    }
                }).show();
    }
}
