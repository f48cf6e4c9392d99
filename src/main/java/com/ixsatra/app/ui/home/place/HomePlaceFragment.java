/*
 * Shows a paged list of places that can be narrowed by three filters (area, batch, type), with an
 * overlay listing the options for whichever filter button was tapped last. Filter choices are
 * stored as id strings that the presenter reads back through the getters each time it builds a
 * list request. The presenter's callbacks then fill, end or clear the list. mPageNum is shared
 * state: it is reset to 1 before every fresh load and advanced by one after each page arrives, so
 * load-more always asks for the next page.
 */
package com.ixsatra.app.ui.home.place;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixsatra.app.R;
import com.ixsatra.app.base.BaseFragment;
import com.ixsatra.app.model.entity.FeedEntity;
import com.ixsatra.app.model.entity.PlaceEntity;
import com.ixsatra.app.model.entity.PlaceFilterEntity;
import com.ixsatra.app.ui.adapter.PlaceAdapter;
import com.ixsatra.app.ui.adapter.PlaceFilterAdapter;
import com.ixsatra.app.util.IntentUtil;
import com.ixsatra.app.weight.recyclerview.ScBaseAdapter;
import com.ixsatra.app.weight.recyclerview.ScRefreshView;

import java.util.ArrayList;
import java.util.List;

public class HomePlaceFragment extends BaseFragment<HomePlacePresenter>
        implements IHomePlaceContract.View,
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener,
        ScBaseAdapter.OnItemClickListener,
        View.OnClickListener {

    @BindView(R.id.btn_area)
    LinearLayout btnArea;
    @BindView(R.id.btn_batch)
    LinearLayout btnBatch;
    @BindView(R.id.btn_type)
    LinearLayout btnType;
    @BindView(R.id.rv_list)
    ScRefreshView rvList;
    @BindView(R.id.rv_filter)
    RecyclerView rvFilter;
    @BindView(R.id.layout_dialog)
    FrameLayout layoutDialog;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_batch)
    TextView tvBatch;
    @BindView(R.id.tv_type)
    TextView tvType;

    /**
     * Next page to request; it starts at 1, setPlaceList advances it, and refresh, filter changes
     * and the no-data case reset it to 1.
     */
    private int mPageNum = 1;
    private final int PAGE_SIZE = 10;
    /**
     * Selected filter ids; an empty id means no filter, because the getters turn empty into null.
     */
    private String mAreaStr, mBatchStr, mTypeStr;
    /**
     * Which filter list the overlay shows: 1 area, 2 batch, 3 type, and 0 before any button is
     * tapped. onItemClick relies on it to know which list a tapped position indexes.
     */
    private int mPostion;

    private List<PlaceFilterEntity> mAreaDatas = new ArrayList<>();
    /**
     * One adapter is shared by all three filter lists, and onClick swaps its data.
     */
    private PlaceFilterAdapter mFilterAdapter;
    private List<PlaceFilterEntity> mBatchDatas = new ArrayList<>();
    private List<PlaceFilterEntity> mTypeDatas = new ArrayList<>();
    private PlaceAdapter mAdapter;
    private List<PlaceEntity> mDatas = new ArrayList<>();

    {
        // Each filter list starts with a preselected "全部" entry whose id is empty, so choosing it
        // clears that filter; setAreaList appends the remaining area entries when the request
        // returns.
        mAreaDatas.add(new PlaceFilterEntity("全部", "", true));

        mBatchDatas.add(new PlaceFilterEntity("全部", "", true));
        // Batch and type options are fixed here, and their ids are what getBatch and getType hand
        // to the presenter.
        mBatchDatas.add(new PlaceFilterEntity("首批", "1"));
        mBatchDatas.add(new PlaceFilterEntity("第二批", "2"));

        mTypeDatas.add(new PlaceFilterEntity("全部", "", true));
        mTypeDatas.add(new PlaceFilterEntity("区域示范基地", "00"));
        mTypeDatas.add(new PlaceFilterEntity("高校和科研院所示范基地", "01"));
        mTypeDatas.add(new PlaceFilterEntity("企业示范基地", "02"));
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_place;
    }

    @Override
    protected void initEventAndData() {
        //刷新界面
        rvList.showRefresh();
        //获取地区筛选列表和基地列表
        mPresenter.getAreaList();
        mPresenter.getPlaceList();
        // The filter overlay initially shows the area list.
        mFilterAdapter = new PlaceFilterAdapter(mAreaDatas);
        mFilterAdapter.setOnItemClickListener(this);
        rvFilter.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvFilter.setAdapter(mFilterAdapter);
        //设置页面
        mAdapter = new PlaceAdapter(mDatas);
        rvList.setAdapter(mAdapter);
        //设置刷新事件
        rvList.setOnRefreshListener(this);
        //设置加载更多数据
        rvList.setOnLoadListener(this);
        //设置item事件
        rvList.setOnItemClickListener(this);
        //设置筛选点击事件
        btnArea.setOnClickListener(this);
        btnBatch.setOnClickListener(this);
        btnType.setOnClickListener(this);
        layoutDialog.setOnClickListener(this);
    }

    @Override
    public String getArea() {
        // An empty id, such as that of the "全部" entry, is reported as null rather than "".
        return TextUtils.isEmpty(mAreaStr) ? null : mAreaStr;
    }

    @Override
    public String getBatch() {
        return TextUtils.isEmpty(mBatchStr) ? null : mBatchStr;
    }

    @Override
    public String getType() {
        return TextUtils.isEmpty(mTypeStr) ? null : mTypeStr;
    }

    @Override
    public String getPageNum() {
        // The contract passes paging values as strings, so page 2 becomes "2".
        return mPageNum + "";
    }

    @Override
    public String getPageSize() {
        return PAGE_SIZE + "";
    }

    @Override
    public void setEndList() {
        // The presenter calls this when the last page has arrived; it stops the refresh indicator
        // and marks the list as ended.
        rvList.refreshComplete();
        rvList.loadEnd();
    }

    @Override
    public void setAreaList(List<PlaceFilterEntity> datas) {
        // Appends after the default "全部" entry, so that entry stays at position 0.
        mAreaDatas.addAll(datas);
    }

    @Override
    public void setPlaceList(List<PlaceEntity> datas) {
        // Page 1 means a fresh load (first load, refresh or new filter), so old rows are dropped,
        // while later pages append. For example, after the first page arrives mPageNum becomes 2,
        // and the next load-more requests page 2.
        if (mPageNum == 1)
            mDatas.clear();
        mDatas.addAll(datas);
        mAdapter.notifyDataSetChanged();
        rvList.refreshComplete();
        mPageNum++;
    }

    @Override
    public void onRefresh() {
        // Refresh restarts from page 1 with the current filters.
        mPageNum = 1;
        mPresenter.getPlaceList();
    }

    @Override
    public void onLoadMoreRequested() {
        // Uses mPageNum as already advanced by the previous setPlaceList.
        mPresenter.getPlaceList();
    }

    @Override
    public void showNoDataLayout() {
        // The presenter calls this after setPlaceList has already advanced mPageNum, so the
        // counter is put back to 1 here and the rows are cleared.
        mPageNum = 1;
        mDatas.clear();
        rvList.showNoDataLayout();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // Each filter button loads its own list into the shared adapter. resetBtn toggles the
        // overlay, so clicking the same button twice hides it; another button keeps it open.
        switch (v.getId()) {
            case R.id.btn_area:
                // mPostion starts at 0, so the first tap on any button hides the overlay here and
                // resetBtn then shows it.
                if (mPostion != 1)
                    layoutDialog.setVisibility(View.GONE);
                mPostion = 1;
                resetBtn();
                mFilterAdapter.setNewData(mAreaDatas);
                mFilterAdapter.notifyDataSetChanged();
                break;
            case R.id.btn_batch:
                if (mPostion != 2)
                    layoutDialog.setVisibility(View.GONE);
                mPostion = 2;
                resetBtn();
                mFilterAdapter.setNewData(mBatchDatas);
                mFilterAdapter.notifyDataSetChanged();
                break;
            case R.id.btn_type:
                if (mPostion != 3)
                    layoutDialog.setVisibility(View.GONE);
                mPostion = 3;
                resetBtn();
                mFilterAdapter.setNewData(mTypeDatas);
                mFilterAdapter.notifyDataSetChanged();
                break;
            case R.id.layout_dialog:
                layoutDialog.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    private void resetBtn() {
        // A button stays highlighted only while its label differs from its default text, that is,
        // while a specific filter value is chosen.
        btnArea.setSelected(!tvArea.getText().toString().equals("地区"));
        btnBatch.setSelected(!tvBatch.getText().toString().equals("批次"));
        btnType.setSelected(!tvType.getText().toString().equals("类型"));
        // This toggle is the only place that makes the overlay visible.
        layoutDialog.setVisibility(layoutDialog.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onItemClick(int viewId, View view, int position) {
        // One listener serves both the place list and the filter list, and viewId tells them
        // apart.
        if (viewId == R.id.rv_list) {
            // Passes the tapped place's link, id, name, pubDet and preview picture path to
            // IntentUtil.gotoWebActivity, tagged as FeedEntity.TYPE_PLACE.
            IntentUtil.getInstance().gotoWebActivity(mContext,
                    mDatas.get(position).getLink(),
                    FeedEntity.TYPE_PLACE,
                    mDatas.get(position).getId(),
                    mDatas.get(position).getName(),
                    mDatas.get(position).getPubDet(),
                    "",
                    mDatas.get(position).getPreviewPicPath());
        } else {
            // mPostion decides which list the position refers to, because the shared adapter shows
            // only the list last chosen in onClick.
            switch (mPostion) {
                case 1:
                    // Single choice: clear every entry's flag, then mark the tapped one.
                    for (PlaceFilterEntity item : mAreaDatas) {
                        item.setSelected(false);
                    }
                    mAreaStr = mAreaDatas.get(position).getId();
                    setText(btnArea, tvArea, mAreaDatas.get(position).getAreaName(), "地区");
                    mAreaDatas.get(position).setSelected(true);
                    mFilterAdapter.notifyDataSetChanged();
                    break;
                case 2:
                    for (PlaceFilterEntity item : mBatchDatas) {
                        item.setSelected(false);
                    }
                    mBatchStr = mBatchDatas.get(position).getId();
                    setText(btnBatch, tvBatch, mBatchDatas.get(position).getAreaName(), "批次");
                    mBatchDatas.get(position).setSelected(true);
                    mFilterAdapter.notifyDataSetChanged();
                    break;
                case 3:
                    for (PlaceFilterEntity item : mTypeDatas) {
                        item.setSelected(false);
                    }
                    mTypeStr = mTypeDatas.get(position).getId();
                    setText(btnType, tvType, mTypeDatas.get(position).getAreaName(), "类型");
                    mTypeDatas.get(position).setSelected(true);
                    mFilterAdapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
            // Any filter change restarts paging at page 1, so setPlaceList replaces the rows
            // instead of appending to them.
            mPageNum = 1;
            rvList.showRefresh();
            //获取展示列表
            mPresenter.getPlaceList();
            // Closes the overlay once a choice is made.
            layoutDialog.setVisibility(View.GONE);
        }
    }

    /**
     * 设置TextView和select状态
     */
    private void setText(LinearLayout layout, TextView textView, String name, String defaultLabel) {
        // For example, choosing "全部" for batch shows "批次" and removes the highlight, while
        // choosing "首批" shows that name and highlights the button.
        textView.setText(name.equals("全部") ? defaultLabel : name);
        layout.setSelected(!name.equals("全部"));
    }

}
