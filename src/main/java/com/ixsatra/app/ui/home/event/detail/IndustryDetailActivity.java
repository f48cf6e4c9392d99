/*
 * Shows a paged, pull-to-refresh list of industry entries for the category in the launching
 * intent's "type" extra, titled from its "title" extra. The presenter reads page number, page size
 * and type back through the getters, fetches a page and hands it to setIndustryList, which adds it
 * and advances the page counter. Refresh resets the counter to 1 so the next reply replaces the
 * list, while load-more just requests the current counter. Tapping a row opens its link in the web
 * screen.
 */
package com.ixsatra.app.ui.home.event.detail;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixsatra.app.R;
import com.ixsatra.app.base.BaseActivity;
import com.ixsatra.app.model.entity.IndustryEntity;
import com.ixsatra.app.ui.adapter.IndustryDetailAdapter;
import com.ixsatra.app.util.IntentUtil;
import com.ixsatra.app.weight.recyclerview.ScBaseAdapter;
import com.ixsatra.app.weight.recyclerview.ScRefreshView;

import java.util.ArrayList;
import java.util.List;

public class IndustryDetailActivity extends BaseActivity<IndustryDetailPresenter> implements IIndustryDetailContract.View, ScBaseAdapter.OnItemClickListener,
		SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener {
	@BindView(R.id.btn_left)
	ImageView btnLeft;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.rv_list)
	ScRefreshView rvList;

	private IndustryDetailAdapter mAdapter;

	/**
	 * Next page to request, starting at 1; it advances only after a page arrives, so load-more
	 * asks for the page after the last one shown.
	 */
	private int mPageNum = 1;
	private final int PAGE_SIZE = 10;
	private List<IndustryEntity> mDatas = new ArrayList<>();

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
		rvList.showRefresh();
		tvTitle.setText(getIntent().getStringExtra("title"));
		mPresenter.getIndustryList();
		mAdapter = new IndustryDetailAdapter(mDatas);
		rvList.setAdapter(mAdapter);
		rvList.setOnItemClickListener(this);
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
	public String getType() {
		return getIntent().getStringExtra("type");
	}

	@Override
	public void setIndustryList(List<IndustryEntity> datas) {
		// Page 1 means a first load or a refresh, so old rows are dropped first; e.g. after a
		// refresh the counter is 1, the reply replaces the list and the counter becomes 2.
		if (mPageNum == 1) {
			mDatas.clear();
		}
		mDatas.addAll(datas);
		mAdapter.notifyDataSetChanged();
		mPageNum++;
		rvList.refreshComplete();
	}

	@Override
	public void setEndList() {
		rvList.refreshComplete();
		rvList.loadEnd();
	}

	@Override
	public void onItemClick(int viewId, View view, int position) {
		IntentUtil.getInstance().gotoWebActivity(mContext, mDatas.get(position).getLink(), true);
	}

	@Override
	public void onRefresh() {
		// Must be reset before the request, because the presenter reads the page number from
		// getPageNum when it builds the call.
		mPageNum = 1;
		mPresenter.getIndustryList();

	}

	@Override
	public void onLoadMoreRequested() {
		mPresenter.getIndustryList();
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
}
