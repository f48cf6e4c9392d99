/*
 * Shows five single-choice grids of policy filter options and returns the chosen ids to the
 * calling activity. On start it wires a FilterAdapter to each grid, each backed by a list field it
 * shares with that adapter. It then asks the presenter to load the options, which arrive through
 * setFilterList. Taps on any grid go to one onItemClick, which clears that list's selection and
 * marks the tapped item. Pressing the right title button reads the selection through the five
 * getters and sends it back in a RESULT_OK intent; the left button closes without a result.
 */
package com.ixsatra.app.ui.home.policy.filter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixsatra.app.R;
import com.ixsatra.app.base.BaseActivity;
import com.ixsatra.app.model.entity.FilterAreaEntity;
import com.ixsatra.app.model.entity.FilterClassficationEntity;
import com.ixsatra.app.model.entity.FilterListEntity;
import com.ixsatra.app.model.entity.FilterProfessionEntity;
import com.ixsatra.app.model.entity.FilterTypeEntity;
import com.ixsatra.app.ui.adapter.FilterAdapter;
import com.ixsatra.app.weight.recyclerview.FullyGridNoScrollLayoutManager;
import com.ixsatra.app.weight.recyclerview.ScBaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class PolicyFilterActivity extends BaseActivity<PolicyFilterPresenter> implements IPolicyFilterContract.View, View.OnClickListener,
        ScBaseAdapter.OnItemClickListener {

    @BindView(R.id.btn_left)
    ImageView btnLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rv_type)
    RecyclerView rvType;
    @BindView(R.id.rv_classfication)
    RecyclerView rvClassfication;
    @BindView(R.id.rv_profession)
    RecyclerView rvProfession;
    @BindView(R.id.rv_time)
    RecyclerView rvTime;
    @BindView(R.id.rv_area)
    RecyclerView rvArea;
    @BindView(R.id.layout_time)
    LinearLayout layoutTime;
    @BindView(R.id.layout_area)
    LinearLayout layoutArea;
    /**
     * There is one adapter per grid, each built around the matching list below, so a grid is
     * refreshed by changing its list and then calling notifyDataSetChanged.
     */
    private FilterAdapter mTypeAdapter;
    private FilterAdapter mClassficationAdapter;
    private FilterAdapter mProfessionAdapter;
    private FilterAdapter mAreaAdapter;
    private FilterAdapter mTimeAdapter;
    /**
     * The backing lists start empty and are filled only in setFilterList; the type and time lists
     * both hold FilterTypeEntity, so resetTimeData and getTimeId use that type too.
     */
    private List<FilterTypeEntity> mTypeDatas = new ArrayList<>();
    private List<FilterTypeEntity> mTimeDatas = new ArrayList<>();
    private List<FilterClassficationEntity> mClassficationDatas = new ArrayList<>();
    private List<FilterProfessionEntity> mProfessionDatas = new ArrayList<>();
    private List<FilterAreaEntity> mAreaDatas = new ArrayList<>();

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hobby;
    }

    /**
     * The adapters must exist before getFilterList runs, because setFilterList notifies all five
     * of them.
     */
    @Override
    protected void initEventAndData() {
        btnLeft.setOnClickListener(this);
        tvTitle.setText("政策筛选");
        tvRight.setText(getString(R.string.sc_complete));
        tvRight.setBackgroundColor(getResources().getColor(R.color.lg_00000000));
        tvRight.setPadding(getResources().getDimensionPixelSize(R.dimen.lg_dp_px65), getResources().getDimensionPixelSize(R.dimen.lg_dp_px10), 0, getResources().getDimensionPixelSize(R.dimen.lg_dp_px10));
        tvRight.setTextColor(getResources().getColor(R.color.sc_r1));
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setOnClickListener(this);
        layoutTime.setVisibility(View.VISIBLE);
        mTypeAdapter = new FilterAdapter(mTypeDatas);
        mTimeAdapter = new FilterAdapter(mTimeDatas);
        mClassficationAdapter = new FilterAdapter(mClassficationDatas);
        mProfessionAdapter = new FilterAdapter(mProfessionDatas);
        mAreaAdapter = new FilterAdapter(mAreaDatas);
        rvTime.setAdapter(mTimeAdapter);
        rvType.setAdapter(mTypeAdapter);
        rvClassfication.setAdapter(mClassficationAdapter);
        rvProfession.setAdapter(mProfessionAdapter);
        rvArea.setAdapter(mAreaAdapter);
        rvType.setLayoutManager(new FullyGridNoScrollLayoutManager(this, 3));
        rvClassfication.setLayoutManager(new FullyGridNoScrollLayoutManager(this, 3));
        rvProfession.setLayoutManager(new FullyGridNoScrollLayoutManager(this, 3));
        rvTime.setLayoutManager(new FullyGridNoScrollLayoutManager(this, 3));
        rvArea.setLayoutManager(new FullyGridNoScrollLayoutManager(this, 3));
        // All five adapters share this activity as their listener; onItemClick tells them apart by
        // the parent view.
        mTypeAdapter.setOnItemClickListener(this);
        mClassficationAdapter.setOnItemClickListener(this);
        mProfessionAdapter.setOnItemClickListener(this);
        mAreaAdapter.setOnItemClickListener(this);
        mTimeAdapter.setOnItemClickListener(this);
        mPresenter.getFilterList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // A category with no selection puts a null extra, so the caller gets null for that
            // key.
            case R.id.tv_right:
                Intent intent = new Intent();
                intent.putExtra("areaFlagId", getAreaFlagId());
                intent.putExtra("zoneId", getZoneId());
                intent.putExtra("businessPeopleId", getBusinessPeopleId());
                intent.putExtra("timeId", getTimeId());
                intent.putExtra("areaId", getAreaId());
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            // Finishing without setResult leaves Android's default RESULT_CANCELED for the caller.
            case R.id.btn_left:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * An item view's parent is the RecyclerView that holds it, so comparing the parent against
     * each grid picks the list to update, and position indexes into that list. Clearing all flags
     * before setting one keeps at most one item selected per list, which the getters rely on.
     * Example: tapping position 2 in the type grid clears every type item and selects item 2. It
     * shows the area section only if that item's id is "1" and hides it otherwise.
     */
    @Override
    public void onItemClick(int viewId, View view, int position) {
        if (view.getParent() == rvType) {
            resetTypeData();
            mTypeDatas.get(position).setSelect(true);
            layoutArea.setVisibility("1".equals(mTypeDatas.get(position).getId()) ? View.VISIBLE : View.GONE);
            mTypeAdapter.notifyDataSetChanged();
        } else if (view.getParent() == rvClassfication) {
            resetClassficationData();
            mClassficationDatas.get(position).setSelect(true);
            mClassficationAdapter.notifyDataSetChanged();
        } else if (view.getParent() == rvProfession) {
            resetProfessionData();
            mProfessionDatas.get(position).setSelect(true);
            mProfessionAdapter.notifyDataSetChanged();
        } else if (view.getParent() == rvArea) {
            resetAreaData();
            mAreaDatas.get(position).setSelect(true);
            mAreaAdapter.notifyDataSetChanged();
        } else if (view.getParent() == rvTime) {
            resetTimeData();
            mTimeDatas.get(position).setSelect(true);
            mTimeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Clears the select flag on every type item; the four methods below do the same for their own
     * lists.
     */
    private void resetTypeData() {
        for (FilterTypeEntity d : mTypeDatas) {
            d.setSelect(false);
        }
    }

    private void resetClassficationData() {
        for (FilterClassficationEntity d : mClassficationDatas) {
            d.setSelect(false);
        }
    }

    private void resetProfessionData() {
        for (FilterProfessionEntity d : mProfessionDatas) {
            d.setSelect(false);
        }
    }

    private void resetAreaData() {
        for (FilterAreaEntity d : mAreaDatas) {
            d.setSelect(false);
        }
    }

    private void resetTimeData() {
        for (FilterTypeEntity d : mTimeDatas) {
            d.setSelect(false);
        }
    }

    /**
     * Appends each category from the response to its backing list rather than replacing it, so
     * only a first call starts from empty lists. The type grid takes the area-flag list, and the
     * classification grid takes the zone list.
     */
    @Override
    public void setFilterList(FilterListEntity data) {
        mTypeDatas.addAll(data.getAreaFlagList());
        mTimeDatas.addAll(data.getPublishTimeList());
        mClassficationDatas.addAll(data.getZoneList());
        mProfessionDatas.addAll(data.getBusinessPeopleList());
        mAreaDatas.addAll(data.getAreaList());
        mTypeAdapter.notifyDataSetChanged();
        mClassficationAdapter.notifyDataSetChanged();
        mProfessionAdapter.notifyDataSetChanged();
        mAreaAdapter.notifyDataSetChanged();
        mTimeAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the id of the first selected type item, or null when none is selected; since
     * onItemClick allows one selection per list, the first is the only one. The other getters work
     * the same way on their own lists.
     */
    @Override
    public String getAreaFlagId() {
        String s = null;
        for (FilterTypeEntity d : mTypeDatas) {
            if (d.isSelect()) {
                s = d.getId();
                break;
            }
        }
        return s;
    }

    @Override
    public String getZoneId() {
        String s = null;
        for (FilterClassficationEntity d : mClassficationDatas) {
            if (d.isSelect()) {
                s = d.getId();
                break;
            }
        }
        return s;
    }

    @Override
    public String getBusinessPeopleId() {
        String s = null;
        for (FilterProfessionEntity d : mProfessionDatas) {
            if (d.isSelect()) {
                s = d.getId();
                break;
            }
        }
        return s;
    }

    /**
     * Selecting a type whose id isn't "1" hides the area section, so an area chosen earlier is
     * then dropped from the result.
     */
    @Override
    public String getAreaId() {
        String s = null;
        for (FilterAreaEntity d : mAreaDatas) {
            if (d.isSelect()) {
                s = d.getId();
                break;
            }
        }
        // The area choice only counts while the area section is shown
        if (layoutArea.getVisibility() != View.VISIBLE) {
            s = null;
        }
        return s;
    }

    @Override
    public String getTimeId() {
        String s = null;
        for (FilterTypeEntity d : mTimeDatas) {
            if (d.isSelect()) {
                s = d.getId();
                break;
            }
        }
        return s;
    }
}
