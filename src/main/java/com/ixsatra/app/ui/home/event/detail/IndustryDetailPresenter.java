/*
 * Loads one page of industry entries for the detail screen. Each call reads type, page number and
 * page size from the view at that moment, runs the request through the shared scheduler and result
 * transformers, and registers the subscription with addSubscribe. Each page's list goes to the
 * view first; when the current page equals the page count, the view is then told the list has
 * ended.
 */
package com.ixsatra.app.ui.home.event.detail;

import com.ixsatra.app.base.RxPresenter;
import com.ixsatra.app.http.CommonSubscriber;
import com.ixsatra.app.model.DataManager;
import com.ixsatra.app.model.entity.CommonListEntity;
import com.ixsatra.app.model.entity.IndustryEntity;
import com.ixsatra.app.util.LogUtil;
import com.ixsatra.app.util.RxUtil;

import javax.inject.Inject;

public class IndustryDetailPresenter extends RxPresenter<IIndustryDetailContract.View> implements IIndustryDetailContract.Presenter {

	private DataManager mDataManager;

	@Inject
	public IndustryDetailPresenter(DataManager dataManager) {
		this.mDataManager = dataManager;
	}

	@Override
	public void getIndustryList() {
		addSubscribe(mDataManager.getIndustryCategoryList(mView.getType(), mView.getPageNum(), mView.getPageSize())
				.compose(RxUtil.rxSchedulerHelper()).compose(RxUtil.<CommonListEntity<IndustryEntity>>handleResult())
				.subscribeWith(new CommonSubscriber<CommonListEntity<IndustryEntity>>(mView) {
					@Override
					public void onNext(CommonListEntity<IndustryEntity> data) {
						LogUtil.d("data:" + data.getList().toString());
						mView.setIndustryList(data.getList());
						// With three pages, the reply for page 3 still adds its rows before the
						// end flag is set.
						if (data.getCurrentPage() == data.getPageCounts()) {
							mView.setEndList();
						}
					}
				}));
	}
}
