/*
 * Shows a paged list of policy entries under four filter buttons whose choices shape the list
 * request. initEventAndData starts a filter-options load and a first page load. The presenter
 * reads the page number, page size and current filter ids back through this fragment's getters,
 * then calls setPolicyList, setEndList or showNoDataLayout. mPageNum is the shared cursor:
 * pull-to-refresh, a filter pick, an empty result and a returned filter screen set it back to 1,
 * and each added page advances it. mPostion records which filter list the one shared filter
 * adapter shows, and onItemClick reads it to decide which filter a tap changes.
 */
package com.ixsatra.app.ui.home.policy;

import android.app.Activity;
import android.content.Intent;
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
import com.ixsatra.app.model.entity.FilterAreaEntity;
import com.ixsatra.app.model.entity.FilterClassficationEntity;
import com.ixsatra.app.model.entity.FilterListEntity;
import com.ixsatra.app.model.entity.FilterProfessionEntity;
import com.ixsatra.app.model.entity.FilterTypeEntity;
import com.ixsatra.app.model.entity.PolicyEntity;
import com.ixsatra.app.ui.adapter.FilterAdapter;
import com.ixsatra.app.ui.adapter.PolicyAdapter;
import com.ixsatra.app.util.IntentUtil;
import com.ixsatra.app.weight.recyclerview.ScBaseAdapter;
import com.ixsatra.app.weight.recyclerview.ScRefreshView;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页-政策列表
 */
public class HomePolicyFragment extends BaseFragment<HomePolicyPresenter> implements IHomePolicyContract.View,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, ScBaseAdapter.OnItemClickListener, View.OnClickListener {

    /**
     * Bound by id through HomePolicyFragment_ViewBinding. rvList holds the policies, rvFilter the
     * options of the open filter button, and layoutDialog is the panel that the filter buttons
     * show and hide.
     */
    @BindView(R.id.rv_list)
    ScRefreshView rvList;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.btn_type)
    LinearLayout btnType;
    @BindView(R.id.tv_classfication)
    TextView tvClassfication;
    @BindView(R.id.btn_classfication)
    LinearLayout btnClassfication;
    @BindView(R.id.tv_profession)
    TextView tvProfession;
    @BindView(R.id.btn_profession)
    LinearLayout btnProfession;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.btn_time)
    LinearLayout btnTime;
    @BindView(R.id.rv_filter)
    RecyclerView rvFilter;
    @BindView(R.id.layout_dialog)
    FrameLayout layoutDialog;

    /**
     * Next page to request; it starts at 1 and getPageNum sends it as a string.
     */
    private int mPageNum = 1;
    /**
     * Items requested per page; getPageSize sends it as "10".
     */
    private final int PAGE_SIZE = 10;

    /**
     * Current filter values that the presenter reads. The id getters turn empty strings into null,
     * while mStartDate and mEndDate are only ever set to null or to the two halves of a time id.
     */
    private String mAreaFlagId, mZoneId, mBusinessPeopleId, mAreaId,mStartDate,mEndDate;

    /**
     * Backing list of PolicyAdapter; it is cleared and refilled in place, so the adapter keeps the
     * same reference.
     */
    private List<PolicyEntity> mDatas = new ArrayList();

    /**
     * Option lists for the filter panel. Each entity carries its own select flag, which
     * onItemClick keeps to one per list.
     */
    private List<FilterTypeEntity> mTypeDatas = new ArrayList<>();
    private List<FilterTypeEntity> mTimeDatas = new ArrayList<>();
    private List<FilterClassficationEntity> mClassficationDatas = new ArrayList<>();
    private List<FilterProfessionEntity> mProfessionDatas = new ArrayList<>();
    private List<FilterAreaEntity> mAreaDatas = new ArrayList<>();
    private PolicyAdapter mAdapter;

    /**
     * One adapter shared by all filter buttons; onClick swaps in the pressed button's list with
     * setNewData.
     */
    private FilterAdapter mFilterAdapter;

    /**
     * Which filter list is open: 1 area, 2 classification, 3 profession, 4 time. It stays 0 until
     * a filter button is pressed.
     */
    private int mPostion;
    {
        // Seeds each list with a selected "全部" entry at index 0 that has an empty id, so choosing
        // it clears that filter. The area list also gets the id "0" entry, which onItemClick maps
        // to areaFlagId "0". setFilterList appends the server options after these.
        mAreaDatas.add(new FilterAreaEntity("","全部", true));
        mAreaDatas.add(new FilterAreaEntity("0","国家政策"));

        mClassficationDatas.add(new FilterClassficationEntity("","全部",true));
        mProfessionDatas.add(new FilterProfessionEntity("","全部",true));
        mTimeDatas.add(new FilterTypeEntity("","全部",true));
    }


    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_policy;
    }

    @Override
    protected void initEventAndData() {
        // Shows the refresh indicator before the first page is requested; setPolicyList or
        // setEndList stops it.
        rvList.showRefresh();
        // The two requests are independent, so the filter options may arrive after the first page.
        mPresenter.getFilterList();
        mPresenter.getPolicyList();

        // The filter adapter starts on mTypeDatas and switches to another list only when a filter
        // button is pressed.
        mFilterAdapter = new FilterAdapter(mTypeDatas) ;
        mFilterAdapter.setOnItemClickListener(this);
        rvFilter.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
        rvFilter.setAdapter(mFilterAdapter);

        mAdapter = new PolicyAdapter(mDatas);
        rvList.setAdapter(mAdapter);
        rvList.setOnItemClickListener(this);
        rvList.setOnRefreshListener(this);
        rvList.setOnLoadListener(this);

        btnType.setOnClickListener(this);
        btnClassfication.setOnClickListener(this);
        btnProfession.setOnClickListener(this);
        btnTime.setOnClickListener(this);
        layoutDialog.setOnClickListener(this);
    }

    @Override
    public String getPageNum() {
        // Converted to a string because the contract passes every request parameter as a String.
        return mPageNum + "";
    }

    @Override
    public String getPageSize() {
        return PAGE_SIZE + "";
    }

    @Override
    public String getAreaFlagId() {
        // Turns the empty id of a "全部" entry into null, so a cleared filter reaches the request as
        // null rather than as an empty string; the next three getters do the same.
        return TextUtils.isEmpty(mAreaFlagId) ? null : mAreaFlagId;
    }

    @Override
    public String getZoneId() {
        return TextUtils.isEmpty(mZoneId) ? null : mZoneId;
    }

    @Override
    public String getBusinessPeopleId() {
        return TextUtils.isEmpty(mBusinessPeopleId) ? null : mBusinessPeopleId;
    }

    @Override
    public String getAreaId() {
        return TextUtils.isEmpty(mAreaId) ? null : mAreaId;
    }

    @Override
    public String getStartDate() {
        // Returned as stored; it is already null when no time filter is chosen.
        return mStartDate;
    }

    @Override
    public String getEndDate() {
        return mEndDate;
    }

    @Override
    public void setEndList() {
        // The presenter calls this when the last page has arrived: it stops the pull indicator and
        // turns off further load-more.
        rvList.refreshComplete();
        rvList.loadEnd();
    }

    @Override
    public void showNoDataLayout() {
        // Undoes the page advance that setPolicyList has just made, so the next refresh asks for
        // page 1 again.
        mPageNum = 1;
        mDatas.clear();
        rvList.showNoDataLayout();
        mAdapter.notifyDataSetChanged();

    }

    @Override
    public void setPolicyList(List<PolicyEntity> datas) {
        // Page 1 replaces the list, as after a refresh or a new filter; later pages append to it.
        if (mPageNum == 1) {
            mDatas.clear();
        }
        mDatas.addAll(datas);
        mAdapter.notifyDataSetChanged();
        // Advances the cursor for the next load-more. Example: after page 1 arrives mPageNum is 2,
        // so onLoadMoreRequested asks for page 2.
        mPageNum++;
        rvList.refreshComplete();

    }

    @Override
    public void setFilterList(FilterListEntity data) {
        // Appends the server options after the seeded entries, so index 0 stays "全部"; a second
        // call would add the same options again.
        mTypeDatas.addAll(data.getAreaFlagList());
        mTimeDatas.addAll(data.getPublishTimeList());
        mClassficationDatas.addAll(data.getZoneList());
        mProfessionDatas.addAll(data.getBusinessPeopleList());

        mAreaDatas.addAll(data.getAreaList());
    }

    @Override
    public void onRefresh() {
        // Restarts from page 1, so setPolicyList then replaces the list instead of appending to
        // it.
        mPageNum = 1;
        mPresenter.getPolicyList();
    }

    @Override
    public void onLoadMoreRequested() {
        // Uses mPageNum as setPolicyList last left it, so the request asks for the page after the
        // ones already shown.
        mPresenter.getPolicyList();
    }

    @Override
    public void onItemClick(int viewId, View view, int position) {
        // Both RecyclerViews report here. The view id tells a policy tap from a filter-option tap,
        // and position indexes mDatas or the open filter list.
        if (viewId == R.id.rv_list) {
            // Opens the web page for the tapped policy with its link, id, title, issuer, issue
            // time and preview image, tagged with the policy feed type.
            IntentUtil.getInstance().gotoWebActivity(mContext, mDatas.get(position).getLink(), FeedEntity.TYPE_POLICY, mDatas.get(position).getId(),mDatas.get(position).getTitle() , mDatas.get(position).getIssuedunit() , mDatas.get(position).getIssuedtime() ,mDatas.get(position).getPolicyImagePreviewPic());
        } else {
            // Each branch clears every select flag in its list and then marks the tapped entry, so
            // only one option per list stays selected.
            if (mPostion == 1) {
                for (FilterAreaEntity item : mAreaDatas) {
                    item.setSelect(false);
                }
                // An area id sets two parameters. An empty id clears both, "0" gives areaFlagId
                // "0" and no areaId, and any other id gives areaFlagId "1" with areaId set to that
                // id. Example: id "12" gives areaFlagId "1" and areaId "12".
                if (TextUtils.isEmpty(mAreaDatas.get(position).getId())) {
                    mAreaFlagId = null;
                    mAreaId = null;
                }else{
                    mAreaFlagId = "0".equals(mAreaDatas.get(position).getId()) ? "0" : "1";
                    mAreaId = "0".equals(mAreaDatas.get(position).getId()) ? null : mAreaDatas.get(position).getId();
                }

                setText(btnType, tvType, mAreaDatas.get(position).getName(), "发布地区");
                mAreaDatas.get(position).setSelect(true);
                mFilterAdapter.notifyDataSetChanged();
            } else if (mPostion == 2) {
                for (FilterClassficationEntity item : mClassficationDatas) {
                    item.setSelect(false);
                }
                // The id is stored as is; getZoneId turns the "全部" entry's empty id into null, and
                // getBusinessPeopleId does the same for the profession branch.
                mZoneId = mClassficationDatas.get(position).getId();
                setText(btnClassfication, tvClassfication, mClassficationDatas.get(position).getName(), "政策分类");
                mClassficationDatas.get(position).setSelect(true);
                mFilterAdapter.notifyDataSetChanged();
            } else if (mPostion == 3) {
                for (FilterProfessionEntity item : mProfessionDatas) {
                    item.setSelect(false);
                }
                mBusinessPeopleId = mProfessionDatas.get(position).getId();
                setText(btnProfession, tvProfession, mProfessionDatas.get(position).getName(), "适用人群");
                mProfessionDatas.get(position).setSelect(true);
                mFilterAdapter.notifyDataSetChanged();
            } else {
                for (FilterTypeEntity item : mTimeDatas) {
                    item.setSelect(false);
                }
                // A time id is split on "-" into a start and an end date, so a non-empty id must
                // contain a "-" or reading times[1] throws. Example: "a-b" gives start "a" and end
                // "b".
                if (TextUtils.isEmpty(mTimeDatas.get(position).getId())) {
                    mStartDate = null;
                    mEndDate = null;
                }else {
                    String[] times = mTimeDatas.get(position).getId().split("-");
                    mStartDate = times[0];
                    mEndDate = times[1];
                }
                setText(btnTime, tvTime, mTimeDatas.get(position).getName(), "发布时间");
                mTimeDatas.get(position).setSelect(true);
                mFilterAdapter.notifyDataSetChanged();
            }

            // Any filter change restarts paging, so the new result replaces the list; the panel is
            // closed afterwards.
            mPageNum = 1;
            rvList.showRefresh();
            mPresenter.getPolicyList();

            layoutDialog.setVisibility(View.GONE);

        }
    }

    /**
     * 筛选设置值
     */
    private void setText(LinearLayout layout, TextView textView, String name, String defaultName) {
        // The name "全部" restores the button's default label and clears its highlight; any other
        // name is shown and highlights the button. resetBtn later reads these labels to restore
        // the highlights.
        textView.setText(name.equals("全部") ? defaultName : name);
        layout.setSelected(name.equals("全部") ? false : true);
    }

    @Override
    public void onClick(View v) {
        // Each filter button records which list is open, restores the highlights, toggles the
        // panel (another button's list keeps it open) and swaps the list in the adapter.
        switch (v.getId()) {
            case R.id.btn_type:
                // When another list was open, hiding the panel first lets resetBtn's toggle reopen
                // it. Pressing the same button again leaves the panel visible here, so the toggle
                // closes it.
                if (mPostion != 1)
                    layoutDialog.setVisibility(View.GONE);
                mPostion = 1;
                resetBtn();
                mFilterAdapter.setNewData(mAreaDatas);
                mFilterAdapter.notifyDataSetChanged();
                break;
            // Tapping the panel closes it and clears all four highlights; the next button press
            // recomputes them from the labels in resetBtn.
            case R.id.layout_dialog:
                btnType.setSelected(false);
                btnClassfication.setSelected(false);
                btnProfession.setSelected(false);
                btnTime.setSelected(false);
                layoutDialog.setVisibility(View.GONE);

                break;
            case R.id.btn_classfication:
                if (mPostion != 2)
                    layoutDialog.setVisibility(View.GONE);
                mPostion = 2;
                resetBtn();
                mFilterAdapter.setNewData(mClassficationDatas);
                mFilterAdapter.notifyDataSetChanged();
                break;
            case R.id.btn_profession:
                if (mPostion != 3)
                    layoutDialog.setVisibility(View.GONE);
                mPostion = 3;
                resetBtn();
                mFilterAdapter.setNewData(mProfessionDatas);
                mFilterAdapter.notifyDataSetChanged();
                break;
            case R.id.btn_time:
                if (mPostion != 4)
                    layoutDialog.setVisibility(View.GONE);
                mPostion = 4;
                resetBtn();
                mFilterAdapter.setNewData(mTimeDatas);
                mFilterAdapter.notifyDataSetChanged();
                break;

            default:
                break;
        }
    }

    private void resetBtn() {
        // A button is highlighted exactly when its label differs from its default, that is, when
        // an option other than "全部" is active.
        btnType.setSelected(tvType.getText().toString().equals("发布地区") ? false : true);
        btnClassfication.setSelected(tvClassfication.getText().toString().equals("政策分类") ? false : true);
        btnProfession.setSelected(tvProfession.getText().toString().equals("适用人群") ? false : true);
        btnTime.setSelected(tvTime.getText().toString().equals("发布时间") ? false : true);
        // Flips the panel's visibility; each onClick branch sets the state this flip starts from.
        layoutDialog.setVisibility(layoutDialog.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);

    }

    /**
     * 重置刷新数据
     */

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1002 with RESULT_OK is handled. The extras replace every filter value, and
        // the time extra is split the same way as in onItemClick.
        if (resultCode == Activity.RESULT_OK && requestCode == 1002) {
            mAreaFlagId = data.getStringExtra("areaFlagId");
            mZoneId = data.getStringExtra("zoneId");
            mBusinessPeopleId = data.getStringExtra("businessPeopleId");
            mAreaId = data.getStringExtra("areaId");

            String time = data.getStringExtra("timeId");
            if (TextUtils.isEmpty(time)){
                mStartDate = null;
                mEndDate = null;
            }else{
                String[] times = time.split("-");
                mStartDate = times[0];
                mEndDate = times[1];
            }

            // Reloads from page 1 with the new filters; the filter labels and panel selections
            // keep their previous state.
            mPageNum = 1;
            mPresenter.getPolicyList();

        }
    }

}
