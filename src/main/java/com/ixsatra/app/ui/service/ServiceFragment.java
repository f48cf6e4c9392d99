/*
 * Shows the service list as a three-column grid under a red title bar, and opens the tapped item's
 * link in a web page. On setup it binds an adapter to mDatas and asks the presenter for data. The
 * presenter reads the page number and size back from this fragment and passes the results to
 * setServiceList, which appends them and refreshes the grid. The item click reads from the same
 * mDatas list, so positions have to match the adapter's rows.
 */
package com.ixsatra.app.ui.service;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixsatra.app.R;
import com.ixsatra.app.base.BaseFragment;
import com.ixsatra.app.model.entity.EventEntity;
import com.ixsatra.app.ui.adapter.ServiceAdapter;
import com.ixsatra.app.util.IntentUtil;
import com.ixsatra.app.weight.recyclerview.FullyGridLayoutManager;
import com.ixsatra.app.weight.recyclerview.ScBaseAdapter;
import com.ixsatra.app.weight.recyclerview.ScRefreshView;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务
 */
public class ServiceFragment extends BaseFragment<ServicePresenter> implements IServiceContract.View, ScBaseAdapter.OnItemClickListener {
    @BindView(R.id.btn_left)
    ImageView btnLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.layout_title)
    RelativeLayout layoutTitle;
    @BindView(R.id.rv_list)
    ScRefreshView rvList;

    private ServiceAdapter mAdapter;
    private int mPageNum = 1;
    private final int PAGE_SIZE = 10;
    /**
     * Passed to the adapter and appended to by setServiceList; onItemClick indexes into it by
     * position.
     */
    private List<EventEntity> mDatas = new ArrayList<>();

    public ServiceFragment() {
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_service;
    }

    @Override
    protected void initEventAndData() {
        btnLeft.setVisibility(View.GONE);
        tvTitle.setText(mContext.getString(R.string.sc_service));
        tvTitle.setTextColor(getResources().getColor(R.color.sc_w1));
        layoutTitle.setBackgroundColor(getResources().getColor(R.color.sc_r1));

        mAdapter = new ServiceAdapter(mDatas);
        rvList.setLayoutManager(new FullyGridLayoutManager(mContext, 3));
        rvList.setAdapter(mAdapter);
        rvList.setOnRefreshListener(null);
        rvList.setOnLoadListener(null);
        rvList.setOnItemClickListener(this);

        // Runs after the adapter is set, because results are appended to mDatas and announced
        // through notifyDataSetChanged on mAdapter.
        mPresenter.getServiceList();
    }

    @Override
    public String getPageNum() {
        // The int page number goes out as a string, so 1 becomes "1".
        return "" + mPageNum;
    }

    @Override
    public String getPageSize() {
        return PAGE_SIZE + "";
    }

    @Override
    public void setEndList() {
    }

    @Override
    public void setServiceList(List<EventEntity> datas) {
        // Appends rather than replaces, so a second call adds its rows after those already shown.
        mDatas.addAll(datas);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(int viewId, View view, int position) {
        IntentUtil.getInstance().gotoWebActivity(mContext, mDatas.get(position).getLink(), true);
    }
}
