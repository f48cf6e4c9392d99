/*
 * Shows a single, non-paged list of industry categories under a header image. On start it shows
 * the refresh spinner, inflates the header, asks the presenter for data and attaches the adapter;
 * the reply sets the header picture, appends all categories and stops the spinner. Pull-to-refresh
 * and load-more are turned off by passing null listeners. Tapping a category opens the detail
 * screen, passing that entry's category and name.
 */
package com.ixsatra.app.ui.home.event.industry;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixsatra.app.R;
import com.ixsatra.app.base.BaseActivity;
import com.ixsatra.app.model.entity.IndustryEntity;
import com.ixsatra.app.model.entity.IndustryListEntity;
import com.ixsatra.app.ui.adapter.IndustryAdapter;
import com.ixsatra.app.util.IntentUtil;
import com.ixsatra.app.util.ScImageLoaderUtil;
import com.ixsatra.app.weight.recyclerview.ScBaseAdapter;
import com.ixsatra.app.weight.recyclerview.ScRefreshView;

import java.util.ArrayList;
import java.util.List;

public class IndustryActivity extends BaseActivity<IndustryPresenter> implements IIndustryContract.View,
		View.OnClickListener, ScBaseAdapter.OnItemClickListener {
	@BindView(R.id.btn_left)
	ImageView btnLeft;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.rv_list)
	ScRefreshView rvList;

	private IndustryAdapter mAdapter;

	/**
	 * Header image inside the inflated header view; it is assigned in initEventAndData, so
	 * setIndustryData relies on that having run first.
	 */
	private ImageView ivImg;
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
		tvTitle.setText("战略性新兴产业");
		View view = LayoutInflater.from(mContext).inflate(R.layout.layout_industry_header, null);
		ivImg = view.findViewById(R.id.iv_img);
		mPresenter.getIndustryData();
		mAdapter = new IndustryAdapter(mDatas);
		rvList.setAdapter(mAdapter);
		rvList.addHeaderView(view);
		rvList.setOnItemClickListener(this);
		rvList.setOnRefreshListener(null);
		rvList.setOnLoadListener(null);
		btnLeft.setOnClickListener(this);
	}

	@Override
	public void setIndustryData(IndustryListEntity data) {
		ScImageLoaderUtil.getInstance().load(data.getPicPath(), ivImg);
		// Rows are only appended, never cleared; with refresh and load-more disabled, the list is
		// requested once per screen start.
		mDatas.addAll(data.getList());
		mAdapter.notifyDataSetChanged();
		rvList.refreshComplete();
	}

	@Override
	public void onItemClick(int viewId, View view, int position) {
		IntentUtil.getInstance().gotoIndustryDetailActivity(this, mDatas.get(position).getCategory(), mDatas.get(position).getName());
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
