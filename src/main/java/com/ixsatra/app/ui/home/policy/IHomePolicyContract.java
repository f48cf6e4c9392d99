/*
 * Pairs the policy-list view and presenter interfaces: the presenter pulls request values from
 * View getters and pushes results back through View setters.
 */
package com.ixsatra.app.ui.home.policy;

import com.ixsatra.app.base.IPresenter;
import com.ixsatra.app.base.IView;
import com.ixsatra.app.model.entity.FilterListEntity;
import com.ixsatra.app.model.entity.PolicyEntity;

import java.util.List;

public interface IHomePolicyContract {
    /**
     * Every request value is a String; HomePolicyFragment returns null from these getters for
     * filters that are not set.
     */
    interface View extends IView {

        String getPageNum();

        String getPageSize();

        String getAreaFlagId();

        String getZoneId();

        String getBusinessPeopleId();

        String getAreaId();

        String getStartDate();

        String getEndDate();

        void setEndList();

        void setPolicyList(List<PolicyEntity> datas);

        void setFilterList(FilterListEntity data);
    }

    /**
     * Neither load takes arguments; both rely on the attached View for their parameters and their
     * results.
     */
    interface Presenter extends IPresenter<View> {
        void getPolicyList();

        void getFilterList();
    }
}
