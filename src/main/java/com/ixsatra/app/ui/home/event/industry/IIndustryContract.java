/*
 * Pairs the industry overview screen with its presenter, which fetches one overview object and
 * hands it to the view.
 */
package com.ixsatra.app.ui.home.event.industry;

import com.ixsatra.app.base.IPresenter;
import com.ixsatra.app.base.IView;
import com.ixsatra.app.model.entity.IndustryListEntity;

public interface IIndustryContract {
	interface View extends IView {

		void setIndustryData(IndustryListEntity data);
	}

	interface Presenter extends IPresenter<View> {
		void getIndustryData();
	}
}
