/*
 * Pairs the collection screen's view and presenter: the presenter pulls paging values from the
 * view as strings and pushes results back through the set methods and successDelete.
 */
package com.ixsatra.app.ui.mine.collection;

import com.ixsatra.app.base.IPresenter;
import com.ixsatra.app.base.IView;
import com.ixsatra.app.model.entity.CollectionEntity;

import java.util.List;

public interface ICollectionContract {
    interface View extends IView{
        String getPageNum();
        String getPageSize();
        void setCollectionList(List<CollectionEntity> datas);
        void setEndList();
        void successDelete(int position);
    }

    interface Presenter extends IPresenter<View> {
        void getCollectionList();
        void deleteCollection(int position, String id);
    }
}
