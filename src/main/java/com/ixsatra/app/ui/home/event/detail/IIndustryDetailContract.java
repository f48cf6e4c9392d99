/*
 * Pairs the paged detail screen with its presenter: the view supplies the query values as strings
 * and receives each page or an end-of-list signal.
 */
package com.ixsatra.app.ui.home.event.detail;

import com.ixsatra.app.base.IPresenter;
import com.ixsatra.app.base.IView;
import com.ixsatra.app.model.entity.IndustryEntity;

import java.util.List;

public interface IIndustryDetailContract {

	interface View extends IView {
		String getPageNum();

		String getPageSize();

		String getType();

		void setIndustryList(List<IndustryEntity> datas);

		void setEndList();
	}

	interface Presenter extends IPresenter<View> {
		void getIndustryList();
	}
}
